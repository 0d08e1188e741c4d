// Stand-in for Minecraft 1.20.1: damage type keys the mod and the stand-in name.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268671_ = key("fall"), f_268585_ = key("in_fire"), f_268468_ = key("on_fire"),
            f_268631_ = key("lava"), f_268464_ = key("mob_attack"), f_268566_ = key("player_attack"), f_286979_ = key("generic_kill");

    private static ResourceKey<DamageType> key(String name) { return ResourceKey.create("damage_type", name); }
}

// Stand-in for Minecraft 1.20.1: damage of a type, with the entity credited for it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity entity;

    public DamageSource(ResourceKey<DamageType> type, Entity entity) { this.type = type; this.entity = entity; }

    public Entity m_7639_() { return entity; }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }
    public ResourceKey<DamageType> type() { return type; }
}

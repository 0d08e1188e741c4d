// Stand-in for Minecraft 1.20.1: makers of the damage sources the game uses.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(DamageTypes.f_268464_, mob); }
    public DamageSource m_269075_(Player player) { return new DamageSource(DamageTypes.f_268566_, player); }
    public DamageSource fall() { return new DamageSource(DamageTypes.f_268671_, null); }
    public DamageSource genericKill() { return new DamageSource(DamageTypes.f_286979_, null); }
}

// Stand-in for Minecraft 1.20.1: a large fireball, added to the level with its owner, heading and power.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LargeFireball extends Entity {
    public final LivingEntity owner;
    public final Vec3 power;
    public final int explosionPower;

    public LargeFireball(Level level, LivingEntity owner, double x, double y, double z, int explosionPower) {
        super(EntityType.FIREBALL, level);
        this.owner = owner;
        this.power = new Vec3(x, y, z).m_82541_().m_82490_(0.1);
        this.explosionPower = explosionPower;
        m_20219_(owner.m_20182_());
    }
}

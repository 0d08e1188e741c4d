/*
 * Jumping titan: a slow TitanEntity (60 health, 0.26 speed) that, on the server, leaps at a target
 * more than 5 blocks away and takes no fall damage. Each server tick lowers jumpCooldown. When the
 * cooldown reaches 0 while the titan is on the ground with a target, a 10% roll each tick decides
 * the leap. After a leap, the cooldown is set to 100 ticks and a sound plays.
 */
package com.dramefen.entity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * ─────────────────────────────────────────────────────────────
 *  JUMPING TITAN
 * ─────────────────────────────────────────────────────────────
 *  • Leaps at the player from a distance with huge force
 *  • MEDIUM HP (~60)
 *  • Takes no fall damage
 * ─────────────────────────────────────────────────────────────
 */
public class JumpingTitanEntity extends TitanEntity {

    /**
     * Counts ticks until another leap is allowed; 0 or less means ready.
     */
    private int jumpCooldown = 0;

    public JumpingTitanEntity(EntityType<? extends JumpingTitanEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0)
                .m_22268_(Attributes.f_22279_, 0.26)   // slow on ground, jump makes it dangerous
                .m_22268_(Attributes.f_22281_, 14.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22277_, 128.0);
    }

    @Override public int m_8085_() { return 15; }
    @Override public int m_21529_() { return 2; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) return;
        if (jumpCooldown > 0) jumpCooldown--;

        LivingEntity target = this.m_5448_();
        if (target != null && this.m_20096_() && jumpCooldown <= 0) {
            double dist = this.m_20280_(target);
            // dist is squared, so 25.0 means 5 blocks. At a 10% chance per tick, a ready titan
            // leaps after about 10 ticks on average.
            if (dist > 25.0 && this.f_19796_.m_188501_() < 0.10f) {
                // Leap toward the target
                Vec3 dir = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
                // Horizontal speed is twice the unit direction and vertical speed is a fixed 1.5,
                // so the vertical part of the direction is discarded; a target due north gives (0,
                // 1.5, -2.0).
                this.m_20256_(new Vec3(dir.f_82479_ * 2.0, 1.5, dir.f_82481_ * 2.0));
                this.f_19812_ = true;
                jumpCooldown = 100;
                this.m_9236_().m_5594_(null, this.m_20183_(),
                        SoundEvents.f_11924_,
                        SoundSource.HOSTILE, 2.0f, 0.5f);
            }
        }
    }

    @Override
    public boolean m_142535_(float fallDist, float dmgMult,
                              DamageSource src) {
        return false; // no fall damage — they're built for leaping
    }
}

/*
 * Boulder thrower titan: a slow TitanEntity (110 health, 0.18 speed, 24 attack) that, on the
 * server, fires a large fireball at a target more than 8 blocks away. A throw needs more than 100
 * ticks since the last one. throwTimer counts up on every server tick whether or not there is a
 * target, so once it passes 100, a throw comes as soon as a distant target is seen.
 */
package com.dramefen.entity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * ─────────────────────────────────────────────────────────────
 *  BOULDER THROWER TITAN
 * ─────────────────────────────────────────────────────────────
 *  • Throws explosive boulders at distant targets
 *  • HIGH HP (~110), LOW SPEED
 * ─────────────────────────────────────────────────────────────
 */
public class BoulderThrowerTitanEntity extends TitanEntity {

    /**
     * Counts ticks since the last throw and resets only when a throw happens. A new instance
     * starts at 0.
     */
    private int throwTimer = 0;

    public BoulderThrowerTitanEntity(EntityType<? extends BoulderThrowerTitanEntity> type,
                                     Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 110.0)
                .m_22268_(Attributes.f_22279_, 0.18)   // slow
                .m_22268_(Attributes.f_22281_, 24.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22277_, 128.0);  // huge aggro range
    }

    @Override public int m_8085_() { return 15; }
    @Override public int m_21529_() { return 2; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Spawning the projectile and playing the sound happen only on the server copy. The client
        // copy returns before the timer moves.
        if (this.m_9236_().f_46443_) return;
        throwTimer++;

        LivingEntity target = this.m_5448_();
        // Throw boulder if target is more than 8 blocks away
        if (target != null && throwTimer > 100 && this.m_20280_(target) > 64.0) {
            throwTimer = 0;
            // Aim from high on the body toward the target
            Vec3 targetPos = target.m_20182_().m_82520_(0, 1, 0);
            // The launch point is 80% up the titan's bounding-box height, aimed at one block above
            // the target's feet. The normalized difference becomes the fireball's direction, and
            // the fireball gets explosion power 2.
            Vec3 myPos     = this.m_20182_().m_82520_(0, this.m_20206_() * 0.8, 0);
            Vec3 dir       = targetPos.m_82546_(myPos).m_82541_();

            // Spawn large fireball as boulder (acts like explosive rock)
            LargeFireball rock = new LargeFireball(this.m_9236_(), this,
                    dir.f_82479_, dir.f_82480_, dir.f_82481_, 2);
            rock.m_6034_(myPos.f_82479_, myPos.f_82480_, myPos.f_82481_);
            this.m_9236_().m_7967_(rock);

            this.m_9236_().m_5594_(null, this.m_20183_(),
                    SoundEvents.f_11913_,
                    SoundSource.HOSTILE, 2.5f, 0.7f);
        }
    }
}

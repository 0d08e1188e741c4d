/*
 * Acrobat titan: a TitanEntity with 60 health, 0.35 speed, 12 attack damage, 0.5 knockback
 * resistance and 128 follow range, whose tick adds random leaps toward its target. On each tick
 * spent on the ground with a target, there is a 1 in 30 chance to launch. While the resulting
 * motion is still upward, the body and head yaw spin, and the horizontal velocity is sometimes
 * nudged toward the target.
 */
package com.dramefen.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * ─────────────────────────────────────────────────────────────
 *  ACROBAT TITAN
 * ─────────────────────────────────────────────────────────────
 *  • Leaps high toward its target
 *  • Spins while rising and drifts toward the target in the air
 *  • MEDIUM HP (~60)
 * ─────────────────────────────────────────────────────────────
 */
public class AcrobatTitanEntity extends TitanEntity {

    public AcrobatTitanEntity(EntityType<? extends TitanEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22281_, 12.0)
                .m_22268_(Attributes.f_22278_, 0.5)
                .m_22268_(Attributes.f_22277_, 128.0);
    }

    @Override public int m_8085_() { return 15; }
    @Override public int m_21529_() { return 2; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // "Acrobat" behavior: occasionally jump toward the player
        if (this.m_5448_() != null && this.m_20096_()) {
            // The leap is the unit direction to the target scaled to 1.2, plus 1.2 upward, so a
            // level target due east gives (1.2, 1.2, 0). Setting the impulse flag marks the
            // velocity as changed.
            if (this.f_19796_.m_188503_(30) == 0) {
                Vec3 toTarget = this.m_5448_().m_20182_()
                        .m_82546_(this.m_20182_())
                        .m_82541_()
                        .m_82490_(1.2)
                        .m_82520_(0, 1.2, 0);
                this.m_20256_(toTarget);
                this.f_19812_ = true;
            }
        }
        // While rising: body and head spin
        if (!this.m_20096_() && this.m_20184_().f_82480_ > 0) {
            // Adding 25 degrees on each rising tick means a full turn takes about 14.4 ticks (360
            // / 25).
            this.f_20883_ += 25.0f;
            this.f_20885_ += 25.0f;
            // Drift toward player while rising
            if (this.m_5448_() != null && this.f_19796_.m_188503_(10) == 0) {
                Vec3 drift = this.m_5448_().m_20182_()
                        .m_82546_(this.m_20182_())
                        .m_82541_()
                        .m_82490_(0.3);
                this.m_20256_(this.m_20184_().m_82520_(drift.f_82479_, 0, drift.f_82481_));
            }
        }
    }
}

/*
 * Runner titan: a fast TitanEntity (0.45 speed, 70 health, 0.8 knockback resistance) whose tick
 * adds random dashes at its target. While it is on the ground with a target, each tick has a 1 in
 * 20 chance to set its velocity to a low, long lunge.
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
 *  RUNNER TITAN
 * ─────────────────────────────────────────────────────────────
 *  • Fast ground speed
 *  • Occasionally dashes toward its target
 *  • MEDIUM HP (~70HP)
 * ─────────────────────────────────────────────────────────────
 */
public class RunnerTitanEntity extends TitanEntity {

    public RunnerTitanEntity(EntityType<? extends TitanEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 70.0)
                .m_22268_(Attributes.f_22279_, 0.45)   // very fast
                .m_22268_(Attributes.f_22281_, 14.0)
                .m_22268_(Attributes.f_22278_, 0.8)    // less knockback resistance (easier to hit off)
                .m_22268_(Attributes.f_22277_, 128.0); // long perception range
    }

    @Override public int m_8085_() { return 15; }
    @Override public int m_21529_() { return 2; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Running style: occasionally "dash" toward player
        if (this.m_5448_() != null && this.m_20096_()) {
            // The dash is the unit direction to the target times 1.5, plus 0.8 upward, so a level
            // target due east gives (1.5, 0.8, 0). This is flatter and faster than the acrobat's
            // leap. The impulse flag marks the velocity as changed.
            if (this.f_19796_.m_188503_(20) == 0) {
                Vec3 toTarget = this.m_5448_().m_20182_()
                        .m_82546_(this.m_20182_())
                        .m_82541_()
                        .m_82490_(1.5)
                        .m_82520_(0, 0.8, 0);
                this.m_20256_(toTarget);
                this.f_19812_ = true;
            }
        }
    }
}

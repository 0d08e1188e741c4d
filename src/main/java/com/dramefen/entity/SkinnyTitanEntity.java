/*
 * Skinny titan: a weak TitanEntity with 20 health, 0.32 speed, 4 attack damage, 1.0 knockback
 * resistance and 128 follow range, and no behaviour beyond what TitanEntity provides.
 */
package com.dramefen.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * ─────────────────────────────────────────────────────────────
 *  SKINNY TITAN
 * ─────────────────────────────────────────────────────────────
 *  • LOW HP (~20)  – easy to kill
 *  • Weak melee hits
 * ─────────────────────────────────────────────────────────────
 */
public class SkinnyTitanEntity extends TitanEntity {

    public SkinnyTitanEntity(EntityType<? extends TitanEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The attributes are listed in a different order from the other titans. The order does not
        // matter, because each call sets its own attribute entry in the builder.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0)   // 10 hearts – easy kill
                .m_22268_(Attributes.f_22279_, 0.32)
                .m_22268_(Attributes.f_22281_, 4.0)    // weak hits (2 hearts per swing)
                .m_22268_(Attributes.f_22277_, 128.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }
}

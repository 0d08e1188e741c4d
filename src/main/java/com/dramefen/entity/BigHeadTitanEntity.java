/*
 * Declares a titan variant whose constructor only forwards to TitanEntity and whose static
 * attribute builder starts from the Monster defaults and overrides five values, 80 health among
 * them. LoadingTest spawns every titan type and compares its live attributes with what this
 * builder produces.
 */
package com.dramefen.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * ─────────────────────────────────────────────────────────────
 *  BIG HEAD TITAN
 * ─────────────────────────────────────────────────────────────
 *  • Small body under an oversized head
 *  • MEDIUM HP (~80)
 * ─────────────────────────────────────────────────────────────
 */
public class BigHeadTitanEntity extends TitanEntity {

    public BigHeadTitanEntity(EntityType<? extends BigHeadTitanEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Health is 80, speed 0.24, attack 14, knockback resistance 1.0.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 80.0)
                .m_22268_(Attributes.f_22279_, 0.24)
                .m_22268_(Attributes.f_22281_, 14.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22277_, 128.0);
    }
}

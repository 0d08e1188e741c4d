/*
 * Open-arms titan: a TitanEntity defined only by its stats (75 health, 0.28 speed, 16 attack
 * damage, 1.0 knockback resistance and 128 follow range), with no behaviour of its own beyond what
 * TitanEntity gives.
 */
package com.dramefen.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * ─────────────────────────────────────────────────────────────
 *  OPEN-ARMS TITAN
 * ─────────────────────────────────────────────────────────────
 *  • MEDIUM HP (~75)
 * ─────────────────────────────────────────────────────────────
 */
public class OpenArmsTitanEntity extends TitanEntity {

    public OpenArmsTitanEntity(EntityType<? extends OpenArmsTitanEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from the standard monster attribute set and replaces five values. Any attribute not
     * set here keeps that set's default.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 75.0)
                .m_22268_(Attributes.f_22279_, 0.28)
                .m_22268_(Attributes.f_22281_, 16.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22277_, 128.0);
    }
}

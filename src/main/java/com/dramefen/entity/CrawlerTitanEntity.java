/*
 * Crawler titan: a TitanEntity that sets only its stats (65 health, 0.30 speed, 15 attack damage,
 * 1.0 knockback resistance, 128 follow range) and returns 0.5 from getGrabChance.
 */
package com.dramefen.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class CrawlerTitanEntity extends TitanEntity {
    /**
     * This is the only titan that overrides the grab chance, at 0.5.
     */
    @Override
    public float getGrabChance() { return 0.5f; }

    public CrawlerTitanEntity(EntityType<? extends CrawlerTitanEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Knockback resistance 1.0 is the attribute's upper bound, so hits do not push it back.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 65.0)
                .m_22268_(Attributes.f_22279_, 0.30)
                .m_22268_(Attributes.f_22281_, 15.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22277_, 128.0);
    }
}

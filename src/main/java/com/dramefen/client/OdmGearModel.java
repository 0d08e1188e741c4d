package com.dramefen.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Humanoid armour model for worn ODM gear, baked from ClientModEvents.ODM_GEAR_LAYER.
 */
public class OdmGearModel<T extends LivingEntity> extends HumanoidModel<T> {

    public OdmGearModel(ModelPart root) {
        super(root);
    }

    /**
     * The plain inner armour layer: a humanoid mesh grown by 0.5 on a 64x32 texture.
     */
    public static LayerDefinition createBodyLayer() {
        // Growing every cube by 0.5 sits the gear just outside the wearer's body mesh; the texture
        // is 64 by 32.
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5f), 0.0f), 64, 32);
    }
}

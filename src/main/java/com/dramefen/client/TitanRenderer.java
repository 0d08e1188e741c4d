/*
 * Generic renderer shared by titan entity types. Each instance wraps a HumanoidModel baked from
 * the given model layer and draws it scaled by the same factor on every axis. Every entity gets
 * one fixed texture.
 */
package com.dramefen.client;

import com.dramefen.entity.TitanEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TitanRenderer<T extends TitanEntity> extends MobRenderer<T, HumanoidModel<T>> {

    private static final ResourceLocation DEFAULT_TEXTURE =
            new ResourceLocation("dramefen:textures/entity/titan.png");

    private final float scale;

    public TitanRenderer(EntityRendererProvider.Context context, float scale, ModelLayerLocation layer) {
        // The shadow radius grows with the scale, so scale 3.0 gives a shadow of 0.5 * 3.0 = 1.5.
        super(context, new HumanoidModel<>(context.m_174023_(layer)), 0.5F * scale);
        this.scale = scale;
    }

    @Override
    protected void m_7546_(T entity, PoseStack poseStack, float partialTickTime) {
        // Scale the model to this titan's size
        poseStack.m_85841_(scale, scale, scale);
        // Keep hat and head parts visible
        this.f_115290_.f_102809_.f_104207_ = true;
        this.f_115290_.f_102808_.f_104207_ = true;
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // The entity is ignored here, so all titans drawn by this renderer share one look and
        // differ only in size.
        return DEFAULT_TEXTURE;
    }
}

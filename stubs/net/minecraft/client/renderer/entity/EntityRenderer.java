// Stand-in for Minecraft 1.20.1: base entity renderer, recording what it last drew.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_;
    public Object drawn;

    protected EntityRenderer(EntityRendererProvider.Context context) {}

    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Records the texture instead of drawing, unlike Minecraft.
     */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack) { drawn = m_5478_(entity); }
}

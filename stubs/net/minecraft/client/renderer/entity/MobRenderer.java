// Stand-in for Minecraft 1.20.1: a mob renderer with a model, rotations, scale and the model's animation; there is no walk animation, so limbs are posed at rest.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M f_115290_;

    public MobRenderer(EntityRendererProvider.Context ctx, M model, float shadowRadius) { super(ctx); f_115290_ = model; f_114477_ = shadowRadius; }

    public M m_7200_() { return f_115290_; }
    protected void m_7546_(T entity, PoseStack pose, float partialTick) {}
    /**
     * Body turn only; Minecraft also tilts dying and sleeping entities.
     */
    protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float bodyRot, float partialTick) { pose.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyRot)); }

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose) {
        m_7523_(entity, pose, entity.f_19797_ + partialTick, yaw, partialTick);
        m_7546_(entity, pose, partialTick);
        f_115290_.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, 0);
        drawn = m_5478_(entity);
    }
}

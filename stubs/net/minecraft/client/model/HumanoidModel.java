// Stand-in for Minecraft 1.20.1: the humanoid model, head, hat, body, arms and legs.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    private static final String[] PARTS = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;

    public HumanoidModel(ModelPart root) {
        ModelPart[] p = new ModelPart[7];
        for (int i = 0; i < 7; i++) p[i] = root.m_171324_(PARTS[i]);
        f_102808_ = p[0]; f_102809_ = p[1]; f_102810_ = p[2]; f_102811_ = p[3]; f_102812_ = p[4]; f_102813_ = p[5]; f_102814_ = p[6];
    }

    /** Poses the model for a frame: the arms swing against each other with the walk, hanging down at rest. */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only the arms; Minecraft also turns the head by netHeadYaw and headPitch.
        f_102811_.f_104203_ = (float) Math.cos(limbSwing) * limbSwingAmount;
        f_102812_.f_104203_ = -f_102811_.f_104203_;
    }

    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        for (String p : PARTS) mesh.addPart(p, p.equals("hat") ? new CubeDeformation(deformation.grow + 0.5f) : deformation);
        return mesh;
    }
}

// Stand-in for Minecraft 1.20.1: the pose matrix that rendering transforms.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * One pose, without push, pop or normal matrix, unlike Minecraft's.
 */
public class PoseStack {
    private final Pose pose = new Pose(new Matrix4f());

    public Pose m_85850_() { return pose; }
    public void m_85841_(float x, float y, float z) { pose.pose.scale(x, y, z); }
    public void m_85837_(double x, double y, double z) { pose.pose.translate((float) x, (float) y, (float) z); }
    public void m_252781_(Quaternionf q) { pose.pose.rotate(q); }

    public record Pose(Matrix4f pose) {
        public Matrix4f m_252922_() { return pose; }
    }
}

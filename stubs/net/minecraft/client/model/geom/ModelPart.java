// Stand-in for Minecraft 1.20.1: a model part with pose, scale, visibility and children.
package net.minecraft.client.model.geom;

import java.util.*;

/**
 * Has no cubes or render methods, unlike Minecraft's ModelPart.
 */
public class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public boolean f_104207_ = true;
    public float f_233553_ = 1, f_233554_ = 1, f_233555_ = 1;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) { this.children = children; }

    public ModelPart m_171324_(String name) {
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

}

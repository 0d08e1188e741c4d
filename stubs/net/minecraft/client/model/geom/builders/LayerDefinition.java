// Stand-in for Minecraft 1.20.1: a mesh with its texture size, bakeable into parts.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int texWidth, int texHeight) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) { return new LayerDefinition(mesh, texWidth, texHeight); }

    /**
     * Bakes empty parts, ignoring each deformation and the texture size.
     */
    public ModelPart m_171564_() {
        Map<String, ModelPart> children = new LinkedHashMap<>();
        for (String name : mesh.parts.keySet()) children.put(name, new ModelPart(new HashMap<>()));
        return new ModelPart(children);
    }
}

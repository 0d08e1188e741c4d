// Stand-in for Minecraft 1.20.1: registered layer definitions, baked on request.
package net.minecraft.client.model.geom;

import java.util.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();

    /**
     * Filled only through register() here; Minecraft fills it on resource reload.
     */
    public void register(ModelLayerLocation location, LayerDefinition definition) { roots.put(location, definition); }

    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition d = roots.get(location);
        if (d == null) throw new IllegalArgumentException("No model for layer " + location);
        return d.m_171564_();
    }

    public Set<ModelLayerLocation> layers() { return roots.keySet(); }
}

// Stand-in for Minecraft 1.20.1: a mesh, kept as its part names and deformations.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class MeshDefinition {
    public final Map<String, CubeDeformation> parts = new LinkedHashMap<>();

    public void addPart(String name, CubeDeformation deformation) { parts.put(name, deformation); }
}

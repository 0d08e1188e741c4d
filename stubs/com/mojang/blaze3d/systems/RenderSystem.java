// Stand-in for Minecraft 1.20.1: render state flags (no real drawing).
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static boolean blend;

    /**
     * Only sets this flag; Minecraft's also enables blending in OpenGL.
     */
    public static void enableBlend() { blend = true; }
}

// Stand-in for Minecraft 1.20.1: a mob's navigation; only stopping is kept.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public int stops;

    /**
     * Only counts calls, unlike the game's, which also clears the current path.
     */
    public void m_26573_() { stops++; }
}

// Stand-in for Minecraft 1.20.1: map colours the mod names.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283808_ = new MapColor(0), f_283947_ = new MapColor(11), f_283906_ = new MapColor(6);
    public final int id;

    private MapColor(int id) { this.id = id; }
}

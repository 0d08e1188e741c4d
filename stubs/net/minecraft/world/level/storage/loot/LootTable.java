// Stand-in for Minecraft 1.20.1: a loot table, a list of pools; rolling it gives what a chest would hold.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    /**
     * Never throws, unlike Forge's frozen-table check.
     */
    public void addPool(LootPool pool) { pools.add(pool); }
    public List<LootPool> pools() { return List.copyOf(pools); }

    public List<ItemStack> roll(RandomSource random) {
        List<ItemStack> items = new ArrayList<>();
        pools.forEach(pool -> pool.roll(random, items::add));
        return items;
    }
}

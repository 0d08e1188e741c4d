// Stand-in for Minecraft 1.20.1: an entry of a loot pool.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;

public interface LootPoolEntryContainer {
    void createItemStack(Consumer<ItemStack> out);

    @FunctionalInterface
    interface Builder {
        LootPoolEntryContainer m_7512_();
    }
}

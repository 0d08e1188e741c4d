// Stand-in for Minecraft 1.20.1: a loot entry giving one of an item.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record LootItem(Item item) implements LootPoolEntryContainer {
    public static LootPoolEntryContainer.Builder m_79579_(ItemLike item) { return () -> new LootItem(item.m_5456_()); }

    @Override public void createItemStack(Consumer<ItemStack> out) { out.accept(new ItemStack(item)); }
}

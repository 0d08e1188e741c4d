// Stand-in for Minecraft 1.20.1: a condition on a loot roll.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.util.RandomSource;

public interface LootItemCondition {
    boolean test(RandomSource random);

    @FunctionalInterface
    interface Builder {
        LootItemCondition m_6409_();
    }
}

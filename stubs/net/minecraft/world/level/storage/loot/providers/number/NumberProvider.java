// Stand-in for Minecraft 1.20.1: a number for a loot roll.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.util.RandomSource;

public interface NumberProvider {
    int m_142683_(RandomSource random);
}

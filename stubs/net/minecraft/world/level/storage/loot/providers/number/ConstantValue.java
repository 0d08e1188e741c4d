// Stand-in for Minecraft 1.20.1: a fixed number.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.util.RandomSource;

public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }

    @Override public int m_142683_(RandomSource random) { return Math.round(value); }
}

// Stand-in for Minecraft 1.20.1: a pool that, when its conditions pass, rolls its entries a number of times.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;
    private final NumberProvider rolls;

    private LootPool(List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions, NumberProvider rolls) {
        this.entries = List.copyOf(entries); this.conditions = List.copyOf(conditions); this.rolls = rolls;
    }

    public static Builder m_79043_() { return new Builder(); }

    public void roll(RandomSource random, Consumer<ItemStack> out) {
        if (entries.isEmpty() || !conditions.stream().allMatch(c -> c.test(random))) return;
        // Each roll picks an entry uniformly, without the weights, entry conditions, bonus rolls
        // or item functions that Minecraft's pool applies.
        for (int i = rolls.m_142683_(random); i > 0; i--) entries.get(random.m_188503_(entries.size())).createItemStack(out);
    }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1);

        public Builder m_79076_(LootPoolEntryContainer.Builder entry) { entries.add(entry.m_7512_()); return this; }
        public Builder m_165133_(NumberProvider rolls) { this.rolls = rolls; return this; }
        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_()); return this; }
        public LootPool m_79082_() { return new LootPool(entries, conditions, rolls); }
    }
}

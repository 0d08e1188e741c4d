/*
 * Hooks loot-table loading on the Forge event bus and appends a syringe pool to each table whose
 * id passes a substring test; other tables are left as they are.
 */
package com.dramefen.events;

import com.dramefen.init.ItemInit;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dramefen", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LootEvents {
    @SubscribeEvent
    public static void onLootLoad(LootTableLoadEvent event) {
        // The id is the full namespaced form. For example,
        // "minecraft:chests/village/village_armorer" passes because "chests" contains "chest". The
        // test is substring-only, so any namespace's table holding both words gets the pool too.
        String name = event.getName().toString();
        // Adds a 20% chance syringe pool to every village chest table
        if (name.contains("village") && name.contains("chest")) {
            LootPool pool = LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ItemInit.SPINAL_FLUID_SYRINGE.get()))
                    .m_165133_(ConstantValue.m_165692_(1))
                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.2f))
                    .m_79082_();
            // The pool is added beside the table's existing pools, so it rolls on its own and the
            // vanilla loot stays.
            event.getTable().addPool(pool);
        }
    }
}

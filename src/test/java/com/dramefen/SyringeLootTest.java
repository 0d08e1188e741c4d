/*
 * Tests the spinal fluid syringe and where it appears in loot. Self-injection turns a player into
 * a titan's rider after a delay. Injecting a villager swaps it for a titan, while players and
 * titans are not transformed. A village weaponsmith chest gains the syringe about one roll in
 * five.
 */
package com.dramefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dramefen.entity.TitanEntity;
import com.dramefen.init.EntityInit;
import com.dramefen.init.ItemInit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.loot.LootTable;
import org.junit.jupiter.api.Test;

class SyringeLootTest {
    /**
     * Coordinates must match exactly, so only a titan placed at the villager's spot counts.
     */
    private static boolean titanAt(double x, double z) {
        return Play.HOST.level.entities().stream().anyMatch(e -> e instanceof TitanEntity && e.m_20185_() == x && e.m_20189_() == z);
    }

    @Test
    void selfInjectionTurnsThePlayerIntoATitansSpectator() {
        ServerPlayer player = Play.join("Zeke", 1000, 0);
        ItemStack syringe = new ItemStack(ItemInit.SPINAL_FLUID_SYRINGE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, syringe);
        Play.HOST.useItem(player, InteractionHand.MAIN_HAND);
        // The change lands on the 40th tick after use, not the 39th.
        Play.HOST.tick(39);
        assertFalse(player.m_5833_());
        Play.HOST.tick(1);
        assertTrue(player.m_5833_());
        // The player ends up riding a new titan at its own x of 1000, and the persistent flag
        // is_titan_spectator is set.
        assertTrue(player.m_20202_() instanceof TitanEntity titan && titan.m_20185_() == 1000);
        assertTrue(player.getPersistentData().m_128471_("is_titan_spectator"));
        // Outside creative the syringe stack is used up, and a visual-only lightning bolt appears
        // at x 1000.
        assertTrue(syringe.m_41619_());
        assertTrue(Play.HOST.level.entities().stream().anyMatch(e -> e instanceof LightningBolt b && b.m_20185_() == 1000 && b.isVisualOnly()));

        ServerPlayer creative = Play.join("Grisha", 1010, 0);
        // In creative the player still transforms but keeps the same stack, still holding 1.
        creative.m_143403_(GameType.CREATIVE);
        creative.m_21008_(InteractionHand.MAIN_HAND, syringe = new ItemStack(ItemInit.SPINAL_FLUID_SYRINGE.get()));
        Play.HOST.useItem(creative, InteractionHand.MAIN_HAND);
        Play.HOST.tick(40);
        assertTrue(creative.m_20202_() instanceof TitanEntity);
        assertSame(syringe, creative.m_21205_());
        assertEquals(1, syringe.m_41613_());
    }

    @Test
    void injectingAVillagerReplacesItAndOtherMobsPass() {
        ServerPlayer bertolt = Play.join("Bertolt", 1105, 0);
        ServerPlayer player = Play.join("Reiner", 1100, 0);
        ItemStack syringe = new ItemStack(ItemInit.SPINAL_FLUID_SYRINGE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, syringe);
        Play.HOST.client.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.SPINAL_FLUID_SYRINGE.get()));
        // Injecting another player from the client side returns SUCCESS, yet that player does not
        // transform.
        assertEquals(InteractionResult.SUCCESS, Play.HOST.useOn(Play.HOST.client.f_91074_, bertolt, InteractionHand.MAIN_HAND));
        assertFalse(bertolt.m_5833_());
        TitanEntity other = Play.HOST.spawn(EntityInit.TITAN.get(), 1100, 0, 10);
        // A titan target gives PASS, and the syringe keeps its single item.
        assertEquals(InteractionResult.PASS, Play.HOST.useOn(player, other, InteractionHand.MAIN_HAND));
        assertEquals(1, syringe.m_41613_());

        Villager villager = Play.HOST.spawn(EntityType.VILLAGER, 1100, 0, 5);
        // A villager is removed, a titan appears at its exact position (1100, 5), and the syringe
        // is used up.
        assertEquals(InteractionResult.SUCCESS, Play.HOST.useOn(player, villager, InteractionHand.MAIN_HAND));
        assertTrue(villager.m_213877_());
        assertTrue(titanAt(1100, 5));
        assertTrue(syringe.m_41619_());
    }

    @Test
    void villageChestsGainTheSyringeOneTimeInFive() {
        LootTable chest = Play.HOST.loadLootTable(new ResourceLocation("minecraft:chests/village/village_weaponsmith"));
        assertEquals(1, chest.pools().size());
        // Seed 42 makes the 2000 rolls repeatable. One in five expects about 400 syringes, and the
        // window of 340 to 460 allows for chance.
        RandomSource random = RandomSource.m_216335_(42);
        int syringes = 0;
        for (int roll = 0; roll < 2000; roll++) {
            for (ItemStack stack : chest.roll(random)) if (stack.m_150930_(ItemInit.SPINAL_FLUID_SYRINGE.get())) syringes++;
        }
        assertTrue(syringes > 340 && syringes < 460, "syringes: " + syringes);
        // The dungeon chest and villager drop tables load with no pools, so the syringe is not
        // added to them.
        assertTrue(Play.HOST.loadLootTable(new ResourceLocation("minecraft:chests/simple_dungeon")).pools().isEmpty());
        assertTrue(Play.HOST.loadLootTable(new ResourceLocation("minecraft:entities/villager")).pools().isEmpty());
    }
}

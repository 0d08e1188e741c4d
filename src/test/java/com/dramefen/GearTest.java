/*
 * Covers the ODM gear loop. Flasks charge a refiller block whose GAS property holds up to 4. A
 * charge tops up the worn gear's gas, and an empty cylinder plus a gas crystal becomes a flask.
 * The hook keys spend gas and pull the player toward a block, worn gear softens falls, and a
 * second blade doubles a hit. Gear is worn in the leg slot and its gas is the item's gas tag, with
 * 100 treated as full.
 */
package com.dramefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dramefen.block.GasRefillerBlock;
import com.dramefen.event.ServerEvents;
import com.dramefen.init.BlockInit;
import com.dramefen.init.EntityInit;
import com.dramefen.init.ItemInit;
import com.dramefen.network.ANCNetwork;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class GearTest {
    /**
     * New gear with its gas tag preset, for example 30 for the refill case or 0 for the out-of-gas
     * case.
     */
    private static ItemStack gear(int gas) {
        ItemStack gear = new ItemStack(ItemInit.ODM_GEAR.get());
        gear.m_41784_().m_128405_("gas", gas);
        return gear;
    }

    private static ItemStack blade() { return new ItemStack(ItemInit.ULTRA_HARD_SWORD.get()); }

    /**
     * Sets leg slot, main hand and off hand together, so a test states the whole loadout in one
     * call.
     */
    private static void equip(Player player, ItemStack legs, ItemStack main, ItemStack off) {
        player.m_8061_(EquipmentSlot.LEGS, legs);
        player.m_21008_(InteractionHand.MAIN_HAND, main);
        player.m_21008_(InteractionHand.OFF_HAND, off);
    }

    @Test
    void refillerTakesFlasksAndRefillsWornGear() {
        ServerPlayer player = Play.join("Hange", 700, 0);
        BlockPos pos = new BlockPos(700, 0, 2);
        Play.HOST.level.m_7731_(pos, BlockInit.REFILLER.get().m_49966_(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.GAS_FLASK.get(), 5));
        // Four flasks each add one charge and return CONSUME; the fourth message reports 4/4.
        for (int i = 1; i <= 4; i++) assertEquals(InteractionResult.CONSUME, Play.HOST.useBlock(player, pos));
        assertEquals("§aGas Station Refilled! (4/4)", Play.messages(player).get(3));
        // A fifth use on a full station only reports the level, returns SUCCESS and leaves the
        // last flask in hand.
        assertEquals(InteractionResult.SUCCESS, Play.HOST.useBlock(player, pos));
        assertEquals("§eGas level: 4/4", Play.messages(player).get(4));
        assertEquals(1, player.m_21205_().m_41613_());

        Play.HOST.level.m_7731_(pos, BlockInit.REFILLER.get().m_49966_().m_61124_(GasRefillerBlock.GAS, 1), 3);
        equip(player, gear(30), ItemStack.f_41583_, ItemStack.f_41583_);
        Play.HOST.useBlock(player, pos);
        // One charge adds 25 gas, so 30 becomes 55 and the block's GAS drops from 1 to 0.
        assertEquals(55, player.m_6844_(EquipmentSlot.LEGS).m_41783_().m_128451_("gas"));
        assertEquals(0, Play.HOST.level.m_8055_(pos).m_61143_(GasRefillerBlock.GAS));
        // An empty station fails with the refill hint.
        assertEquals(InteractionResult.FAIL, Play.HOST.useBlock(player, pos));
        assertEquals("§cGas Station is EMPTY! Use a Gas Flask to refill it.", Play.messages(player).get(6));
        Play.HOST.level.m_7731_(pos, BlockInit.REFILLER.get().m_49966_().m_61124_(GasRefillerBlock.GAS, 1), 3);
        player.m_8061_(EquipmentSlot.LEGS, gear(100));
        // Gear already at 100 is refused with its own message.
        assertEquals(InteractionResult.FAIL, Play.HOST.useBlock(player, pos));
        assertEquals("§aODM Gear is already full!", Play.messages(player).get(7));
    }

    @Test
    void emptyCylinderBecomesAFlaskWithACrystal() {
        ServerPlayer player = Play.join("Moblit", 710, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.EMPTY_GAS_CYLINDER.get(), 2));
        // Without a crystal in the inventory the cylinder returns PASS and the stack stays at 2.
        assertEquals(InteractionResult.PASS, Play.HOST.useItem(player, InteractionHand.MAIN_HAND));
        assertEquals(2, player.m_21205_().m_41613_());

        player.m_150109_().m_6836_(5, new ItemStack(BlockInit.GAS_CRYSTAL.get()));
        // With a crystal in slot 5, one use takes the crystal and one cylinder and puts a flask in
        // slot 1.
        Play.HOST.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(player.m_150109_().m_8020_(5).m_41619_());
        assertTrue(player.m_150109_().m_8020_(1).m_150930_(ItemInit.GAS_FLASK.get()));

        player.m_21205_().m_41764_(2);
        // With slots 1 to 35 full of swords and the crystal in slot 40, the flask has no room and
        // drops as an item entity at the player's x of 700.
        for (int i = 1; i < 36; i++) player.m_150109_().m_6836_(i, new ItemStack(ItemInit.ULTRA_HARD_SWORD.get()));
        player.m_150109_().m_6836_(40, new ItemStack(BlockInit.GAS_CRYSTAL.get()));
        Play.HOST.useItem(player, InteractionHand.MAIN_HAND);
        assertTrue(Play.HOST.level.entities().stream().anyMatch(e -> e instanceof ItemEntity item
                && item.m_32055_().m_150930_(ItemInit.GAS_FLASK.get()) && item.m_20185_() == 710));
    }

    @Test
    void hookPullsThePlayerToItsAnchorAndCostsGas() {
        ServerPlayer server = Play.join("Erwin", 800, 0);
        Player client = Play.HOST.client.f_91074_;
        Play.HOST.level.m_7731_(new BlockPos(800, 1, 20), Blocks.f_50069_.m_49966_(), 3);
        equip(server, gear(50), blade(), blade());
        // The server copy holds two blades but the client copy has none in the off hand, so the
        // first F press is refused on the client.
        equip(client, gear(50), blade(), ItemStack.f_41583_);
        int sent = ANCNetwork.CHANNEL.sent;
        Play.HOST.client.pressKey(GLFW.GLFW_KEY_F, true);
        Play.HOST.tick(1);
        assertEquals("§cYou need an Ultra-Hard Steel Blade in BOTH hands!", Play.messages(client).get(0));
        // With both blades but empty gear the press is refused for gas. The channel counter shows
        // that neither refusal sent a packet.
        client.m_8061_(EquipmentSlot.LEGS, gear(0));
        client.m_21008_(InteractionHand.OFF_HAND, blade());
        Play.HOST.client.pressKey(GLFW.GLFW_KEY_F, true);
        Play.HOST.tick(1);
        assertEquals("§cOut of gas!", Play.messages(client).get(1));
        assertEquals(sent, ANCNetwork.CHANNEL.sent);

        client.m_8061_(EquipmentSlot.LEGS, gear(50));
        // A villager stands behind the stone block at z 20; the pull must still end near the
        // block.
        Villager behindWall = EntityType.VILLAGER.m_20615_(Play.HOST.client.f_91073_);
        behindWall.m_6034_(800, 0, 30);
        Play.HOST.client.f_91073_.m_7967_(behindWall);
        Play.HOST.client.pressKey(GLFW.GLFW_KEY_R, true);
        Play.HOST.tick(1);
        // Firing the right hook takes 2 gas from the server copy of the gear, 50 down to 48.
        assertEquals(48, server.m_6844_(EquipmentSlot.LEGS).m_41783_().m_128451_("gas"));
        assertTrue(ServerEvents.isPlayerHooked(client.m_20148_()));
        Vec3 anchor = new Vec3(800, 1.62, 20);
        // Tick up to 40 times while hooked. The hook must release within that limit and leave the
        // player within 3 blocks of (800, 1.62, 20).
        for (int tick = 0; tick < 40 && ServerEvents.isPlayerHooked(client.m_20148_()); tick++) Play.HOST.tick(1);
        assertFalse(ServerEvents.isPlayerHooked(client.m_20148_()));
        assertTrue(client.m_20182_().m_82554_(anchor) <= 3.0, client.m_20182_().toString());
        behindWall.m_146870_();
        Play.HOST.client.pressKey(GLFW.GLFW_KEY_F, false);
        Play.HOST.client.pressKey(GLFW.GLFW_KEY_R, false);
    }

    @Test
    void odmGearSoftensFalls() {
        ServerPlayer geared = Play.join("Petra", 900, 0);
        geared.m_8061_(EquipmentSlot.LEGS, gear(0));
        ServerPlayer bare = Play.join("Oluo", 905, 0);
        // The same fall hits both players. Gear holding 0 gas still cuts the damage from 17 to 2,
        // leaving 18 health instead of 3.
        geared.m_142535_(20, 1, Play.HOST.level.m_269111_().fall());
        bare.m_142535_(20, 1, Play.HOST.level.m_269111_().fall());
        assertEquals(18, geared.m_21223_());
        assertEquals(3, bare.m_21223_());
    }

    @Test
    void twoBladesDoubleTheHitAndWearTheOffHand() {
        ServerPlayer player = Play.join("Gunther", 950, 0);
        Villager villager = Play.HOST.spawn(EntityType.VILLAGER, 950, 0, 2);
        equip(player, ItemStack.f_41583_, blade(), blade());
        Play.HOST.attack(player, villager);
        // With two blades the hit deals 12 instead of 6, and only the off-hand blade takes a point
        // of wear.
        assertEquals(20 - 12, villager.m_21223_());
        assertEquals(1, player.m_21206_().m_41773_());
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        villager.m_21153_(20);
        Play.HOST.attack(player, villager);
        // With the off hand empty a single blade deals 6, and the main-hand blade still shows no
        // wear.
        assertEquals(20 - 6, villager.m_21223_());
        assertEquals(0, player.m_21205_().m_41773_());
    }
}

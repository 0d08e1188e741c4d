/*
 * Exercises flares end to end. The X and Z keys send load and unload requests that swap the held
 * flare gun item and move a cartridge, and using a loaded gun launches a FlareEntity. The flare's
 * motion, stopping at a block, rendering, saving, lifetime and dust colour are then checked tick
 * by tick on the shared level.
 */
package com.dramefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dramefen.entity.FlareEntity;
import com.dramefen.init.EntityInit;
import com.dramefen.init.ItemInit;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.standin.Host;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class FlareTest {
    private final Host host = Play.HOST;
    private final ServerLevel level = host.level;

    /**
     * Holds the key for exactly one tick and then releases it, so each call counts as one press.
     */
    private void press(int key) {
        host.client.pressKey(key, true);
        host.tick(1);
        host.client.pressKey(key, false);
    }

    @Test
    void keysLoadTheGunWhichFiresAFlareAndUnloads() {
        ServerPlayer player = Play.join("Pixis", 1200, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.FLARE_GUN.get()));
        // Two red cartridges go in slot 3; loading takes one, leaving 1.
        player.m_150109_().m_6836_(3, new ItemStack(ItemInit.FLARE_CARTRIDGE_RED.get(), 2));
        press(GLFW.GLFW_KEY_X);
        assertSame(ItemInit.FLARE_GUN_RED.get(), player.m_21205_().m_41720_());
        assertEquals(1, player.m_150109_().m_8020_(3).m_41613_());
        assertEquals("Loaded a Red flare", Play.messages(player).get(0));

        // Firing turns the gun back into the unloaded gun and launches a flare owned by the
        // player, moving at about 9 blocks per tick.
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertSame(ItemInit.FLARE_GUN.get(), player.m_21205_().m_41720_());
        FlareEntity flare = (FlareEntity) level.entities().stream().filter(e -> e instanceof FlareEntity f && f.m_19749_() == player).findFirst().orElseThrow();
        assertEquals("red", flare.color);
        assertEquals(9, flare.m_20184_().m_82553_(), 0.2);

        // Load the last cartridge, then unload. The gun is unloaded again and the cartridge
        // returns to the inventory in slot 1.
        press(GLFW.GLFW_KEY_X);
        press(GLFW.GLFW_KEY_Z);
        assertSame(ItemInit.FLARE_GUN.get(), player.m_21205_().m_41720_());
        assertTrue(player.m_150109_().m_8020_(1).m_150930_(ItemInit.FLARE_CARTRIDGE_RED.get()));
        assertEquals("Flare unloaded", Play.messages(player).get(2));

        Player client = host.client.f_91074_;
        client.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.FLARE_GUN_RED.get()));
        // Using a loaded gun as the client-side player only sets the view pitch to -15 and spawns
        // no flare in the server level.
        host.useItem(client, InteractionHand.MAIN_HAND);
        assertEquals(-15, client.m_146909_());
        assertTrue(level.entities().stream().noneMatch(e -> e instanceof FlareEntity f && f.m_19749_() == client));
    }

    @Test
    void flareDriftsSlowsStopsAtABlockAndBurnsOut() {
        ServerPlayer shooter = Play.join("Dot", 1300, 0);
        FlareEntity flare = new FlareEntity(level, shooter, "blue");
        flare.m_6034_(1300, 50, 0);
        // The flare moves one block per tick toward a stone block at z 4.
        flare.m_20334_(0, 0, 1);
        level.m_7967_(flare);
        level.m_7731_(new BlockPos(1300, 50, 4), Blocks.f_50069_.m_49966_(), 3);
        host.tick(1);
        // After one tick the position has advanced by the whole velocity and the velocity has been
        // multiplied by 0.995, while the height stays 50.
        assertEquals(new Vec3(1300, 50, 1), flare.m_20182_());
        assertEquals(0.995, flare.m_20184_().f_82481_, 1e-9);
        host.tick(4);
        // Within four more ticks it reaches the block and stops completely, short of z 4 and still
        // at height 50.
        assertEquals(Vec3.f_82478_, flare.m_20184_());
        assertTrue(flare.m_20186_() == 50 && flare.m_20189_() < 4);

        var renderer = (net.minecraft.client.renderer.entity.EntityRenderer<FlareEntity>) host.client.renderers.get(EntityInit.FLARE.get());
        renderer.m_7392_(flare, 0, 0, new PoseStack());
        assertSame(ItemInit.FLARE_CARTRIDGE_BLUE.get(), ((ItemStack) renderer.drawn).m_41720_());
        // The spawn packet rebuilt on the client must carry the colour too, so the client copy
        // also draws the blue cartridge.
        renderer.m_7392_((FlareEntity) ((NetworkHooks.SpawnEntity) flare.m_5654_()).spawn(host.client.f_91073_), 0, 0, new PoseStack());
        assertSame(ItemInit.FLARE_CARTRIDGE_BLUE.get(), ((ItemStack) renderer.drawn).m_41720_());
        FlareEntity reloaded = EntityInit.FLARE.get().m_20615_(level);
        // Saving to a compound tag and loading it back keeps the colour string.
        reloaded.m_20258_(flare.m_20240_(new CompoundTag()));
        assertEquals("blue", reloaded.color);

        // After 1 + 4 + 1375 = 1380 ticks the flare is still present; the next tick removes it
        // from the level.
        host.tick(1375);
        assertFalse(flare.m_213877_());
        host.tick(1);
        assertTrue(flare.m_213877_());
        assertFalse(level.entities().contains(flare));
    }

    @Test
    void dustTakesTheFlaresColour() {
        // A null colour falls back to white dust, while each named colour maps to fixed RGB parts,
        // for example pink to (1, 0.4, 0.7).
        String[] colours = {"black", "red", "pink", "blue", "green", null};
        float[][] expected = {{0.1f, 0.1f, 0.1f}, {1, 0, 0}, {1, 0.4f, 0.7f}, {0, 0, 1}, {0, 1, 0}, {1, 1, 1}};
        ServerPlayer shooter = Play.join("Keith", 1350, 0);
        for (int i = 0; i < colours.length; i++) {
            // One tick of a new flare emits dust, and the newest particle in the level's list is
            // the one checked.
            new FlareEntity(level, shooter, colours[i]).m_8119_();
            DustParticleOptions dust = (DustParticleOptions) level.particles.get(level.particles.size() - 1);
            assertEquals(new Vector3f(expected[i][0], expected[i][1], expected[i][2]), dust.m_252837_(), Arrays.toString(expected[i]));
        }
    }
}

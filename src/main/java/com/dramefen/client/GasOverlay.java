/*
 * HUD overlay that draws a gas gauge only while the local player wears the ODM gear item in the
 * legs slot. It reads an integer "gas" value from that item's tag and shows it as a partly filled
 * bar with a translated label above it.
 */
package com.dramefen.client;

import com.dramefen.init.ItemInit;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class GasOverlay implements IGuiOverlay {

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics,
                       float partialTick, int width, int height) {

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null) return;

        ItemStack pants = player.m_6844_(EquipmentSlot.LEGS);
        boolean hasODM = pants.m_150930_(ItemInit.ODM_GEAR.get());

        if (!hasODM) return;

        int barWidth = 80;
        int barHeight = 5;
        // The bar starts 91 pixels left of screen center and 48 pixels above the bottom; with
        // width 427, x = 213 - 91 = 122.
        int x = width / 2 - 91;
        int y = height - 48;

        // Blending lets the half-transparent black background (alpha 0x88) mix with the scene
        // behind it.
        RenderSystem.enableBlend();

        // A stack with no tag counts as 0 gas, and the value is read on a 0–100 scale, so gas 50
        // gives filledWidth = (int)(50 / 100.0 * 80) = 40 pixels.
        int gasLevel = pants.m_41782_() ? pants.m_41783_().m_128451_("gas") : 0;
        int filledWidth = (int)(gasLevel / 100.0 * barWidth);

        // Empty bar background
        guiGraphics.m_280509_(x, y, x + barWidth, y + barHeight, 0x88000000);
        // Filled bar
        guiGraphics.m_280509_(x, y, x + filledWidth, y + barHeight, 0xFF00AAFF);

        guiGraphics.m_280430_(mc.f_91062_,
                Component.m_237110_("overlay.dramefen.gas", gasLevel),
                x, y - 10, 0xFFFFFF);
    }
}

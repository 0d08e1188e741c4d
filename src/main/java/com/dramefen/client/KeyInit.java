/*
 * Declares two in-game key bindings, defaulting to X and Z, and registers both on the client mod
 * bus so they show up under one shared category in the controls screen.
 */
package com.dramefen.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "dramefen", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyInit {

    /**
     * IN_GAME means a conflict with another binding counts only while playing, not in GUI screens.
     */
    public static final KeyMapping FLARE_LOAD = new KeyMapping(
            "key.dramefen.flare_load",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_X,
            "key.categories.dramefen"
    );

    public static final KeyMapping FLARE_UNLOAD = new KeyMapping(
            "key.dramefen.flare_unload",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_Z,
            "key.categories.dramefen"
    );
    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // Each binding must be registered here, or it never appears in the controls list and its
        // key is never tracked.
        event.register(FLARE_LOAD);
        event.register(FLARE_UNLOAD);
    }
}

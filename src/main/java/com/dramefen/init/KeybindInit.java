package com.dramefen.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

/**
 * These KeyMapping objects are only created here; they must also be registered on the client for
 * the keys to work, and players can rebind them.
 */
public class KeybindInit {
    /**
     * Key Mappings
     */
    public static final String CATEGORY = "category.dramefen.keys";

    /**
     * The defaults are F and R, and both keys only conflict with other in-game bindings.
     */
    public static final KeyMapping LEFT_HOOK = new KeyMapping("key.dramefen.left_hook", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_F, CATEGORY);
    public static final KeyMapping RIGHT_HOOK = new KeyMapping("key.dramefen.right_hook", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_R, CATEGORY);

}

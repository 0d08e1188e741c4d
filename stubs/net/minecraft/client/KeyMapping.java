// Stand-in for Minecraft 1.20.1: a named key binding with click counting.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.*;

public class KeyMapping {
    private final String name;
    private final InputConstants.Key key;
    private boolean down;
    private int clicks;

    /**
     * The conflict context and category are dropped, where Forge's KeyMapping keeps both.
     */
    public KeyMapping(String name, IKeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        this.name = name; this.key = type.m_84895_(keyCode);
    }

    public KeyMapping(String name, int keyCode, String category) { this(name, KeyConflictContext.UNIVERSAL, InputConstants.Type.KEYSYM, keyCode, category); }

    public String m_90860_() { return name; }
    public InputConstants.Key getKey() { return key; }
    public boolean m_90857_() { return down; }
    public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }
    public void press() { clicks++; down = true; }
    public void release() { down = false; }
}

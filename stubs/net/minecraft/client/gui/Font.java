// Stand-in for Minecraft 1.20.1: a fixed-width font, 6 pixels per char.
package net.minecraft.client.gui;

public class Font {
    public int m_92852_(String text) { return 6 * text.length(); }
}

// Stand-in for Minecraft 1.20.1: GUI drawing, recording fills and strings.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<int[]> fills = new ArrayList<>(), textPositions = new ArrayList<>();
    public final List<String> texts = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { fills.add(new int[] {x1, y1, x2, y2, color}); }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        String s = text.getString();
        texts.add(s);
        textPositions.add(new int[] {x, y, color});
        // A null font uses a default Font here, where Minecraft throws.
        return x + (font == null ? new Font() : font).m_92852_(s);
    }
}

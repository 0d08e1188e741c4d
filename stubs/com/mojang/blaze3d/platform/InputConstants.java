// Stand-in for Minecraft 1.20.1: input types and keys.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM, SCANCODE, MOUSE;

        public Key m_84895_(int code) { return new Key(this, code); }
    }

    public record Key(Type type, int value) {
        public int m_84873_() { return value; }
    }
}

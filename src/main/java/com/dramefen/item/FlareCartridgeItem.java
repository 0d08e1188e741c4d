/*
 * An item that stores a color string; the flare gun code turns that color into a loaded gun.
 */
package com.dramefen.item;

import net.minecraft.world.item.Item;

public class FlareCartridgeItem extends Item {

    public final String color;

    public FlareCartridgeItem(Properties props, String color) {
        super(props);
        this.color = color;
    }
}

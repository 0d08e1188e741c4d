/*
 * Models a flare gun whose loaded state is a change of item: the base gun has a null color, and
 * each loaded gun carries its own color string. Firing a loaded gun spawns a FlareEntity with that
 * color. Unless m_7500_ is true, it then puts a base gun back in the hand. loadCartridge and
 * unloadCartridge move between the two states by trading a FlareCartridgeItem for the gun of the
 * same color. The two color switches map a color string to the matching gun or cartridge.
 */
package com.dramefen.item;

import com.dramefen.entity.FlareEntity;
import com.dramefen.init.ItemInit;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FlareGunItem extends Item {

    public final String color; // null = base gun 

    public FlareGunItem(Properties props, String color) {
        super(props);
        this.color = color;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Unloaded base gun does nothing
        if (color == null) {
            return InteractionResultHolder.m_19100_(stack);
        }
        // The gun fire logic
        if (!level.f_46443_) {
            FlareEntity flare = new FlareEntity(level, player, color);
            flare.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 9.0F, 1.0F);
            level.m_7967_(flare);

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11913_, SoundSource.PLAYERS, 0.3F, 1.5F);

            // Replacing the held stack with a fresh base gun spends the load, so a loaded gun
            // fires once unless m_7500_ is true.
            if (!player.m_7500_()) {
                player.m_21008_(hand, new ItemStack(ItemInit.FLARE_GUN.get()));
            }
        } else {
            player.m_146926_(player.m_146909_() - 15.0F); // Weapon recoil
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    public static void loadCartridge(Player player) {
        ItemStack heldItem = player.m_21205_();
        // Only a base gun can be loaded. Slots are scanned from index 0, the first cartridge whose
        // color maps to a gun is used, and the loop then stops.
        if (heldItem.m_41720_() instanceof FlareGunItem gun && gun.color == null) {
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack invStack = player.m_150109_().m_8020_(i);
                if (invStack.m_41720_() instanceof FlareCartridgeItem cartridge) {
                    Item loadedGun = getGunForColor(cartridge.color);
                    // A cartridge whose color is outside the five switch cases maps to null and is
                    // skipped, so the scan goes on to later slots.
                    if (loadedGun != null) {
                        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(loadedGun));
                        // When m_7500_ is true, the cartridge stack is left unchanged, but the gun
                        // is still loaded.
                        if (!player.m_7500_()) invStack.m_41774_(1);
                        player.m_5661_(Component.m_237110_("message.dramefen.flare_loaded", getTranslatedColor(cartridge.color)), true);
                        break;
                    }
                }
            }
        }
    }

    public static void unloadCartridge(Player player) {
        ItemStack heldItem = player.m_21205_();
        if (heldItem.m_41720_() instanceof FlareGunItem gun && gun.color != null) {
            Item cartridge = getCartridgeForColor(gun.color);
            if (cartridge != null) {
                player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.FLARE_GUN.get()));
                ItemStack drop = new ItemStack(cartridge);
                // If m_36054_ returns false, the cartridge is passed to m_36176_ instead.
                if (!player.m_150109_().m_36054_(drop)) player.m_36176_(drop, false);
                player.m_5661_(Component.m_237115_("message.dramefen.flare_unloaded"), true);
            }
        }
    }

    public static Item getGunForColor(String color) {
        // Switching on a null String throws NullPointerException, so the color must be non-null.
        // Any unmatched color returns null, which callers check for.
        return switch (color) {
            case "black" -> ItemInit.FLARE_GUN_BLACK.get();
            case "red"   -> ItemInit.FLARE_GUN_RED.get();
            case "pink"  -> ItemInit.FLARE_GUN_PINK.get();
            case "blue"  -> ItemInit.FLARE_GUN_BLUE.get();
            case "green" -> ItemInit.FLARE_GUN_GREEN.get();
            default      -> null;
        };
    }

    public static Item getCartridgeForColor(String color) {
        // Uses the same five colors as getGunForColor, so a gun from that method unloads back to
        // the cartridge of the same color.
        return switch (color) {
            case "black" -> ItemInit.FLARE_CARTRIDGE_BLACK.get();
            case "red"   -> ItemInit.FLARE_CARTRIDGE_RED.get();
            case "pink"  -> ItemInit.FLARE_CARTRIDGE_PINK.get();
            case "blue"  -> ItemInit.FLARE_CARTRIDGE_BLUE.get();
            case "green" -> ItemInit.FLARE_CARTRIDGE_GREEN.get();
            default      -> null;
        };
    }

    public static Component getTranslatedColor(String color) {
        // Appends the color to a fixed key prefix; for example, "red" gives the key
        // color.dramefen.red.
        return Component.m_237115_("color.dramefen." + color);
    }
}

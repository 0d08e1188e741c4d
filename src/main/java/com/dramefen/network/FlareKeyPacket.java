/*
 * Carries one boolean from client to server. On the server's main thread it becomes a flare
 * cartridge load or unload for the sending player.
 */
package com.dramefen.network;

import com.dramefen.item.FlareGunItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent when a flare key is pressed: true for the load key, false for the unload key.
 */
public class FlareKeyPacket {
    private final boolean load;

    public FlareKeyPacket(boolean load) {
        this.load = load;
    }

    public FlareKeyPacket(FriendlyByteBuf buf) {
        this.load = buf.readBoolean();
    }

    public static void encode(FlareKeyPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.load);
    }

    public static void handle(FlareKeyPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // With no sending player there is nobody to load for, so nothing is changed.
            if (player == null) return;
            if (msg.load) FlareGunItem.loadCartridge(player);
            else FlareGunItem.unloadCartridge(player);
        });
        // The packet is marked handled at once, while the queued work runs later on the server
        // thread.
        ctx.get().setPacketHandled(true);
    }
}

/*
 * Creates the single network channel "dramefen:main" and registers its one message type,
 * ODMActionPacket, with that class's encode, decode and handle methods.
 */
package com.dramefen.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ANCNetwork {
    private static final String PROTOCOL = "1";
    /**
     * Both sides must report protocol version "1" for the channel to be accepted.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("dramefen", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    public static void register() {
        int id = 0;
        CHANNEL.registerMessage(id++, ODMActionPacket.class,
                ODMActionPacket::encode,
                ODMActionPacket::decode,
                ODMActionPacket::handle);
    }
}

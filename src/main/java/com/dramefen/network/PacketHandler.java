package com.dramefen.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {

    /**
     * Client and server must carry the same string or the channel refuses the connection.
     */
    private static final String PROTOCOL_VERSION = "1";

    // Create a new channel for our network
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("dramefen", "flare"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals, // versions accepted by the client
            PROTOCOL_VERSION::equals  // versions accepted by the server
    );

    /**
     * Must run before any FlareKeyPacket is sent; id 0 must stay the same on both sides.
     */
    public static void register() {
        // Register the packets on the channel
        INSTANCE.registerMessage(
                0,                          // id of the packet
                FlareKeyPacket.class,       // packet class
                FlareKeyPacket::encode,     // how to save information into buffer
                FlareKeyPacket::new,        // how to read the packet from buffer
                FlareKeyPacket::handle      // how to handle the packet
        );
    }
}

// Stand-in for Minecraft 1.20.1: the client's own player, sharing its UUID with its player on the server.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name, UUID uuid) {
        super(level, name);
        m_20084_(uuid);
    }
}

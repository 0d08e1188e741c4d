// Stand-in for Minecraft 1.20.1: the client's level, sharing the server level's blocks, rules and difficulty as if synced.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final ServerLevel server;

    public ClientLevel(ServerLevel server) {
        super(true, server.blocks());
        this.server = server;
    }

    @Override public GameRules m_46469_() { return server.m_46469_(); }
    @Override public Difficulty m_46791_() { return server.m_46791_(); }
}

// Stand-in for Minecraft 1.20.1: the server's level; particles sent to clients are recorded.
package net.minecraft.server.level;

import java.util.HashMap;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false, new HashMap<>());
        this.server = server;
    }

    @Override public ServerLevel m_6018_() { return this; }
    @Override public GameRules m_46469_() { return server.m_129900_(); }
    @Override public Difficulty m_46791_() { return server.getDifficulty(); }
    public java.util.Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> blocks() { return blocks; }

    /**
     * Records the particle once, ignoring position and spread; Minecraft returns how many players
     * received it, not count.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
        return count;
    }
}

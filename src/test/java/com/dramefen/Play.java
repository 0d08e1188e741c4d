package com.dramefen;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.standin.Host;

/**
 * Shared set-up for the tests: the mod loaded once as single player, and players placed apart.
 */
final class Play {
    /**
     * One host serves every test class, so world state carries between tests. That is why each
     * test joins at its own x.
     */
    static final Host HOST = Host.get();

    private Play() {}

    /** A new player, the client's local player too, standing on the ground at (x, 0, z). */
    static ServerPlayer join(String name, double x, double z) {
        ServerPlayer player = HOST.join(name);
        player.m_6034_(x, 0, z);
        // The client's local player is moved to the same spot, so client-side checks see the same
        // position.
        HOST.client.f_91074_.m_6034_(x, 0, z);
        return player;
    }

    static List<String> messages(Player player) {
        return player.messages.stream().map(Component::getString).toList();
    }

    /** A random source whose every roll is the given value. */
    static RandomSource rolling(float value) {
        // The float roll returns value. The int roll returns value times bound, truncated (0.5 and
        // 10 give 5). The double roll returns 0.
        return new RandomSource() {
            public float m_188501_() { return value; }
            public int m_188503_(int bound) { return (int) (value * bound); }
            public double m_188583_() { return 0; }
        };
    }
}

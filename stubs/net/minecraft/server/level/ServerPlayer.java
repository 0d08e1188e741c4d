// Stand-in for Minecraft 1.20.1: a player on the server, with its server, permission level and advancements; its client moves it, so it keeps the place its client sends.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player implements CommandSource {
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    @Override protected void travel() {}
    public PlayerAdvancements m_8960_() { return advancements; }
    /**
     * Only stores the mode, while Minecraft also updates the player's abilities and tells the
     * client.
     */
    public boolean m_143403_(GameType gameMode) { boolean changed = this.gameMode != gameMode; this.gameMode = gameMode; return changed; }
    @Override public void m_213846_(Component message) { messages.add(message); }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, permissionLevel, f_8924_, this); }
}

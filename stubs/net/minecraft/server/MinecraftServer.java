// Stand-in for Minecraft 1.20.1: the server with its level, players, game rules, advancements and commands; the console records what it is told.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer implements CommandSource {
    private final GameRules gameRules = new GameRules();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final Commands commands = new Commands();
    private final ServerLevel overworld = new ServerLevel(this);
    private final List<ServerPlayer> players = new ArrayList<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    public final List<Component> console = new ArrayList<>();

    /** Starting registers the commands, as Forge does when the server starts. */
    public void start() { MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_())); }

    public GameRules m_129900_() { return gameRules; }
    public ServerAdvancementManager m_129889_() { return advancements; }
    public Commands m_129892_() { return commands; }
    public ServerLevel m_129783_() { return overworld; }
    public Difficulty getDifficulty() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    public List<ServerPlayer> getPlayers() { return players; }
    /**
     * Matches display names exactly here; Minecraft's player list compares profile names ignoring
     * case.
     */
    public ServerPlayer getPlayerByName(String name) { return players.stream().filter(p -> p.m_7755_().getString().equals(name)).findFirst().orElse(null); }

    public ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(this, overworld, name);
        players.add(player);
        overworld.m_7967_(player);
        return player;
    }

    /**
     * Recorded here; Minecraft logs it to the server log.
     */
    @Override public void m_213846_(Component message) { console.add(message); }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(this, 4, this, null); }
    /**
     * Ticks only the one level; Minecraft ticks every dimension and also connections and players.
     */
    public void tick() { overworld.tick(); }
}

// Stand-in for Minecraft 1.20.1: who runs a command, at which permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack implements SharedSuggestionProvider {
    private final CommandSource source;
    private final int permission;
    private final MinecraftServer server;
    private final Entity entity;

    public CommandSourceStack(CommandSource source, int permission, MinecraftServer server, Entity entity) {
        this.source = source; this.permission = permission; this.server = server; this.entity = entity;
    }

    public boolean m_6761_(int level) { return permission >= level; }
    public MinecraftServer m_81377_() { return server; }
    public String m_81368_() { return entity == null ? "Server" : entity.m_7755_().getString(); }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /** Feedback to the source; when broadcast, also to the other operators and the console. */
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        Component text = message.get();
        source.m_213846_(text);
        if (!broadcast) return;
        Component note = Component.m_237113_("[" + m_81368_() + ": " + text.getString() + "]");
        // Unlike Minecraft, ignores the sendCommandFeedback and logAdminCommands game rules and
        // treats permission level 2 as operator.
        server.getPlayers().stream().filter(p -> p != source && p.permissionLevel >= 2).forEach(p -> p.m_213846_(note));
        if (source != server) server.m_213846_(note);
    }

    /**
     * Minecraft styles failures red; this stub does not.
     */
    public void m_81352_(Component message) { source.m_213846_(message); }
}

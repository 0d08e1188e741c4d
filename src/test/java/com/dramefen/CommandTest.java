/*
 * Runs the mod's anc commands through the shared server and checks what they print to the console,
 * what they store and which advancements they grant. The console helper returns only the lines a
 * command added, so earlier output never affects an assertion. Both tests leave the
 * titansNaturalSpawn gamerule false when they finish.
 */
package com.dramefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class CommandTest {
    private final MinecraftServer server = Play.HOST.server;

    /**
     * Notes the console length first, so only the lines this command produced are joined, one per
     * line.
     */
    private String console(String line) {
        int before = server.console.size();
        Play.HOST.runCommand(line);
        return String.join("\n", server.console.subList(before, server.console.size()).stream().map(Component::getString).toList());
    }

    /**
     * Looks up the advancement by id through the server and asks the player's progress on it.
     */
    private boolean done(ServerPlayer player, String advancement) {
        return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
    }

    @Test
    void gameruleIsQueriedAndSet() {
        // Force the rule off first so the query output is known whatever ran before.
        server.m_129900_().m_46170_(DrameFen.TITANS_NATURAL_SPAWN).m_46246_(false, server);
        assertEquals("titansNaturalSpawn = false", console("anc gamerules titansNaturalSpawn"));
        assertEquals("titansNaturalSpawn is now true", console("anc gamerules titansNaturalSpawn true"));
        assertTrue(server.m_129900_().m_46207_(DrameFen.TITANS_NATURAL_SPAWN));
        assertEquals("titansNaturalSpawn = true", console("anc gamerules titansNaturalSpawn"));
        console("anc gamerules titansNaturalSpawn false");
    }

    @Test
    void familyIsStoredWithItsSpeedMessageAndAdvancement() {
        ServerPlayer player = Play.join("Mikasa", 100, 0);
        var speed = player.m_21051_(Attributes.f_22279_);
        // The family name is echoed as typed but stored in lower case under DrameFen:Family.
        assertEquals("Set family of Mikasa to Ackerman", console("anc family Ackerman Mikasa"));
        assertEquals("ackerman", player.getPersistentData().m_128461_("DrameFen:Family"));
        // Ackerman sets the speed attribute's value to 0.15, and repeating the family in lower
        // case leaves it at 0.15 instead of raising it again.
        assertEquals(0.15, speed.m_22135_(), 1e-9);
        console("anc family ackerman Mikasa");
        assertEquals(0.15, speed.m_22135_(), 1e-9);
        assertEquals("Your family is Ackerman", Play.messages(player).get(0));
        assertTrue(done(player, "dramefen:ackerman"));
        assertFalse(done(player, "dramefen:royal_blood"));

        // Choosing none brings speed back to 0.1.
        console("anc family none Mikasa");
        assertEquals(0.1, speed.m_22135_(), 1e-9);
        console("anc family fritz Mikasa");
        assertTrue(done(player, "dramefen:royal_blood"));
        List<String> messages = Play.messages(player);
        // Messages 0 and 1 came from the two Ackerman commands. Fritz adds both its family line
        // and the gold royal blood line, and grants the royal_blood advancement.
        assertEquals(List.of("Your family is None", "Your family is Fritz", "§6Your royal blood has awakened!"), messages.subList(2, 5));
    }

    @Test
    void nonOperatorsAreRefusedAndTheConsoleNeedsAPlayerForTheSelfForm() {
        ServerPlayer player = Play.join("Eren", 110, 0);
        // Run as a player at default permission, anc is refused as unknown, and the rule stays
        // false.
        server.m_129892_().m_230957_(player.m_20203_(), "anc gamerules titansNaturalSpawn true");
        assertTrue(Play.messages(player).get(0).startsWith("Unknown or incomplete command"));
        assertFalse(server.m_129900_().m_46207_(DrameFen.TITANS_NATURAL_SPAWN));

        // The form without a player name needs a player as its source, so from the console it
        // fails with this line.
        assertEquals("A player is required to run this command here", console("anc family fritz"));
        player.permissionLevel = 2;
        // At permission 2 the player's own self form works, and the console gets the bracketed
        // echo of the feedback.
        server.m_129892_().m_230957_(player.m_20203_(), "anc family reiss");
        assertEquals("reiss", player.getPersistentData().m_128461_("DrameFen:Family"));
        assertEquals("[Eren: Set family of Eren to reiss]", server.console.get(server.console.size() - 1).getString());
    }
}

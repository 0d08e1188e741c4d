/*
 * Runs titans and players on the level held by Play.HOST through natural spawning, nape strikes,
 * grabbing, achievements and per-variant moves, checking values after set numbers of ticks. The
 * titan helper spawns at y 0 and overwrites f_19796_ with Play.rolling(roll); the slayer helper
 * joins a player holding a new ULTRA_HARD_SWORD stack. strikeNape moves a player to just under and
 * behind a titan's nape before Play.HOST.attack. Each test works at its own x, from 200 to 600,
 * and the spawn test sets the rule back to false and difficulty to NORMAL before its JSON checks.
 */
package com.dramefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dramefen.entity.TitanEntity;
import com.dramefen.init.EntityInit;
import com.dramefen.init.ItemInit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class TitanTest {
    /**
     * Taken from Play.HOST, so every test uses the level the host holds; rules, difficulty and
     * blocks changed here are not reset by this class.
     */
    private final ServerLevel level = Play.HOST.level;

    /**
     * Tests pass rolls of 1, 0.3 and 0 through Play.rolling to steer what the titan draws from
     * f_19796_.
     */
    private <T extends TitanEntity> T titan(EntityType<T> type, double x, double z, float roll) {
        T titan = Play.HOST.spawn(type, x, 0, z);
        titan.f_19796_ = Play.rolling(roll);
        return titan;
    }

    private ServerPlayer slayer(String name, double x, double z) {
        ServerPlayer player = Play.join(name, x, z);
        player.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, new ItemStack(ItemInit.ULTRA_HARD_SWORD.get()));
        return player;
    }

    /** The titan faces +z, so behind it is toward -z: a block below and behind its nape. */
    private void strikeNape(ServerPlayer player, TitanEntity titan) {
        player.m_20219_(titan.getNapePosition().m_82520_(0, -1, -1));
        Play.HOST.attack(player, titan);
    }

    @Test
    void naturalSpawnFollowsTheRuleDifficultyHeightAndSky() throws Exception {
        var rule = level.m_46469_().m_46170_(DrameFen.TITANS_NATURAL_SPAWN);
        BlockPos open = new BlockPos(200, 60, 0);
        EntityType<?> type = EntityInit.RUNNER_TITAN.get();
        // With the rule off, the placement check refuses the open spot at (200, 60, 0); with it
        // on, the same spot passes.
        rule.m_46246_(false, null);
        assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, open, level.f_46441_));
        rule.m_46246_(true, null);
        assertTrue(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, open, level.f_46441_));
        // The same column at y 49 is refused while y 60 passed, so the check has a floor above 49
        // and at most 60.
        assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, new BlockPos(200, 49, 0), level.f_46441_));
        // Blocks.f_50069_ ten blocks above the spot, at y 70, makes it fail; Blocks.f_50016_ is
        // put back so the difficulty check starts from a passing spot.
        level.m_7731_(new BlockPos(200, 70, 0), Blocks.f_50069_.m_49966_(), 3);
        assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, open, level.f_46441_));
        level.m_7731_(new BlockPos(200, 70, 0), Blocks.f_50016_.m_49966_(), 3);
        // PEACEFUL alone refuses the spot; NORMAL and the rule set to false are left for later
        // tests.
        Play.HOST.server.setDifficulty(Difficulty.PEACEFUL);
        assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, open, level.f_46441_));
        Play.HOST.server.setDifficulty(Difficulty.NORMAL);
        rule.m_46246_(false, null);

        JsonObject modifier;
        // Read from the test classpath; each spawner's type string is looked up in the Forge
        // entity registry.
        try (var in = new InputStreamReader(getClass().getResourceAsStream("/data/dramefen/forge/biome_modifier/add_titans.json"))) {
            modifier = JsonParser.parseReader(in).getAsJsonObject();
        }
        Set<EntityType<?>> spawned = new HashSet<>();
        modifier.getAsJsonArray("spawners").forEach(s -> spawned.add(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(s.getAsJsonObject().get("type").getAsString()))));
        assertEquals("#minecraft:is_overworld", modifier.get("biomes").getAsString());
        // Every registered type must have a spawn placement exactly when the modifier lists it, so
        // a spawner without a placement, or the reverse, fails with that registry id.
        ForgeRegistries.ENTITY_TYPES.getKeys().forEach(id -> {
            EntityType<?> t = ForgeRegistries.ENTITY_TYPES.getValue(id);
            assertEquals(SpawnPlacements.has(t), spawned.contains(t), id.toString());
        });
    }

    @Test
    void onlyANapeStrikeFromBehindWithTheBladeKills() {
        TitanEntity titan = titan(EntityInit.TITAN.get(), 300, 0, 1);
        ServerPlayer player = slayer("Levi", 300, -5);
        // From (300, 8, 2.5), on the +z side the titan faces, the sword hit only gives the MINIMAL
        // DAMAGE message and m_21223_ stays 90.
        player.m_6034_(300, 8, 2.5);
        Play.HOST.attack(player, titan);
        assertEquals(90, titan.m_21223_());
        assertEquals("§7MINIMAL DAMAGE hit the nape", Play.messages(player).get(0));

        // At the correct nape spot but without the sword, the value stays 90 and the
        // ineffective-weapon message is sent, so position alone is not enough.
        ServerPlayer unarmed = Play.join("Connie", 300, -5);
        strikeNape(unarmed, titan);
        assertEquals(90, titan.m_21223_());
        assertEquals("§cYour weapon is ineffective against Titans!", Play.messages(unarmed).get(0));

        ServerPlayer swallowed = slayer("Sasha", 300, 0);
        // Attached to the titan with m_7998_, a sword strike from the nape spot changes nothing
        // and sends no message at all.
        swallowed.m_7998_(titan, true);
        strikeNape(swallowed, titan);
        assertEquals(90, titan.m_21223_());
        assertTrue(swallowed.messages.isEmpty());

        // Levi's second message, index 1, is the critical one; index 0 came from his first hit
        // from the front.
        strikeNape(player, titan);
        assertFalse(titan.m_6084_());
        assertEquals("§6§lCRITICAL NAPE STRIKE!", Play.messages(player).get(1));
    }

    @Test
    void aGrabbedPlayerIsSwallowedDigestedAndDiesWithTheTitan() {
        TitanEntity titan = titan(EntityInit.TITAN.get(), 400, 0, 0.3f);
        ServerPlayer player = Play.join("Hannes", 400, 3);
        // With roll 0.3 the plain titan hits without grabbing and m_21223_ drops to 2; it is set
        // back to 20 for the crawler.
        assertTrue(Play.HOST.meleeAttack(titan, player));
        assertNull(titan.grabbingTarget);
        assertEquals(2, player.m_21223_());
        player.m_21153_(20);

        TitanEntity crawler = titan(EntityInit.CRAWLER_TITAN.get(), 400, 0, 0.3f);
        // With the same roll the crawler grabs instead: grabbingTarget is the player and the value
        // stays 20.
        assertTrue(Play.HOST.meleeAttack(crawler, player));
        assertSame(player, crawler.grabbingTarget);
        assertEquals(20, player.m_21223_());
        // Fourteen ticks after the grab m_20202_ is still null; the fifteenth returns the crawler,
        // whose m_21573_ reports 15 stops, with the player at 0.45 of m_20206_.
        Play.HOST.tick(14);
        assertNull(player.m_20202_());
        Play.HOST.tick(1);
        assertSame(crawler, player.m_20202_());
        assertEquals(15, crawler.m_21573_().stops);
        assertEquals(crawler.m_20206_() * 0.45, player.m_20186_(), 1e-6);
        // Eighteen more ticks leave 20, and the next, 34 ticks after the grab, gives 17, a step of
        // 3.
        Play.HOST.tick(18);
        assertEquals(20, player.m_21223_());
        Play.HOST.tick(1);
        assertEquals(17, player.m_21223_());

        // After m_143403_(SPECTATOR) and m_8127_, m_20202_ still returns the crawler; Armin's nape
        // strike then makes crawler and player both report false from m_6084_ and clears m_20202_.
        player.m_143403_(GameType.SPECTATOR);
        player.m_8127_();
        assertSame(crawler, player.m_20202_());
        strikeNape(slayer("Armin", 400, -5), crawler);
        assertFalse(crawler.m_6084_());
        assertFalse(player.m_6084_());
        assertNull(player.m_20202_());
    }

    @Test
    void killsEarnSlayerThenMegaSlayerAtTen() {
        ServerPlayer player = slayer("Mike", 500, -5);
        var manager = Play.HOST.server.m_129889_();
        var slayer = manager.m_136041_(new ResourceLocation("dramefen:slayer"));
        var mega = manager.m_136041_(new ResourceLocation("dramefen:mega_slayer"));
        // Each of ten roll-1 skinny titans is struck once; slayer is done from the first strike,
        // mega_slayer only on the tenth, and titan_kills reads 10 at the end.
        for (int kill = 1; kill <= 10; kill++) {
            strikeNape(player, titan(EntityInit.SKINNY_TITAN.get(), 500, 0, 1));
            assertTrue(player.m_8960_().m_135996_(slayer).m_8193_());
            assertEquals(kill == 10, player.m_8960_().m_135996_(mega).m_8193_());
        }
        assertEquals(10, player.getPersistentData().m_128451_("titan_kills"));
    }

    @Test
    void variantsDashLeapSpinAndThrow() {
        ServerPlayer target = Play.join("Jean", 600, 20);
        var runner = titan(EntityInit.RUNNER_TITAN.get(), 600, 0, 0);
        runner.m_6710_(target);
        // The target sits 20 blocks along +z, so one tick after targeting the runner's m_20184_ is
        // exactly (0, 0.8, 1.5).
        Play.HOST.tick(1);
        assertEquals(new Vec3(0, 0.8, 1.5), runner.m_20184_());

        var acrobat = titan(EntityInit.ACROBAT_TITAN.get(), 600, 0, 0);
        acrobat.m_6710_(target);
        Play.HOST.tick(1);
        // The acrobat gets (0, 1.2, 1.2) on the first tick, and one tick later both f_20883_ and
        // f_20885_ are 25.
        assertEquals(new Vec3(0, 1.2, 1.2), acrobat.m_20184_());
        Play.HOST.tick(1);
        assertEquals(25, acrobat.f_20883_);
        assertEquals(25, acrobat.f_20885_);

        var jumper = titan(EntityInit.JUMPING_TITAN.get(), 600, 0, 0);
        jumper.m_6710_(target);
        Play.HOST.tick(1);
        assertEquals(new Vec3(0, 1.5, 2), jumper.m_20184_());
        while (!jumper.m_20096_()) Play.HOST.tick(1);
        // After landing, the jumper's m_21223_ is still 60, and m_142535_ with 30 returns false.
        assertEquals(60, jumper.m_21223_());
        assertFalse(jumper.m_142535_(30, 1, level.m_269111_().fall()));

        var thrower = titan(EntityInit.BOULDER_TITAN.get(), 600, 0, 0);
        thrower.m_6710_(target);
        // The far thrower is 20 blocks from the target and this one 5; through tick 100 neither
        // owns a LargeFireball, and on tick 101 only the far one owns exactly one.
        var near = titan(EntityInit.BOULDER_TITAN.get(), 600, 15, 0);
        near.m_6710_(target);
        Play.HOST.tick(100);
        assertTrue(level.entities().stream().noneMatch(e -> e instanceof LargeFireball f && (f.owner == thrower || f.owner == near)));
        Play.HOST.tick(1);
        assertEquals(1, level.entities().stream().filter(e -> e instanceof LargeFireball f && f.owner == thrower).count());
        assertTrue(level.entities().stream().noneMatch(e -> e instanceof LargeFireball f && f.owner == near));
    }
}

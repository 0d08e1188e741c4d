/*
 * Mod entry point: the constructor attaches the item, block, entity and creative-tab registers to
 * the mod event bus and adds the common-setup and attribute listeners there. It also registers
 * this instance on the Forge bus so that onRegisterCommands receives command registration. Common
 * setup then opens two network channels and gives eight titan types a ground spawn rule. The
 * attribute listener supplies a built attribute set for nine titan types. Both listeners read
 * entity types through registry suppliers, so they rely on the entity register having been
 * attached in the constructor.
 */
package com.dramefen;

import com.dramefen.command.CommandInit;
import com.dramefen.entity.AcrobatTitanEntity;
import com.dramefen.entity.BigHeadTitanEntity;
import com.dramefen.entity.BoulderThrowerTitanEntity;
import com.dramefen.entity.CrawlerTitanEntity;
import com.dramefen.entity.JumpingTitanEntity;
import com.dramefen.entity.OpenArmsTitanEntity;
import com.dramefen.entity.RunnerTitanEntity;
import com.dramefen.entity.TitanEntity;
import com.dramefen.init.BlockInit;
import com.dramefen.init.CreativeTabInit;
import com.dramefen.init.EntityInit;
import com.dramefen.init.ItemInit;
import com.dramefen.network.ANCNetwork;
import com.dramefen.network.PacketHandler;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("dramefen")
public class DrameFen {

    /**
     * A boolean game rule in the spawning category, named titansNaturalSpawn in game and off by
     * default; it is created once, when this class loads.
     */
    public static final net.minecraft.world.level.GameRules.Key<net.minecraft.world.level.GameRules.BooleanValue> TITANS_NATURAL_SPAWN =
            net.minecraft.world.level.GameRules.m_46189_("titansNaturalSpawn", net.minecraft.world.level.GameRules.Category.SPAWNING, net.minecraft.world.level.GameRules.BooleanValue.m_46250_(false));

    public static final String MODID = "dramefen";

    public DrameFen() {
        // The mod bus carries registry and lifecycle events. It is separate from
        // MinecraftForge.EVENT_BUS, which the last constructor line uses for game events such as
        // command registration.
        var bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Attaching each deferred register lets its entries be created during the registry events;
        // the .get() calls in both listeners need those entries to exist.
        ItemInit.ITEMS.register(bus);
        BlockInit.BLOCKS.register(bus);
        EntityInit.ENTITIES.register(bus);
        CreativeTabInit.TABS.register(bus);

        bus.addListener(this::commonSetup);
        bus.addListener(this::registerAttributes);

        // Registering the instance rather than the class is what lets the non-static
        // onRegisterCommands handler be found; without this line the command tree is never built.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * The /anc command tree is built when the server registers its commands.
     */
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandInit.register(event.getDispatcher());
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Common setup can run alongside other mods, so channel and spawn-placement registration
        // is queued to run afterwards on the main thread.
        event.enqueueWork(() -> {
            // Two channels are opened: the client sends hook packets on ANCNetwork.CHANNEL and
            // flare packets on PacketHandler.INSTANCE.
            ANCNetwork.register();
            PacketHandler.register();
            
            // Each listed type spawns on the ground at the height map that skips leaves, and only
            // where TitanEntity.checkTitanSpawnRules accepts the spot; all eight entries share
            // that one check.
            SpawnPlacements.m_21754_(EntityInit.TITAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TitanEntity::checkTitanSpawnRules);
            SpawnPlacements.m_21754_(EntityInit.RUNNER_TITAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TitanEntity::checkTitanSpawnRules);
            SpawnPlacements.m_21754_(EntityInit.ACROBAT_TITAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TitanEntity::checkTitanSpawnRules);
            SpawnPlacements.m_21754_(EntityInit.JUMPING_TITAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TitanEntity::checkTitanSpawnRules);
            SpawnPlacements.m_21754_(EntityInit.BOULDER_TITAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TitanEntity::checkTitanSpawnRules);
            SpawnPlacements.m_21754_(EntityInit.OPEN_ARMS_TITAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TitanEntity::checkTitanSpawnRules);
            SpawnPlacements.m_21754_(EntityInit.BIG_HEAD_TITAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TitanEntity::checkTitanSpawnRules);
            SpawnPlacements.m_21754_(EntityInit.SKINNY_TITAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TitanEntity::checkTitanSpawnRules);
        });
    }

    /**
     * Each type gets the finished set from its own createAttributes builder, so per-type stats
     * come from those entity classes, not from here.
     */
    private void registerAttributes(final EntityAttributeCreationEvent event) {
        event.put(EntityInit.TITAN.get(), TitanEntity.createAttributes().m_22265_());
        event.put(EntityInit.RUNNER_TITAN.get(), RunnerTitanEntity.createAttributes().m_22265_());
        event.put(EntityInit.ACROBAT_TITAN.get(), AcrobatTitanEntity.createAttributes().m_22265_());
        event.put(EntityInit.JUMPING_TITAN.get(), JumpingTitanEntity.createAttributes().m_22265_());
        event.put(EntityInit.BOULDER_TITAN.get(), BoulderThrowerTitanEntity.createAttributes().m_22265_());
        event.put(EntityInit.OPEN_ARMS_TITAN.get(), OpenArmsTitanEntity.createAttributes().m_22265_());
        event.put(EntityInit.CRAWLER_TITAN.get(), CrawlerTitanEntity.createAttributes().m_22265_());
        event.put(EntityInit.BIG_HEAD_TITAN.get(), BigHeadTitanEntity.createAttributes().m_22265_());
        event.put(EntityInit.SKINNY_TITAN.get(), com.dramefen.entity.SkinnyTitanEntity.createAttributes().m_22265_());
    }
}

// Stand-in for Forge 47's loader and the game's host actions: loads the mod as single player (client and integrated server) and does what a player or the game does.
package net.minecraftforge.standin;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Host {
    private static Host single;
    public final String modid;
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.m_129783_();
    public final Minecraft client;

    private Host(Dist dist) throws ReflectiveOperationException {
        client = dist == Dist.CLIENT ? new Minecraft(server) : null;
        List<Class<?>> classes = scan();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class on the class path"));
        modid = modClass.getAnnotation(Mod.class).value();
        Language.load(modid);
        IEventBus modBus = new IEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The modid is ignored here; Forge subscribes a class only for the mod it names.
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(dist)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        var constructor = modClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        constructor.newInstance();
        ForgeRegistries.ALL.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.work.forEach(Runnable::run);
        if (client != null) {
            modBus.post(new RegisterKeyMappingsEvent(client.f_91066_));
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(client.m_167973_()));
            Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
            modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
            client.createRenderers(providers);
            modBus.post(new EntityRenderersEvent.AddLayers());
            modBus.post(new RegisterGuiOverlaysEvent(modid, client.overlays));
        }
        server.start();
    }

    /** The mod loaded once as single player: client and integrated server in one. */
    public static synchronized Host get() {
        if (single == null) {
            try {
                single = new Host(Dist.CLIENT);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not load the mod", e);
            }
        }
        return single;
    }

    /** Every class in the class path's folders, found by its file and loaded without starting it. */
    private static List<Class<?>> scan() {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = Host.class.getClassLoader();
        try {
            for (URL url : Collections.list(loader.getResources(""))) {
                if (!url.getProtocol().equals("file")) continue;
                Path root = new File(url.toURI()).toPath();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                        try {
                            classes.add(Class.forName(name, false, loader));
                        } catch (LinkageError | ClassNotFoundException e) {
                            // A class whose dependencies are absent from this class path is not the mod's.
                        }
                    }
                }
            }
        } catch (java.io.IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }

    /** A player joins the server, on the ground at the origin; on the client, as the local player. */
    public ServerPlayer join(String name) {
        ServerPlayer player = server.join(name);
        if (client != null) client.join(player);
        return player;
    }

    public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /** One game tick: the client's, then the server's. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            if (client != null) client.tick();
            server.tick();
        }
    }

    /** A player's attack on an entity. */
    public void attack(Player player, Entity target) { player.m_5706_(target); }

    /** A mob's melee hit on its target. */
    public boolean meleeAttack(net.minecraft.world.entity.Mob mob, Entity target) { return mob.m_7327_(target); }

    /** A line typed at the server console. */
    public int runCommand(String line) { return server.m_129892_().m_230957_(server.m_129893_(), line); }

    /** A player using the held item: RightClickItem first, which may cancel the use. */
    public InteractionResult useItem(Player player, InteractionHand hand) {
        // A cancelled RightClickItem gives PASS here; the game returns the event's cancellation
        // result instead.
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand))) return InteractionResult.PASS;
        ItemStack stack = player.m_21120_(hand);
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
        if (result.m_19095_() != stack) player.m_21008_(hand, result.m_19095_());
        return result.m_19089_();
    }

    /** A player using an entity: EntityInteract first, which may cancel with a result, then the entity answers, then the held item's own use on it. */
    public InteractionResult useOn(Player player, net.minecraft.world.entity.LivingEntity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, hand, target);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        InteractionResult result = target.m_6096_(player, hand);
        if (result.m_19077_()) return result;
        ItemStack stack = player.m_21120_(hand);
        return stack.m_41720_().m_6880_(stack, player, target, hand);
    }

    /** A player right-clicking a block. */
    public InteractionResult useBlock(Player player, BlockPos pos) {
        // No RightClickBlock event is posted and the held item's use on the block is not tried;
        // the game does both.
        BlockState state = player.m_9236_().m_8055_(pos);
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5), pos, false);
        return state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, hit);
    }

    /** The server loads a loot table: an empty table that listeners may add pools to. */
    public LootTable loadLootTable(ResourceLocation id) {
        LootTable table = new LootTable();
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(id, table));
        return table;
    }
}

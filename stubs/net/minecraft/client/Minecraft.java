// Stand-in for Minecraft 1.20.1: the client of single player, with its local player, level, options, models, renderers and HUD overlays.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    private final MinecraftServer server;
    private final EntityModelSet entityModels = new EntityModelSet();
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    private ServerPlayer serverPlayer;
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    public final Map<ResourceLocation, IGuiOverlay> overlays = new LinkedHashMap<>();

    public Minecraft(MinecraftServer server) {
        this.server = server;
        f_91073_ = new ClientLevel(server.m_129783_());
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }
    public MinecraftServer m_91092_() { return server; }
    public EntityModelSet m_167973_() { return entityModels; }

    /** Builds each registered entity renderer, as the client's renderer dispatcher does. */
    public void createRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers) {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(entityModels);
        providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
    }

    /** The local player joins as the given server player, at its place. */
    public LocalPlayer join(ServerPlayer player) {
        serverPlayer = player;
        f_91074_ = new LocalPlayer(f_91073_, player.m_7755_().getString(), player.m_20148_());
        f_91074_.m_20219_(player.m_20182_());
        f_91073_.m_7967_(f_91074_);
        return f_91074_;
    }

    /** A client tick: motion the server marked as changed arrives first; the local player's movement then reaches its server player. */
    public void tick() {
        // Motion comes straight from the server player's flag here, where the real client gets it
        // from a motion packet.
        if (serverPlayer != null && serverPlayer.f_19812_) {
            f_91074_.m_20256_(serverPlayer.m_20184_());
            serverPlayer.f_19812_ = false;
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        f_91073_.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // The local position is copied onto the server player with no movement check, unlike the
        // real server.
        if (f_91074_ != null) serverPlayer.m_20219_(f_91074_.m_20182_());
    }

    public void pressKey(int key, boolean down) {
        for (KeyMapping mapping : f_91066_.f_92059_) {
            if (mapping.getKey().m_84873_() != key) continue;
            if (down) mapping.press(); else mapping.release();
        }
    }

    public GuiGraphics renderHud(int width, int height) {
        GuiGraphics graphics = new GuiGraphics();
        // Each overlay gets a new ForgeGui and a partial tick of 0, where the real HUD passes one
        // gui and the frame's partial tick.
        overlays.values().forEach(overlay -> overlay.render(new ForgeGui(), graphics, 0, width, height));
        return graphics;
    }
}

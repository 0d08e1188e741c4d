// Stand-in for Forge 47: registers HUD overlays, named in the registering mod's namespace.
package net.minecraftforge.client.event;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final String namespace;
    private final Map<ResourceLocation, IGuiOverlay> overlays;

    public RegisterGuiOverlaysEvent(String namespace, Map<ResourceLocation, IGuiOverlay> overlays) { this.namespace = namespace; this.overlays = overlays; }

    /**
     * A repeated id replaces the overlay here, while Forge throws on a duplicate.
     */
    public void registerAboveAll(String id, IGuiOverlay overlay) { overlays.put(new ResourceLocation(namespace, id), overlay); }
}

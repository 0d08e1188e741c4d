/*
 * Client-only Forge event listener that, at the end of each client tick, switches the camera to
 * third-person back view whenever the local player is riding a TitanEntity. It also holds the
 * model layer IDs for the titan and scout armor models. The camera is set again on every tick, so
 * a player who changes view while riding is put back on the next tick. After dismounting, the
 * previous view is not restored.
 */
package com.dramefen.client;

import com.dramefen.DrameFen;
import com.dramefen.entity.TitanEntity;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DrameFen.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {

    // ══════════════════════════════════════════════════════════════════
    //  FORCE THIRD-PERSON CAMERA WHILE RIDING A TITAN
    // ══════════════════════════════════════════════════════════════════

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Tick events fire in both START and END phases, so ignoring START makes the check run
        // once per tick instead of twice.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // There is no local player before a world is joined, so nothing is checked then.
        if (mc.f_91074_ == null) return;

        if (mc.f_91074_.m_20202_() instanceof TitanEntity) {
            if (mc.f_91066_.m_92176_() != CameraType.THIRD_PERSON_BACK) {
                mc.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
            }
        }
    }

    // ══════════════════════════════════════════════════════════════════
    //  MODEL LAYER IDs
    // ══════════════════════════════════════════════════════════════════

    public static final ModelLayerLocation TITAN_LAYER =
            new ModelLayerLocation(new ResourceLocation("dramefen", "titan"), "main");

    /**
     * Each layer ID pairs a "dramefen" resource path with the layer name "main"; TitanRenderer
     * takes such a layer to bake its model.
     */
    public static final ModelLayerLocation SCOUT_ARMOR_LAYER =
            new ModelLayerLocation(new ResourceLocation("dramefen", "scout_armor"), "main");

}

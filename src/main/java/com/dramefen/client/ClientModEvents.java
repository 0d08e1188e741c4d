/*
 * Registers the model layer for the gear on the client mod bus and lazily builds one shared gear
 * model from that layer once it has been baked. registerLayer must have run, and the layers must
 * be baked, before getOdmModel is first called.
 */
package com.dramefen.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dramefen", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    public static final ModelLayerLocation ODM_GEAR_LAYER = new ModelLayerLocation(
        new ResourceLocation("dramefen", "odm_gear"), "main"
    );

    /**
     * Stays null until the first getOdmModel call, and every later caller then gets the same
     * instance.
     */
    private static OdmGearModel<?> odmModel;

    public static OdmGearModel<?> getOdmModel() {
        if (odmModel == null) {
            odmModel = new OdmGearModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ODM_GEAR_LAYER));
        }
        return odmModel;
    }

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ODM_GEAR_LAYER, OdmGearModel::createBodyLayer);
    }
}

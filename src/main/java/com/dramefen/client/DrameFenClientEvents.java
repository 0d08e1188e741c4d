/*
 * Client-only mod-bus handlers register the two hook key mappings, a humanoid model layer, a
 * renderer for each titan type and the flare, and the gas overlay. Every titan renderer is built
 * with ClientEvents.TITAN_LAYER, whose geometry is defined here. Each type's look comes from its
 * texture override, a replaced model or changes to the pose stack before drawing.
 */
package com.dramefen.client;

import com.dramefen.DrameFen;
import com.dramefen.init.EntityInit;
import com.dramefen.init.KeybindInit;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DrameFen.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
class DrameFenClientEvents {

    @SubscribeEvent
    public static void onKeyRegister(RegisterKeyMappingsEvent event) {
        // These mappings are polled every client tick in DrameFenClientForgeEvents to fire the
        // left and right hooks.
        event.register(KeybindInit.LEFT_HOOK);
        event.register(KeybindInit.RIGHT_HOOK);
    }

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // A standard humanoid mesh with no cube inflation on a 64 by 64 texture; every titan type
        // draws from this one geometry.
        event.registerLayerDefinition(ClientEvents.TITAN_LAYER, () -> 
            net.minecraft.client.model.geom.builders.LayerDefinition.m_171565_(net.minecraft.client.model.HumanoidModel.m_170681_(net.minecraft.client.model.geom.builders.CubeDeformation.f_171458_, 0.0f), 64, 64));
    }
    
    /**
     * Empty, so no layers are added to any renderer.
     */
    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
    }

    @SubscribeEvent
    public static void onEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The base titan keeps the texture TitanRenderer itself supplies, while every other type
        // subclasses it to return its own. The float argument differs per type, from 3.0 for the
        // crawler to 7.0 for the boulder thrower.
        event.registerEntityRenderer(EntityInit.TITAN.get(), (net.minecraft.client.renderer.entity.EntityRendererProvider.Context ctx) -> new TitanRenderer<>(ctx, 6.0f, ClientEvents.TITAN_LAYER));
        event.registerEntityRenderer(EntityInit.RUNNER_TITAN.get(), (net.minecraft.client.renderer.entity.EntityRendererProvider.Context ctx) -> new TitanRenderer<com.dramefen.entity.RunnerTitanEntity>(ctx, 6.0f, ClientEvents.TITAN_LAYER) {
            // A new resource location is built on every call, and the call is made each time the
            // entity is drawn.
            @Override public net.minecraft.resources.ResourceLocation m_5478_(com.dramefen.entity.RunnerTitanEntity e) { return new net.minecraft.resources.ResourceLocation("dramefen:textures/entity/runner_titan.png"); }
        });
        event.registerEntityRenderer(EntityInit.ACROBAT_TITAN.get(), (net.minecraft.client.renderer.entity.EntityRendererProvider.Context ctx) -> new TitanRenderer<com.dramefen.entity.AcrobatTitanEntity>(ctx, 5.0f, ClientEvents.TITAN_LAYER) {
            @Override public net.minecraft.resources.ResourceLocation m_5478_(com.dramefen.entity.AcrobatTitanEntity e) { return new net.minecraft.resources.ResourceLocation("dramefen:textures/entity/acrobat_titan.png"); }
        });
        event.registerEntityRenderer(EntityInit.JUMPING_TITAN.get(), (net.minecraft.client.renderer.entity.EntityRendererProvider.Context ctx) -> new TitanRenderer<com.dramefen.entity.JumpingTitanEntity>(ctx, 3.5f, ClientEvents.TITAN_LAYER) {
            @Override public net.minecraft.resources.ResourceLocation m_5478_(com.dramefen.entity.JumpingTitanEntity e) { return new net.minecraft.resources.ResourceLocation("dramefen:textures/entity/jumping_titan.png"); }
        });
        event.registerEntityRenderer(EntityInit.BOULDER_TITAN.get(), (net.minecraft.client.renderer.entity.EntityRendererProvider.Context ctx) -> new TitanRenderer<com.dramefen.entity.BoulderThrowerTitanEntity>(ctx, 7.0f, ClientEvents.TITAN_LAYER) {
            @Override public net.minecraft.resources.ResourceLocation m_5478_(com.dramefen.entity.BoulderThrowerTitanEntity e) { return new net.minecraft.resources.ResourceLocation("dramefen:textures/entity/boulder_titan.png"); }
        });
        event.registerEntityRenderer(EntityInit.OPEN_ARMS_TITAN.get(), (net.minecraft.client.renderer.entity.EntityRendererProvider.Context ctx) -> new TitanRenderer<com.dramefen.entity.OpenArmsTitanEntity>(ctx, 5.5f, ClientEvents.TITAN_LAYER) {
            @Override public net.minecraft.resources.ResourceLocation m_5478_(com.dramefen.entity.OpenArmsTitanEntity e) { return new net.minecraft.resources.ResourceLocation("dramefen:textures/entity/open_arms_titan.png"); }
            // The pose is set after the model's own animation, which would otherwise reset the arms on every frame.
            { f_115290_ = new net.minecraft.client.model.HumanoidModel<>(ctx.m_174023_(ClientEvents.TITAN_LAYER)) {
                // The instance initializer runs after the base constructor and replaces the
                // renderer's model with one baked from the same layer. That model's animation step
                // ends with both arms set to the same fixed pitch, whatever walking or head motion
                // set before.
                @Override public void m_6973_(com.dramefen.entity.OpenArmsTitanEntity e, float limbS, float limbSA, float age, float headYaw, float headPitch) {
                    super.m_6973_(e, limbS, limbSA, age, headYaw, headPitch);
                    // Rotate both arms by 90 degrees
                    f_102811_.f_104203_ = (float) Math.PI / 2f;
                    f_102812_.f_104203_ = (float) Math.PI / 2f;
                }
            }; }
        });
        
        event.registerEntityRenderer(EntityInit.BIG_HEAD_TITAN.get(), (net.minecraft.client.renderer.entity.EntityRendererProvider.Context ctx) -> new TitanRenderer<com.dramefen.entity.BigHeadTitanEntity>(ctx, 4.0f, ClientEvents.TITAN_LAYER) {
            @Override public net.minecraft.resources.ResourceLocation m_5478_(com.dramefen.entity.BigHeadTitanEntity e) { return new net.minecraft.resources.ResourceLocation("dramefen:textures/entity/big_head_titan.png"); }
            // This step runs before the model is drawn, so head and hat scales of 2.5 on all three
            // axes are in place every frame.
            @Override protected void m_7523_(com.dramefen.entity.BigHeadTitanEntity e, com.mojang.blaze3d.vertex.PoseStack pose, float limbS, float limbSA, float age) {
                super.m_7523_(e, pose, limbS, limbSA, age);
                // Scale the head and the helmet
                f_115290_.f_102808_.f_233553_ = 2.5f;
                f_115290_.f_102808_.f_233554_ = 2.5f;
                f_115290_.f_102808_.f_233555_ = 2.5f;
                f_115290_.f_102809_.f_233553_ = 2.5f;
                f_115290_.f_102809_.f_233554_ = 2.5f;
                f_115290_.f_102809_.f_233555_ = 2.5f;
            }
        });

        event.registerEntityRenderer(EntityInit.SKINNY_TITAN.get(), (net.minecraft.client.renderer.entity.EntityRendererProvider.Context ctx) -> new TitanRenderer<com.dramefen.entity.SkinnyTitanEntity>(ctx, 5.0f, ClientEvents.TITAN_LAYER) {
            @Override public net.minecraft.resources.ResourceLocation m_5478_(com.dramefen.entity.SkinnyTitanEntity e) { return new net.minecraft.resources.ResourceLocation("dramefen:textures/entity/skinny_titan.png"); }
            // Scaling after the base rotations stretches the model in its own frame: 1.3 times
            // taller and 0.6 times as wide and deep.
            @Override protected void m_7523_(com.dramefen.entity.SkinnyTitanEntity e, com.mojang.blaze3d.vertex.PoseStack pose, float limbS, float limbSA, float age) {
                super.m_7523_(e, pose, limbS, limbSA, age);
                pose.m_85841_(0.6f, 1.3f, 0.6f); // Tall and skinny
            }
        });

        event.registerEntityRenderer(EntityInit.CRAWLER_TITAN.get(), (net.minecraft.client.renderer.entity.EntityRendererProvider.Context ctx) -> new TitanRenderer<com.dramefen.entity.CrawlerTitanEntity>(ctx, 3.0f, ClientEvents.TITAN_LAYER) {
            @Override public net.minecraft.resources.ResourceLocation m_5478_(com.dramefen.entity.CrawlerTitanEntity e) { return new net.minecraft.resources.ResourceLocation("dramefen:textures/entity/crawler_titan.png"); }
            // The 90-degree rotation comes first, so the following translate of -1 moves along the
            // rotated Y axis rather than straight down in the world.
            @Override protected void m_7523_(com.dramefen.entity.CrawlerTitanEntity e, com.mojang.blaze3d.vertex.PoseStack pose, float limbS, float limbSA, float age) {
                super.m_7523_(e, pose, limbS, limbSA, age);
                pose.m_252781_(com.mojang.math.Axis.f_252529_.m_252977_(90.0f)); // Crawl flat
                pose.m_85837_(0, -1.0, 0);
            }
        });

        // The flare is an ItemSupplier, so the thrown-item renderer draws it as its cartridge.
        event.registerEntityRenderer(EntityInit.FLARE.get(), net.minecraft.client.renderer.entity.ThrownItemRenderer::new);
    }

    /**
     * The overlay is drawn above every other HUD element.
     */
    @SubscribeEvent
    public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("gas_overlay", new GasOverlay());
    }
}

/*
 * Drives the client side through the shared Play host. Each titan type is rendered once and its
 * pose matrix, texture and model parts are compared with expected values. Riding a titan is
 * checked to switch the camera, and the HUD gas bar is drawn with and without gear worn. The
 * armour model lookup is compared for ODM gear and for a sword. Tests share one client and world,
 * so the ones that change the camera or worn gear put it back before finishing.
 */
package com.dramefen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dramefen.client.ClientEvents;
import com.dramefen.client.ClientModEvents;
import com.dramefen.client.OdmGearModel;
import com.dramefen.client.TitanRenderer;
import com.dramefen.entity.TitanEntity;
import com.dramefen.init.EntityInit;
import com.dramefen.init.ItemInit;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientTest {
    private final Minecraft client = Play.HOST.client;

    @Test
    @SuppressWarnings("unchecked")
    void eachTitanIsDrawnWithItsScaleTextureAndPose() {
        // Expected scale per type is uniform for most, but the skinny titan is stretched only
        // vertically (3, 6.5, 3), so its up axis below must come out 6.5 long.
        Map<EntityType<?>, Vector3f> scales = Map.of(EntityInit.TITAN.get(), new Vector3f(6), EntityInit.RUNNER_TITAN.get(), new Vector3f(6),
                EntityInit.ACROBAT_TITAN.get(), new Vector3f(5), EntityInit.JUMPING_TITAN.get(), new Vector3f(3.5f),
                EntityInit.BOULDER_TITAN.get(), new Vector3f(7), EntityInit.OPEN_ARMS_TITAN.get(), new Vector3f(5.5f),
                EntityInit.BIG_HEAD_TITAN.get(), new Vector3f(4), EntityInit.SKINNY_TITAN.get(), new Vector3f(3, 6.5f, 3),
                EntityInit.CRAWLER_TITAN.get(), new Vector3f(3));
        scales.forEach((type, scale) -> {
            TitanRenderer<TitanEntity> renderer = (TitanRenderer<TitanEntity>) client.renderers.get(type);
            PoseStack pose = new PoseStack();
            // The render call with arguments 180 and 0 leaves its transforms on pose, which is
            // inspected next; renderer.drawn records the texture it used.
            renderer.m_7392_((TitanEntity) type.m_20615_(client.f_91073_), 180, 0, pose);
            Matrix4f matrix = pose.m_85850_().m_252922_();
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
            // getScale returns the length of each matrix column, so the crawler's rotation does
            // not change it and it compares directly with the table, within float tolerance.
            assertTrue(matrix.getScale(new Vector3f()).equals(scale, 1e-5f), id + " " + matrix.getScale(new Vector3f()));
            assertEquals(new ResourceLocation("dramefen", "textures/entity/" + id.m_135815_() + ".png"), renderer.drawn);
            assertNotNull(getClass().getResource("/assets/dramefen/textures/entity/" + id.m_135815_() + ".png"));
            HumanoidModel<TitanEntity> model = renderer.m_7200_();
            assertTrue(model.f_102808_.f_104207_ && model.f_102809_.f_104207_);
            // Only the open-arms titan has both arm parts at pi/2 (about 1.5708) on the checked
            // rotation; every other type must stay at 0.
            float arms = type == EntityInit.OPEN_ARMS_TITAN.get() ? (float) Math.PI / 2 : 0;
            assertEquals(arms, model.f_102811_.f_104203_, 1e-6);
            assertEquals(arms, model.f_102812_.f_104203_, 1e-6);
            // The big head titan scales both head parts by 2.5 on all three axes; every other type
            // keeps 1.
            float head = type == EntityInit.BIG_HEAD_TITAN.get() ? 2.5f : 1;
            assertArrayEquals(new float[] {head, head, head, head, head, head}, new float[] {model.f_102808_.f_233553_, model.f_102808_.f_233554_,
                    model.f_102808_.f_233555_, model.f_102809_.f_233553_, model.f_102809_.f_233554_, model.f_102809_.f_233555_});
            Vector3f up = matrix.transformDirection(new Vector3f(0, 1, 0));
            // The crawler is laid down, so its model up axis maps onto +Z with length 3, its
            // scale. Every other type keeps up along Y with length equal to its Y scale, for
            // example 6.5 for the skinny titan.
            Vector3f expectedUp = type == EntityInit.CRAWLER_TITAN.get() ? new Vector3f(0, 0, 3) : new Vector3f(0, scale.y, 0);
            assertTrue(up.equals(expectedUp, 1e-5f), id + " up " + up);
        });
    }

    @Test
    void ridingATitanForcesTheThirdPersonCamera() {
        Play.join("Floch", 1400, 0);
        Player player = client.f_91074_;
        // Start in first person and tick once to show the camera stays put while the player rides
        // nothing.
        client.f_91066_.m_92157_(CameraType.FIRST_PERSON);
        Play.HOST.tick(1);
        assertSame(CameraType.FIRST_PERSON, client.f_91066_.m_92176_());
        TitanEntity titan = EntityInit.TITAN.get().m_20615_(client.f_91073_);
        client.f_91073_.m_7967_(titan);
        // Once the local player rides the titan, a single tick must be enough for the camera to
        // switch to third person back.
        player.m_7998_(titan, true);
        Play.HOST.tick(1);
        assertSame(CameraType.THIRD_PERSON_BACK, client.f_91066_.m_92176_());
        // Dismount, remove the titan and restore first person, so later tests start from the same
        // camera.
        player.m_8127_();
        titan.m_146870_();
        client.f_91066_.m_92157_(CameraType.FIRST_PERSON);
    }

    @Test
    void hudDrawsTheGasBarOnlyWithGearWorn() {
        Play.join("Yelena", 1500, 0);
        ItemStack gear = new ItemStack(ItemInit.ODM_GEAR.get());
        // Gas 50 of a full 100 should read as 50% and fill half the bar.
        gear.m_41784_().m_128405_("gas", 50);
        client.f_91074_.m_8061_(EquipmentSlot.LEGS, gear);
        GuiGraphics hud = client.renderHud(320, 240);
        // On a 320x240 screen the background spans x 69 to 149 (80 px) at y 192 to 197 in
        // translucent black. The 50% fill is half as wide, ending at 109.
        assertArrayEquals(new int[] {69, 192, 149, 197, 0x88000000}, hud.fills.get(0));
        assertArrayEquals(new int[] {69, 192, 109, 197, 0xFF00AAFF}, hud.fills.get(1));
        assertEquals(List.of("Gas: 50%"), hud.texts);
        // The white label sits 10 px above the bar, at x 69.
        assertArrayEquals(new int[] {69, 182, 0xFFFFFF}, hud.textPositions.get(0));
        client.f_91074_.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        // With the leg slot empty no fill is drawn at all.
        assertTrue(client.renderHud(320, 240).fills.isEmpty());
    }

    @Test
    void wornOdmGearIsDrawnWithTheOdmGearModel() {
        // Any humanoid model serves as the default leggings model passed in; the lookup decides
        // whether to replace it.
        HumanoidModel<?> leggings = new HumanoidModel<>(client.m_167973_().m_171103_(ClientEvents.TITAN_LAYER));
        ItemStack gear = new ItemStack(ItemInit.ODM_GEAR.get());
        HumanoidModel<?> worn = IClientItemExtensions.of(gear).getHumanoidArmorModel(client.f_91074_, gear, EquipmentSlot.LEGS, leggings);
        assertTrue(worn instanceof OdmGearModel);
        // ODM gear gets the single baked OdmGearModel instance held by ClientModEvents, not a new
        // model per call.
        assertSame(ClientModEvents.getOdmModel(), worn);
        ItemStack sword = new ItemStack(ItemInit.ULTRA_HARD_SWORD.get());
        // An item without its own armour model hands back the default model unchanged.
        assertSame(leggings, IClientItemExtensions.of(sword).getHumanoidArmorModel(client.f_91074_, sword, EquipmentSlot.LEGS, leggings));
    }
}

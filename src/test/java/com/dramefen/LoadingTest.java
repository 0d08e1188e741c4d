/*
 * Checks what loading the mod registers. Each RegistryObject field of the init classes must
 * resolve under the dramefen namespace to the same object its registry returns. Every titan must
 * spawn with the attributes its own createAttributes builds. The two network channels must carry
 * their packets, the creative tab must list its items in order, and the four key mappings must use
 * their keys.
 */
package com.dramefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dramefen.init.BlockInit;
import com.dramefen.init.CreativeTabInit;
import com.dramefen.init.EntityInit;
import com.dramefen.init.ItemInit;
import com.dramefen.network.FlareKeyPacket;
import com.dramefen.network.ODMActionPacket;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    @SuppressWarnings("unchecked")
    void everyEntryIsRegisteredAndEachTitanSpawnsWithItsAttributes() throws ReflectiveOperationException {
        assertEquals("dramefen", Play.HOST.modid);
        for (Class<?> init : List.of(ItemInit.class, BlockInit.class, EntityInit.class, CreativeTabInit.class)) {
            for (Field field : init.getFields()) {
                // Public static fields are read reflectively; only RegistryObject values are
                // checked.
                if (!(field.get(null) instanceof RegistryObject<?> entry)) continue;
                assertEquals("dramefen", entry.getId().m_135827_(), field.getName());
                // An entry counts as registered if some Forge registry maps its id to the
                // identical instance, whichever registry holds it.
                boolean found = ForgeRegistries.ALL.stream().anyMatch(r -> ((net.minecraftforge.registries.IForgeRegistry<Object>) r).getValue(entry.getId()) == entry.get());
                assertTrue(found, field.getName());
            }
        }
        // The entity registry must hold exactly 10 keys.
        assertEquals(10, ForgeRegistries.ENTITY_TYPES.getKeys().size());
        assertTrue(ForgeRegistries.CREATIVE_MODE_TABS.containsKey(new ResourceLocation("dramefen:anc_tab")));
        for (Field field : EntityInit.class.getFields()) {
            // The flare is not a titan, so it is left out of the attribute loop.
            if (!(field.get(null) instanceof RegistryObject<?> entry) || entry == EntityInit.FLARE) continue;
            EntityType<?> type = (EntityType<?>) entry.get();
            LivingEntity titan = (LivingEntity) Play.HOST.spawn(type, 0, 200, 0);
            // Each titan class must expose a static createAttributes. Its builder is built fresh,
            // and every value is compared with the spawned entity's base value.
            AttributeSupplier expected = ((AttributeSupplier.Builder) titan.getClass().getMethod("createAttributes").invoke(null)).m_22265_();
            expected.values().forEach((attribute, value) -> assertEquals(value, titan.m_21051_(attribute).m_22115_(), field.getName()));
            // A new titan starts at the health value from its builder, such as the 80 that
            // BigHeadTitanEntity sets.
            assertEquals(expected.values().get(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_), titan.m_21223_(), 1e-6);
            // Every titan except the crawler must have a spawn placement.
            assertEquals(type != EntityInit.CRAWLER_TITAN.get(), SpawnPlacements.has(type), field.getName());
            titan.m_146870_();
        }
        // ODM packets go on dramefen:main and flare key packets on dramefen:flare.
        assertTrue(NetworkRegistry.CHANNELS.get(new ResourceLocation("dramefen:main")).messages().containsKey(ODMActionPacket.class));
        assertTrue(NetworkRegistry.CHANNELS.get(new ResourceLocation("dramefen:flare")).messages().containsKey(FlareKeyPacket.class));
    }

    @Test
    void creativeTabListsItsEntriesInOrderUnderTheSwordIcon() {
        CreativeModeTab tab = CreativeTabInit.ANC_TAB.get();
        assertSame(ItemInit.ULTRA_HARD_SWORD.get(), tab.m_40787_().m_41720_());
        assertEquals("ANC", tab.m_40786_().getString());
        // Order matters: sword and gear items first, then blocks and materials, the syringe, and
        // the titan spawn eggs last.
        List<Item> expected = List.of(ItemInit.ULTRA_HARD_SWORD.get(), ItemInit.ODM_GEAR.get(), ItemInit.EMPTY_GAS_CYLINDER.get(),
                ItemInit.GAS_FLASK.get(), BlockInit.REFILLER_ITEM.get(), BlockInit.GAS_CRYSTAL_ORE_ITEM.get(),
                BlockInit.HARDENED_IRON_ORE_ITEM.get(), BlockInit.SPRING.get(), BlockInit.GAS_CRYSTAL.get(), BlockInit.HARDENED_IRON.get(),
                BlockInit.ULTRA_HARD_STEEL.get(), BlockInit.BLADE.get(), ItemInit.SPINAL_FLUID_SYRINGE.get(), ItemInit.TITAN_SPAWN_EGG.get(),
                ItemInit.RUNNER_TITAN_SPAWN_EGG.get(), ItemInit.ACROBAT_TITAN_SPAWN_EGG.get(), ItemInit.JUMPING_TITAN_SPAWN_EGG.get(),
                ItemInit.BOULDER_TITAN_SPAWN_EGG.get(), ItemInit.OPEN_ARMS_TITAN_SPAWN_EGG.get(), ItemInit.BIG_HEAD_TITAN_SPAWN_EGG.get(),
                ItemInit.SKINNY_TITAN_SPAWN_EGG.get(), ItemInit.CRAWLER_TITAN_SPAWN_EGG.get());
        assertEquals(expected, tab.m_261235_().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void hookAndFlareKeysAreRegistered() {
        Map<String, Integer> keys = new java.util.HashMap<>();
        // Maps each mapping's string id to its key code so the four mod bindings can be looked up
        // by name.
        for (KeyMapping key : Play.HOST.client.f_91066_.f_92059_) keys.put(key.m_90860_(), key.getKey().m_84873_());
        assertEquals(org.lwjgl.glfw.GLFW.GLFW_KEY_F, keys.get("key.dramefen.left_hook"));
        assertEquals(org.lwjgl.glfw.GLFW.GLFW_KEY_R, keys.get("key.dramefen.right_hook"));
        assertEquals(org.lwjgl.glfw.GLFW.GLFW_KEY_X, keys.get("key.dramefen.flare_load"));
        assertEquals(org.lwjgl.glfw.GLFW.GLFW_KEY_Z, keys.get("key.dramefen.flare_unload"));
    }
}

/*
 * Holds the item register that BlockInit also fills, along with the gear, consumables, spawn eggs
 * and the colour variants of the flare gun and cartridge. Suppliers defer every construction until
 * registration. The spawn eggs receive EntityInit's RegistryObjects as suppliers. The leggings use
 * an anonymous armour material shared by reference, and on the client they hand rendering to a
 * model held by ClientModEvents. Flare guns and cartridges are told apart by a colour string
 * passed to their constructors, with null for the unloaded gun.
 */
package com.dramefen.init;

import com.dramefen.item.FlareCartridgeItem;
import com.dramefen.item.FlareGunItem;
import com.dramefen.item.SpinalFluidSyringeItem;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    /**
     * BlockInit's block items and materials go into this same register, so attaching it to the mod
     * bus is what makes those exist as well.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "dramefen");

    /**
     * This is a single shared instance. Both methods that take an ArmorItem.Type ignore it and
     * return one constant, so every armour slot would get the same values.
     */
    public static final ArmorMaterial SCOUT_ARMOR_MATERIAL = new ArmorMaterial() {
        public int m_266425_(ArmorItem.Type type) { return 1000; }
        public int m_7366_(ArmorItem.Type type) { return 6; }
        public int m_6646_() { return 15; }
        public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
        public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42416_); }
        // The returned name carries the "dramefen:" namespace prefix.
        public String m_6082_() { return "dramefen:odm"; }
        public float m_6651_() { return 2.0f; }
        public float m_6649_() { return 0.1f; }
    };

    /**
     * In vanilla's SwordItem, the 3 is added to iron's damage bonus of 2 for an attack damage of
     * 5. The -2.0 modifies the base attack speed of 4, giving 2.0 attacks a second. The properties
     * call sets 500 on the item separately from the tier.
     */
    public static final RegistryObject<Item> ULTRA_HARD_SWORD = ITEMS.register("ultra_hard_sword", () ->
            new SwordItem(Tiers.IRON, 3, -2.0F, new Item.Properties().m_41503_(500)));

    /**
     * The leggings slot means the gear is worn on the legs. The anonymous subclass exists only to
     * override initializeClient.
     */
    public static final RegistryObject<Item> ODM_GEAR = ITEMS.register("odm_gear", () ->
            new ArmorItem(SCOUT_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1000)) {
                // Worn gear is drawn with the ODM gear model instead of the plain leggings model.
                @Override
                public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {
                    // The extension object is registered once per item. Its method is then
                    // consulted each time the worn leggings need an armour model.
                    consumer.accept(new net.minecraftforge.client.extensions.common.IClientItemExtensions() {
                        @Override
                        public net.minecraft.client.model.HumanoidModel<?> getHumanoidArmorModel(net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.item.ItemStack stack,
                                net.minecraft.world.entity.EquipmentSlot slot, net.minecraft.client.model.HumanoidModel<?> original) {
                            // The entity, stack, slot and original model are all ignored. Every
                            // call returns whatever ClientModEvents.getOdmModel() holds at that
                            // moment.
                            return com.dramefen.client.ClientModEvents.getOdmModel();
                        }
                    });
                }
            });

    /**
     * Both gas items are plain Items with default properties, so they have no use behaviour of
     * their own.
     */
    public static final RegistryObject<Item> EMPTY_GAS_CYLINDER = ITEMS.register("empty_gas_cylinder", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GAS_FLASK = ITEMS.register("gas_flask", () -> new Item(new Item.Properties()));

    /**
     * The syringe stacks to one.
     */
    public static final RegistryObject<Item> SPINAL_FLUID_SYRINGE = ITEMS.register("spinal_fluid_syringe", () ->
            new SpinalFluidSyringeItem(new Item.Properties().m_41487_(1)));

    /**
     * Each egg takes two packed 0xRRGGBB ints as its base and spot colours, plus the EntityInit
     * RegistryObject, which is resolved lazily. For example, 0xC28F64 splits into red 0xC2, green
     * 0x8F and blue 0x64.
     */
    public static final RegistryObject<Item> TITAN_SPAWN_EGG = ITEMS.register("titan_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.TITAN, 0xC28F64, 0x3B2210, new Item.Properties()));
    public static final RegistryObject<Item> RUNNER_TITAN_SPAWN_EGG = ITEMS.register("runner_titan_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.RUNNER_TITAN, 0xC27A64, 0x4A2210, new Item.Properties()));
    public static final RegistryObject<Item> ACROBAT_TITAN_SPAWN_EGG = ITEMS.register("acrobat_titan_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.ACROBAT_TITAN, 0xD4C278, 0xA6221E, new Item.Properties()));
    public static final RegistryObject<Item> JUMPING_TITAN_SPAWN_EGG = ITEMS.register("jumping_titan_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.JUMPING_TITAN, 0xD4A578, 0xA67C1E, new Item.Properties()));
    /**
     * This egg points at EntityInit.BOULDER_TITAN, whose class is BoulderThrowerTitanEntity.
     */
    public static final RegistryObject<Item> BOULDER_TITAN_SPAWN_EGG = ITEMS.register("boulder_titan_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.BOULDER_TITAN, 0x8A725D, 0x1C140D, new Item.Properties()));
    public static final RegistryObject<Item> OPEN_ARMS_TITAN_SPAWN_EGG = ITEMS.register("open_arms_titan_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.OPEN_ARMS_TITAN, 0xB88960, 0x0D0D0D, new Item.Properties()));
    public static final RegistryObject<Item> BIG_HEAD_TITAN_SPAWN_EGG = ITEMS.register("big_head_titan_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.BIG_HEAD_TITAN, 0xE8C7A5, 0x821C1C, new Item.Properties()));
    public static final RegistryObject<Item> SKINNY_TITAN_SPAWN_EGG = ITEMS.register("skinny_titan_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.SKINNY_TITAN, 0xC7A889, 0x1F1F1F, new Item.Properties()));
    public static final RegistryObject<Item> CRAWLER_TITAN_SPAWN_EGG = ITEMS.register("crawler_titan_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.CRAWLER_TITAN, 0xDEB38C, 0x26180F, new Item.Properties()));

    /**
     * The empty gun has no colour; each loaded gun is its own item, and a gun stacks to one
     * because loading and unloading replace the held stack with a single item.
     */
    public static final RegistryObject<Item> FLARE_GUN = ITEMS.register("flare_gun", () -> new FlareGunItem(new Item.Properties().m_41487_(1), null));
    /**
     * Each loaded gun passes its colour string. The five colours match the five cartridges below
     * one for one, and both use the same lowercase names.
     */
    public static final RegistryObject<Item> FLARE_GUN_BLACK = ITEMS.register("flare_gun_black", () -> new FlareGunItem(new Item.Properties().m_41487_(1), "black"));
    public static final RegistryObject<Item> FLARE_GUN_RED = ITEMS.register("flare_gun_red", () -> new FlareGunItem(new Item.Properties().m_41487_(1), "red"));
    public static final RegistryObject<Item> FLARE_GUN_PINK = ITEMS.register("flare_gun_pink", () -> new FlareGunItem(new Item.Properties().m_41487_(1), "pink"));
    public static final RegistryObject<Item> FLARE_GUN_BLUE = ITEMS.register("flare_gun_blue", () -> new FlareGunItem(new Item.Properties().m_41487_(1), "blue"));
    public static final RegistryObject<Item> FLARE_GUN_GREEN = ITEMS.register("flare_gun_green", () -> new FlareGunItem(new Item.Properties().m_41487_(1), "green"));
    /**
     * Cartridges keep default properties, so unlike the guns they stack to the normal maximum.
     */
    public static final RegistryObject<Item> FLARE_CARTRIDGE_BLACK = ITEMS.register("flare_cartridge_black", () -> new FlareCartridgeItem(new Item.Properties(), "black"));
    public static final RegistryObject<Item> FLARE_CARTRIDGE_RED = ITEMS.register("flare_cartridge_red", () -> new FlareCartridgeItem(new Item.Properties(), "red"));
    public static final RegistryObject<Item> FLARE_CARTRIDGE_PINK = ITEMS.register("flare_cartridge_pink", () -> new FlareCartridgeItem(new Item.Properties(), "pink"));
    public static final RegistryObject<Item> FLARE_CARTRIDGE_BLUE = ITEMS.register("flare_cartridge_blue", () -> new FlareCartridgeItem(new Item.Properties(), "blue"));
    /**
     * Green is the last of the five colours, so a new colour needs a gun and a cartridge entry
     * added together.
     */
    public static final RegistryObject<Item> FLARE_CARTRIDGE_GREEN = ITEMS.register("flare_cartridge_green", () -> new FlareCartridgeItem(new Item.Properties(), "green"));
}

/*
 * Declares the mod's blocks in a deferred block register. It also puts their placeable items and
 * several plain crafting materials into ItemInit's shared item register. Every entry is a
 * supplier, so nothing is built until the registers fire. The block-item suppliers call get() on
 * the block entries, which works because Forge registers blocks before items.
 */
package com.dramefen.init;

import com.dramefen.block.GasRefillerBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    /**
     * None of the blocks below exist until this register is attached to the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "dramefen");

    public static final RegistryObject<Block> GAS_CRYSTAL_ORE = BLOCKS.register("gas_crystal_ore", () ->
            new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60999_().m_60913_(3.0f, 3.0f)));
    public static final RegistryObject<Block> HARDENED_IRON_ORE = BLOCKS.register("hardened_iron_ore", () ->
            new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60999_().m_60913_(15.0f, 1200.0f)));
    /**
     * The refiller is the only entry here that uses a custom block class; the other two are plain
     * Block instances.
     */
    public static final RegistryObject<Block> REFILLER = BLOCKS.register("refiller", () ->
            new GasRefillerBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60999_().m_60913_(5.0f, 6.0f)));

    /**
     * Item ids reuse the block ids, such as "gas_crystal_ore". They live in separate registries,
     * so the same name does not clash.
     */
    public static final RegistryObject<Item> GAS_CRYSTAL_ORE_ITEM = ItemInit.ITEMS.register("gas_crystal_ore", () ->
            new BlockItem(GAS_CRYSTAL_ORE.get(), new Item.Properties()));
    public static final RegistryObject<Item> HARDENED_IRON_ORE_ITEM = ItemInit.ITEMS.register("hardened_iron_ore", () ->
            new BlockItem(HARDENED_IRON_ORE.get(), new Item.Properties()));

    /**
     * These materials are plain items with default properties and no behaviour of their own, even
     * though they are declared in the block class.
     */
    public static final RegistryObject<Item> SPRING = ItemInit.ITEMS.register("spring", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GAS_CRYSTAL = ItemInit.ITEMS.register("gas_crystal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HARDENED_IRON = ItemInit.ITEMS.register("hardened_iron", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ULTRA_HARD_STEEL = ItemInit.ITEMS.register("ultra_hard_steel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLADE = ItemInit.ITEMS.register("blade", () -> new Item(new Item.Properties()));
    /**
     * The refiller's item is declared after the materials, but its supplier still resolves
     * REFILLER lazily, so field order here does not matter.
     */
    public static final RegistryObject<Item> REFILLER_ITEM = ItemInit.ITEMS.register("refiller", () -> new BlockItem(REFILLER.get(), new Item.Properties()));
}

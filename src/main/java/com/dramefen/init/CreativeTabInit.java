/*
 * Registers one creative-mode tab, whose icon is the ultra-hard sword and whose contents come from
 * a callback that pulls entries from ItemInit and BlockInit. The icon supplier and the callback
 * run when the tab is built, after registration. By then every RegistryObject they call get() on
 * is already filled. Entries show up in the order the callback adds them, which gives the grouped
 * layout marked by the inline comments.
 */
package com.dramefen.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabInit {
    /**
     * Creative tabs are keyed through a vanilla registry key rather than a ForgeRegistries entry,
     * unlike the mod's other registers.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "dramefen");

    /**
     * The tab id "anc_tab" sits in the dramefen namespace. The title text itself comes from the
     * "itemGroup.anc_tab" language key.
     */
    public static final RegistryObject<CreativeModeTab> ANC_TAB = TABS.register("anc_tab", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.anc_tab"))
                    .m_257737_(() -> new ItemStack(ItemInit.ULTRA_HARD_SWORD.get()))
                    .m_257501_((params, output) -> {
                        // Weapon & Gear
                        output.m_246326_(ItemInit.ULTRA_HARD_SWORD.get());
                        // Adding an entry only lists it in the tab; it does not affect crafting or
                        // loot.
                        output.m_246326_(ItemInit.ODM_GEAR.get());
                        output.m_246326_(ItemInit.EMPTY_GAS_CYLINDER.get());
                        output.m_246326_(ItemInit.GAS_FLASK.get());

                        // Blocks
                        output.m_246326_(BlockInit.REFILLER.get());
                        output.m_246326_(BlockInit.GAS_CRYSTAL_ORE_ITEM.get());
                        output.m_246326_(BlockInit.HARDENED_IRON_ORE_ITEM.get());

                        // Materials
                        output.m_246326_(BlockInit.SPRING.get());
                        output.m_246326_(BlockInit.GAS_CRYSTAL.get());
                        output.m_246326_(BlockInit.HARDENED_IRON.get());
                        output.m_246326_(BlockInit.ULTRA_HARD_STEEL.get());
                        output.m_246326_(BlockInit.BLADE.get());

                        // Misc
                        output.m_246326_(ItemInit.SPINAL_FLUID_SYRINGE.get());

                        // Spawn Eggs
                        output.m_246326_(ItemInit.TITAN_SPAWN_EGG.get());
                        // The tab shows nine eggs in all, one per titan type in EntityInit. Adding
                        // a titan needs an egg in ItemInit and a line here to appear.
                        output.m_246326_(ItemInit.RUNNER_TITAN_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.ACROBAT_TITAN_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.JUMPING_TITAN_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.BOULDER_TITAN_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.OPEN_ARMS_TITAN_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.BIG_HEAD_TITAN_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.SKINNY_TITAN_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.CRAWLER_TITAN_SPAWN_EGG.get());
                    })
                    .m_257652_()
    );
}

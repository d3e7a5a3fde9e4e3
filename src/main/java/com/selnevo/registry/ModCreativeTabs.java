/*
 * Registers one creative mode tab and fills it with fifteen mod items in a fixed order. The title,
 * icon and contents are all lambdas that only call ModItems getters. Because of that, the items
 * must be registered before the tab is displayed. CREATIVE_MODE_TABS must be attached to the mod
 * bus through register.
 */
package com.selnevo.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "selnevo");

    /**
     * The tab id is "main" under the selnevo namespace, and its icon is an onyx ingot stack.
     */
    public static final RegistryObject<CreativeModeTab> SELNEVO_TAB = CREATIVE_MODE_TABS.register("main",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.selnevo"))
                    .m_257737_(() -> new ItemStack(ModItems.ONYX_INGOT.get()))
                    .m_257501_((parameters, output) -> {
                        // Entries appear in call order: ingot, raw onyx, ore, block, crystal,
                        // rune, the five tools, then the armor from helmet to boots; an item in
                        // ModItems that is not named here is not added by this generator.
                        output.m_246326_(ModItems.ONYX_INGOT.get());
                        output.m_246326_(ModItems.RAW_ONYX.get());
                        output.m_246326_(ModItems.NETHER_ONYX_ORE.get());
                        output.m_246326_(ModItems.ONYX_BLOCK.get());
                        output.m_246326_(ModItems.SHADOW_CRYSTAL.get());
                        output.m_246326_(ModItems.ONYX_RUNE.get());
                        output.m_246326_(ModItems.ONYX_SWORD.get());
                        output.m_246326_(ModItems.ONYX_PICKAXE.get());
                        output.m_246326_(ModItems.ONYX_AXE.get());
                        output.m_246326_(ModItems.ONYX_SHOVEL.get());
                        output.m_246326_(ModItems.ONYX_HOE.get());
                        output.m_246326_(ModItems.ONYX_HELMET.get());
                        output.m_246326_(ModItems.ONYX_CHESTPLATE.get());
                        output.m_246326_(ModItems.ONYX_LEGGINGS.get());
                        output.m_246326_(ModItems.ONYX_BOOTS.get());
                    })
                    .m_257652_());

    /**
     * Without this call on the mod bus, SELNEVO_TAB is never created.
     */
    public static void register(IEventBus bus) {
        CREATIVE_MODE_TABS.register(bus);
    }

    private ModCreativeTabs() {}
}

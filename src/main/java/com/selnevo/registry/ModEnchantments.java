/*
 * Registers the darkness_touch enchantment through a constructor reference, so
 * DarknessTouchEnchantment is only built when the DeferredRegister, attached by register, fires on
 * the mod bus.
 */
package com.selnevo.registry;

import com.selnevo.enchantment.DarknessTouchEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "selnevo");

    public static final RegistryObject<Enchantment> DARKNESS_TOUCH =
            ENCHANTMENTS.register("darkness_touch", DarknessTouchEnchantment::new);

    public static void register(IEventBus bus) {
        ENCHANTMENTS.register(bus);
    }

    private ModEnchantments() {}
}

package com.selnevo.registry;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Enchantments are data-driven, so only the key is defined in code. The definition must exist as
 * registry data under selnevo:darkness_touch.
 */
public final class ModEnchantmentKeys {
    /**
     * At the maximum level, 3 × 0.5 = 1.5 extra damage.
     */
    public static final float DARKNESS_TOUCH_DAMAGE_PER_LEVEL = 0.5F;
    public static final int DARKNESS_TOUCH_MAX_LEVEL = 3;

    public static final ResourceKey<Enchantment> DARKNESS_TOUCH = ResourceKey.create(Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath("selnevo", "darkness_touch"));

    /**
     * Throws if the lookup lacks the enchantment registry or the darkness_touch entry.
     */
    public static Holder<Enchantment> holder(HolderLookup.Provider registries) {
        return registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(DARKNESS_TOUCH);
    }

    private ModEnchantmentKeys() {
    }
}

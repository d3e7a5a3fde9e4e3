// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantments: the one the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * Silk touch costs 11 to 16 here, where Minecraft's costs 15 to 61.
 */
public final class Enchantments {
    /** SILK_TOUCH */
    public static final Enchantment f_44985_ = BuiltInRegistries.f_256876_.register(
            ResourceLocation.fromNamespaceAndPath("minecraft", "silk_touch"),
            new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER,
                    new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {});

    private Enchantments() {}
}

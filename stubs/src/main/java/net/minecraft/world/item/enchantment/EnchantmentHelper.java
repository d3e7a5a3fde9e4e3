// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    private EnchantmentHelper() {}

    /** getItemEnchantmentLevel: 0 when absent */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return m_44831_(stack).getOrDefault(enchantment, 0);
    }

    /** getEnchantments: read from the stack's Enchantments tag, id to level */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> levels = new LinkedHashMap<>();
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            // Read as a compound of id to level, where Minecraft stores a list of entries with id
            // and lvl.
            CompoundTag enchantments = tag.m_128469_("Enchantments");
            for (String id : enchantments.getAllKeys()) {
                levels.put(BuiltInRegistries.f_256876_.get(ResourceLocation.parse(id)), enchantments.getInt(id));
            }
        }
        return levels;
    }
}

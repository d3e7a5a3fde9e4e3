/*
 * Defines the onyx armor material, whose defense, durability, enchantability and toughness all
 * pass through OnyxStatScaling. Both tables are filled in static initialisers, so their values are
 * fixed once the class loads. durabilityFor reads the same array as the material's m_266425_,
 * which lets ModItems give each armor item a durability that matches its material.
 */
package com.selnevo.registry;

import com.selnevo.balance.SelnevoBalance;
import com.selnevo.util.OnyxStatScaling;

import java.util.EnumMap;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public final class ModArmorMaterials {
    /**
     * The map is keyed by type, so the order of the put calls does not matter; before scaling, the
     * base values are boots 3, leggings 6, chestplate 8 and helmet 3.
     */
    private static final EnumMap<ArmorItem.Type, Integer> ONYX_DEFENSE = Util.m_137469_(
            new EnumMap<>(ArmorItem.Type.class), map -> {
                map.put(ArmorItem.Type.BOOTS, OnyxStatScaling.scaledDefense(3));
                map.put(ArmorItem.Type.LEGGINGS, OnyxStatScaling.scaledDefense(6));
                map.put(ArmorItem.Type.CHESTPLATE, OnyxStatScaling.scaledDefense(8));
                map.put(ArmorItem.Type.HELMET, OnyxStatScaling.scaledDefense(3));
            });

    // Indexed by ArmorItem.Type ordinal: helmet, chestplate, leggings, boots.
    private static final int[] DURABILITY_PER_TYPE = {
            OnyxStatScaling.scaledInt(11 * 37),
            OnyxStatScaling.scaledInt(16 * 37),
            OnyxStatScaling.scaledInt(15 * 37),
            OnyxStatScaling.scaledInt(13 * 37)
    };

    /**
     * Only correct while the array order matches the enum order; for HELMET, ordinal 0, this
     * returns scaledInt(407), since 11 * 37 = 407.
     */
    public static int durabilityFor(ArmorItem.Type type) {
        return DURABILITY_PER_TYPE[type.ordinal()];
    }

    public static final ArmorMaterial ONYX = new ArmorMaterial() {
        @Override
        public int m_266425_(ArmorItem.Type type) {
            return DURABILITY_PER_TYPE[type.ordinal()];
        }

        @Override
        public int m_7366_(ArmorItem.Type type) {
            // Unboxing is safe here because all four types were put in the map.
            return ONYX_DEFENSE.get(type);
        }

        @Override
        public int m_6646_() {
            return OnyxStatScaling.scaledInt(15);
        }

        @Override
        public SoundEvent m_7344_() {
            return SoundEvents.f_11679_;
        }

        @Override
        public Ingredient m_6230_() {
            return Ingredient.m_43929_(ModItems.ONYX_INGOT.get());
        }

        @Override
        public String m_6082_() {
            return "selnevo:onyx";
        }

        @Override
        public float m_6651_() {
            return OnyxStatScaling.scaledFloat(3.0F);
        }

        @Override
        public float m_6649_() {
            // The only stat that is not passed through OnyxStatScaling; the double balance
            // constant is cast straight to float.
            return (float) SelnevoBalance.ONYX_ARMOR_KNOCKBACK_RESISTANCE_PER_PIECE;
        }
    };

    private ModArmorMaterials() {}
}

/*
 * Defines the Darkness Touch enchantment, limited to the main hand and to SwordItem or AxeItem
 * stacks. It blocks the enchanting table path and returns fixed values from the other overrides.
 * DarknessTouchGameplay reads DAMAGE_PER_LEVEL to size its extra hit.
 */
package com.selnevo.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/** Custom treasure enchantment for swords and axes: flat extra melee damage per level. */
public final class DarknessTouchEnchantment extends Enchantment {

    public static final float DAMAGE_PER_LEVEL = 0.5f;

    public DarknessTouchEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int pLevel) {
        // Grows by 8 per level: level 1 gives 10, 2 gives 18, and 3 gives 26.
        return 10 + (pLevel - 1) * 8;
    }

    @Override
    public int m_6175_(int pLevel) {
        // Always 50 above m_6183_, so level 1 gives 10 and 60, and level 3 gives 26 and 76.
        return m_6183_(pLevel) + 50;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack pItem) {
        return false;
    }

    @Override
    public boolean m_6081_(ItemStack pItem) {
        return pItem.m_41720_() instanceof SwordItem || pItem.m_41720_() instanceof AxeItem;
    }
}

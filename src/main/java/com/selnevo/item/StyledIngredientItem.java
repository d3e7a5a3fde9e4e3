/*
 * An ingredient item whose rarity, name colour and forced foil flag are fixed per instance by its
 * constructor arguments.
 */
package com.selnevo.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class StyledIngredientItem extends Item {
    private final TextColor nameColor;
    private final boolean foil;

    public StyledIngredientItem(Properties properties, int nameColor, Rarity rarity, boolean foil) {
        super(properties.m_41497_(rarity));
        // The int is an RGB value such as 0x6B3FA8 from ModItems, turned into a TextColor once
        // here.
        this.nameColor = TextColor.m_131266_(nameColor);
        this.foil = foil;
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6881_().m_130938_(style -> style.m_131148_(nameColor));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // true always shows foil, while false leaves the choice to the superclass.
        return foil || super.m_5812_(stack);
    }
}

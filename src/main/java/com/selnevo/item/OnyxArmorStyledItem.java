package com.selnevo.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

/**
 * Onyx armor piece whose name shows in the onyx colour, like the onyx tools.
 */
public class OnyxArmorStyledItem extends OnyxArmorItem {
    public OnyxArmorStyledItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6881_().m_130938_(style -> style.m_131148_(OnyxStyledItem.ONYX_TEXT_COLOR));
    }
}

package com.selnevo.item;

import com.selnevo.util.OnyxPalette;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * Block item for the onyx ore and block; the name shows in the block colour rather than the item
 * colour.
 */
public class OnyxStyledBlockItem extends BlockItem {
    public OnyxStyledBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6881_().m_130938_(style -> style.m_131148_(OnyxPalette.BLOCK_NAME_COLOR));
    }
}

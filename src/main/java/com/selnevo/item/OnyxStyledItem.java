package com.selnevo.item;

import com.selnevo.util.OnyxPalette;

import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Rarity;

/**
 * Onyx material item (ingot, raw onyx) whose name shows in the onyx colour, with common rarity and
 * no forced foil.
 */
public class OnyxStyledItem extends StyledIngredientItem {
    /** The name colour shared by every onyx item, tool and armor piece. */
    public static final TextColor ONYX_TEXT_COLOR = OnyxPalette.NAME_COLOR;

    public OnyxStyledItem(Properties properties) {
        super(properties, OnyxPalette.ONYX_NAME, Rarity.COMMON, false);
    }
}

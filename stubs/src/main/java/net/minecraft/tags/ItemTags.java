// Stand-in for Minecraft's net.minecraft.tags.ItemTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    /** SWORDS */
    public static final TagKey<Item> f_271388_ = new TagKey<>(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("minecraft", "swords"));

    private ItemTags() {}
}

// Stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items the mod and the host name.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = register("air");
    /** EMERALD */
    public static final Item f_42616_ = register("emerald");
    /** DIAMOND */
    public static final Item f_42415_ = register("diamond");

    private Items() {}

    private static Item register(String name) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", name),
                new Item(new Item.Properties()));
    }
}

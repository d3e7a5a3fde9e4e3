// Stand-in for Minecraft's net.minecraft.tags.BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = mineable("pickaxe");
    public static final TagKey<Block> MINEABLE_WITH_AXE = mineable("axe");
    public static final TagKey<Block> MINEABLE_WITH_SHOVEL = mineable("shovel");
    public static final TagKey<Block> MINEABLE_WITH_HOE = mineable("hoe");

    private BlockTags() {}

    private static TagKey<Block> mineable(String tool) {
        return new TagKey<>(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("minecraft", "mineable/" + tool));
    }
}

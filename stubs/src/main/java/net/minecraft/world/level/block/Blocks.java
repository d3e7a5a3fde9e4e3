// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod and the host name.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air", 0.0F, 0.0F, false);
    public static final Block NETHERRACK = register("netherrack", 0.4F, 0.4F, true);
    /** ENCHANTING_TABLE */
    public static final Block f_50201_ = register("enchanting_table", 5.0F, 1200.0F, true);
    /** NETHER_QUARTZ_ORE */
    public static final Block f_50331_ = register("nether_quartz_ore", 3.0F, 3.0F, true);
    /** NETHERITE_BLOCK */
    public static final Block f_50721_ = register("netherite_block", 50.0F, 1200.0F, true);

    private Blocks() {}

    /**
     * Each block is a plain Block, where Minecraft gives the enchanting table its own class.
     */
    private static Block register(String name, float destroyTime, float resistance, boolean needsTool) {
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.of().m_60913_(destroyTime, resistance);
        properties.requiresCorrectToolForDrops = needsTool;
        return BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("minecraft", name),
                new Block(properties));
    }
}

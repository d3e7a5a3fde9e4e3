/*
 * Registers two blocks under selnevo through a DeferredRegister that register attaches to the mod
 * bus. Each block copies the properties of a vanilla block. It then sets the map colour, the two
 * numbers given to m_60913_, the m_60999_ flag and a sound type.
 */
package com.selnevo.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "selnevo");

    public static final RegistryObject<Block> NETHER_ONYX_ORE = BLOCKS.register("nether_onyx_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50331_)
                    .m_284180_(MapColor.f_283906_).m_60913_(7.0F, 9.0F).m_60999_()
                    .m_60918_(SoundType.f_56723_)));

    /**
     * Here m_60913_ gets 70.0F and 1_200.0F, ten times the ore's first number and more than 130
     * times its second.
     */
    public static final RegistryObject<Block> ONYX_BLOCK = BLOCKS.register("onyx_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50721_)
                    .m_284180_(MapColor.f_283906_).m_60913_(70.0F, 1_200.0F).m_60999_()
                    .m_60918_(SoundType.f_56725_)));

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }

    private ModBlocks() {}
}

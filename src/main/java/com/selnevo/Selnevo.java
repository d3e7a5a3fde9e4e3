package com.selnevo;

import com.selnevo.commands.SelnevoCommands;
import com.selnevo.network.ModNetwork;
import com.selnevo.registry.ModAttributes;
import com.selnevo.registry.ModBlocks;
import com.selnevo.registry.ModCreativeTabs;
import com.selnevo.registry.ModEnchantments;
import com.selnevo.registry.ModItems;
import com.selnevo.registry.ModParticles;
import com.selnevo.registry.ModPlacementModifiers;
import com.selnevo.registry.ModTiers;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The annotation value and every resource namespace in the mod share MOD_ID, so changing it moves
 * all registry and asset paths together.
 */
@Mod(Selnevo.MOD_ID)
public final class Selnevo {

    public static final String MOD_ID = "selnevo";

    public Selnevo() {
        // Reading COMMON_SPEC here runs SelnevoConfig's static block, so the spec is fully built
        // before Forge receives it as the COMMON config.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SelnevoConfig.COMMON_SPEC);

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modBus);
        ModAttributes.register(modBus);
        ModItems.register(modBus);
        ModEnchantments.register(modBus);
        ModParticles.register(modBus);
        ModPlacementModifiers.register(modBus);
        ModCreativeTabs.register(modBus);
        // Unlike the registries above, ModTiers takes no event bus.
        ModTiers.register();
        // Message ids must be known on both sides before any player joins.
        ModNetwork.register();
        // Commands go on the game bus, not the mod bus used for registries.
        MinecraftForge.EVENT_BUS.addListener(SelnevoCommands::registerCommands);
        MinecraftForge.EVENT_BUS.register(this);
    }
}

/*
 * Registers two placement modifier types, scaled_count and scaled_rarity, each of which only hands
 * back the CODEC of its placement class. register must attach the DeferredRegister to the mod bus
 * before these types exist.
 */
package com.selnevo.registry;

import com.selnevo.worldgen.placement.ScaledCountPlacement;
import com.selnevo.worldgen.placement.ScaledRarityPlacement;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModPlacementModifiers {
    public static final DeferredRegister<PlacementModifierType<?>> PLACEMENT_MODIFIERS =
            DeferredRegister.create(Registries.f_256843_, "selnevo");

    public static final RegistryObject<PlacementModifierType<ScaledCountPlacement>> SCALED_COUNT =
            PLACEMENT_MODIFIERS.register("scaled_count", () -> () -> ScaledCountPlacement.CODEC);

    public static final RegistryObject<PlacementModifierType<ScaledRarityPlacement>> SCALED_RARITY =
            PLACEMENT_MODIFIERS.register("scaled_rarity", () -> () -> ScaledRarityPlacement.CODEC);

    public static void register(IEventBus bus) {
        PLACEMENT_MODIFIERS.register(bus);
    }

    private ModPlacementModifiers() {}
}

/*
 * Defines the Onyx tool tier as an anonymous Tier whose stats are recomputed on each call from
 * base numbers passed through OnyxStatScaling, plus fixed bonuses kept in this class. register()
 * adds the tier to Forge's TierSortingRegistry after Tiers.NETHERITE, and its flag makes repeat
 * calls do nothing.
 */
package com.selnevo.registry;

import com.selnevo.util.OnyxStatScaling;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.TierSortingRegistry;

/**
 * Onyx tool tier, sorted directly above netherite. Repairs with Onyx ingots via {@link Tier#m_6282_()}.
 */
public final class ModTiers {
    public static final ResourceLocation ONYX_TIER_ID = ResourceLocation.fromNamespaceAndPath("selnevo", "onyx");

    private static final double TOOL_DURABILITY_MULTIPLIER = 1.15;

    private static final float TOOL_SPEED_BONUS = 1.0F;

    public static final Tier ONYX = new Tier() {
        @Override
        public int m_6609_() {
            // The scaled base is multiplied by TOOL_DURABILITY_MULTIPLIER and rounded up: if
            // scaledInt(2031) returned 2031, then 2031 × 1.15 = 2335.65, which gives 2336.
            return (int) Math.ceil(OnyxStatScaling.scaledInt(2031) * TOOL_DURABILITY_MULTIPLIER);
        }

        @Override
        public float m_6624_() {
            return OnyxStatScaling.scaledFloat(9.0F) + TOOL_SPEED_BONUS;
        }

        @Override
        public float m_6631_() {
            // TOOL_DAMAGE_BONUS is declared below ONYX but is a compile-time constant, so it
            // already holds 1.0 here, and the total adds 1.5 to the scaled base.
            return OnyxStatScaling.scaledFloat(4.0F) + 0.5F + TOOL_DAMAGE_BONUS;
        }

        @Override
        public int m_6604_() {
            // Derived from netherite's value plus one, which keeps this tier one step above it.
            return Tiers.NETHERITE.m_6604_() + 1;
        }

        @Override
        public int m_6601_() {
            return OnyxStatScaling.scaledInt(15);
        }

        @Override
        public Ingredient m_6282_() {
            return Ingredient.m_43929_(ModItems.ONYX_INGOT.get());
        }
    };

    private static final float TOOL_DAMAGE_BONUS = 1.0F;

    private static boolean registered;

    /** Registers the tier with Forge's tier ordering (after netherite), only once. */
    public static void register() {
        if (!registered) {
            // The empty second list declares no tier as sorting after Onyx.
            TierSortingRegistry.registerTier(ONYX, ONYX_TIER_ID, List.of(Tiers.NETHERITE), List.of());
            registered = true;
        }
    }

    private ModTiers() {
    }
}

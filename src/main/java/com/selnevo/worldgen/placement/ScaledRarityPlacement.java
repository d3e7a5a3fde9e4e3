package com.selnevo.worldgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.selnevo.SelnevoConfig;
import com.selnevo.registry.ModPlacementModifiers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementFilter;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * A {@link net.minecraft.world.level.levelgen.placement.PlacementFilter} that
 * scales a 1-in-N placement chance by the configured worldgen spawn ratio.
 *
 * At ratio 1.0 placement passes with a 1-in-{@code chance} probability; lower
 * ratios make it rarer and higher ratios make it more common. When worldgen is
 * disabled in the config, placement never passes.
 *
 * Internally, scaled chance = round(baseChance / ratio), with a floor of 1
 * (a chance of 1 means the filter always passes).
 */
public class ScaledRarityPlacement extends PlacementFilter {

    /**
     * Decoding rejects a chance below 1, so the base is always positive before scaling.
     */
    public static final Codec<ScaledRarityPlacement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.intRange(1, 512).fieldOf("chance").forGetter(p -> p.baseChance)
    ).apply(instance, ScaledRarityPlacement::new));

    private final int baseChance;

    public ScaledRarityPlacement(int baseChance) {
        this.baseChance = baseChance;
    }

    @Override
    protected boolean m_213917_(PlacementContext context, RandomSource random, BlockPos pos) {
        // Both config values are read on every call, so changes apply to later placement checks.
        if (!SelnevoConfig.WORLDGEN_ENABLED.get()) return false;
        double ratio = SelnevoConfig.WORLDGEN_SPAWN_RATIO.get();
        // Kept as long so very small ratios don't overflow into an always-pass chance
        long chance = Math.max(1L, Math.round(this.baseChance / ratio));
        // The division is float, so a chance of 40 makes the threshold 0.025.
        return random.m_188501_() < (1.0f / chance);
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        return ModPlacementModifiers.SCALED_RARITY.get();
    }
}

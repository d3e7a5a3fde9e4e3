package com.selnevo.worldgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.selnevo.SelnevoConfig;
import com.selnevo.registry.ModPlacementModifiers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.placement.RepeatingPlacement;

/**
 * A {@link net.minecraft.world.level.levelgen.placement.PlacementModifier} that
 * scales a feature's repetition count by the configured worldgen spawn ratio.
 *
 * At ratio 1.0 the feature is attempted {@code count} times; lower ratios give
 * fewer attempts and higher ratios give more. When worldgen is disabled in the
 * config, no attempts are made.
 *
 * Internally, scaled count = round(baseCount * ratio), with a floor of 0.
 */
public class ScaledCountPlacement extends RepeatingPlacement {

    /**
     * Decoding rejects counts outside 0 to 256, so a negative base never reaches the scaling
     * below.
     */
    public static final Codec<ScaledCountPlacement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.intRange(0, 256).fieldOf("count").forGetter(p -> p.baseCount)
    ).apply(instance, ScaledCountPlacement::new));

    private final int baseCount;

    public ScaledCountPlacement(int baseCount) {
        this.baseCount = baseCount;
    }

    @Override
    protected int m_213944_(RandomSource random, BlockPos pos) {
        // Config is read on every call, so a change applies to features placed afterwards.
        if (!SelnevoConfig.WORLDGEN_ENABLED.get()) return 0;
        double ratio = SelnevoConfig.WORLDGEN_SPAWN_RATIO.get();
        // Rounds half up: base 4 at ratio 0.375 gives 1.5, so 2 attempts, and at ratio 0.1 gives
        // 0.4, so none. The floor turns a negative ratio into 0.
        return Math.max(0, (int) Math.round(this.baseCount * ratio));
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        return ModPlacementModifiers.SCALED_COUNT.get();
    }
}

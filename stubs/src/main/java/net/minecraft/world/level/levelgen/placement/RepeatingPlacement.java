// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.RepeatingPlacement.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

/** Repeats the position count times. */
public abstract class RepeatingPlacement extends PlacementModifier {
    /** count */
    protected abstract int m_213944_(RandomSource random, BlockPos pos);

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) {
        return IntStream.range(0, m_213944_(random, pos)).mapToObj(i -> pos);
    }
}

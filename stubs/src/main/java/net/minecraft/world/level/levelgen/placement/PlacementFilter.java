// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacementFilter.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

/** Keeps the position or drops it. */
public abstract class PlacementFilter extends PlacementModifier {
    /** shouldPlace */
    protected abstract boolean m_213917_(PlacementContext context, RandomSource random, BlockPos pos);

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) {
        return m_213917_(context, random, pos) ? Stream.of(pos) : Stream.empty();
    }
}

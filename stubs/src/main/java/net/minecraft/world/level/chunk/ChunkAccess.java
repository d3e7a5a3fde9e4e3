// Stand-in for Minecraft's net.minecraft.world.level.chunk.ChunkAccess.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** A chunk of an in-memory level: its blocks are the level's. */
public class ChunkAccess {
    private final Level level;

    public ChunkAccess(Level level) {
        this.level = level;
    }

    /** getBlockState */
    public BlockState m_8055_(BlockPos pos) {
        return level.m_8055_(pos);
    }
}

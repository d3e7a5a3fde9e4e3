// Stand-in for Minecraft's net.minecraft.world.level.chunk.ChunkStatus.
package net.minecraft.world.level.chunk;

public final class ChunkStatus {
    /** FULL */
    public static final ChunkStatus f_62326_ = new ChunkStatus();
}

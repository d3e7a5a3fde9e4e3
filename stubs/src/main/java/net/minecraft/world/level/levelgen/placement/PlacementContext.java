// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacementContext.
package net.minecraft.world.level.levelgen.placement;

/** World generation is not rebuilt, so the context carries nothing. */
public class PlacementContext {
}

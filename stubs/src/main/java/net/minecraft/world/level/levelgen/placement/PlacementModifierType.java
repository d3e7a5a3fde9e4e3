// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacementModifierType.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;

public interface PlacementModifierType<P extends PlacementModifier> {
    Codec<P> codec();
}

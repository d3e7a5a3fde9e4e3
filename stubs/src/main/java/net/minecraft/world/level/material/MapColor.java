// Stand-in for Minecraft's net.minecraft.world.level.material.MapColor: the constant the mod names.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor f_283906_ = new MapColor();
}

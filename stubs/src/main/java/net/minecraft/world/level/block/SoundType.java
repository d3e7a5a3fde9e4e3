// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: the constants the mod names.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType f_56723_ = new SoundType();
    public static final SoundType f_56725_ = new SoundType();
}

// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the constants the mod names, kept by their names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    /**
     * Each location's path is the field name, not the game's sound id.
     */
    public static final SoundEvent f_11679_ = constant("f_11679_");
    public static final SoundEvent f_11862_ = constant("f_11862_");
    public static final SoundEvent f_11874_ = constant("f_11874_");
    public static final SoundEvent f_11887_ = constant("f_11887_");
    public static final SoundEvent f_11937_ = constant("f_11937_");
    public static final SoundEvent f_12317_ = constant("f_12317_");

    private SoundEvents() {}

    private static SoundEvent constant(String name) {
        return new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }
}

// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: the constant the mod names.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType f_123771_ = new SimpleParticleType(false);

    private ParticleTypes() {}
}

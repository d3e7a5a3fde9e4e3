// Stand-in for Minecraft's net.minecraft.core.particles.SimpleParticleType.
package net.minecraft.core.particles;

/** A particle type with no options, so the type is its own options. */
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    /** overrideLimiter only lifts the client's particle limit, which is not rebuilt. */
    public SimpleParticleType(boolean overrideLimiter) {
    }
}

package com.selnevo.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * One Shadow Slash claw: a short-lived sprite that drifts by the speed the server sent and steps
 * through its sprite set as it ages.
 */
public class SlashAttackParticle extends TextureSheetParticle {
    /** Six ticks, so a burst reads as one quick slash. */
    private static final int LIFETIME = 6;

    private final SpriteSet sprites;

    protected SlashAttackParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd,
            SpriteSet sprites) {
        super(level, x, y, z);
        this.sprites = sprites;
        // Set after super so the drift is exactly what ShadowSlashEffects sent.
        f_107215_ = xd;
        f_107216_ = yd;
        f_107217_ = zd;
        f_107225_ = LIFETIME;
        m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        m_108339_(sprites);
    }

    /** The provider SelnevoClient registers for the shadow_slash_attack particle type. */
    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Factory(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                double xd, double yd, double zd) {
            return new SlashAttackParticle(level, x, y, z, xd, yd, zd, sprites);
        }
    }
}

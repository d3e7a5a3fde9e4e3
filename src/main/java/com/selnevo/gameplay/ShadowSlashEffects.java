package com.selnevo.gameplay;

import com.selnevo.registry.ModParticles;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Claw burst for Shadow Slash: six scratches fanned around the hit point plus one at its center,
 * with the slash sounds.
 */
final class ShadowSlashEffects {
    private static final int CLAW_BURSTS = 6;
    private static final double SPREAD = 0.38;

    private ShadowSlashEffects() {
    }

    static void play(ServerLevel level, Entity attacker, LivingEntity target) {
        // The hit point sits at 55% of the target's height above its position.
        Vec3 hit = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.55, 0.0);
        Vec3 forward = attacker.m_20154_();
        // A near-zero look vector cannot be normalized, so it falls back to +Z.
        if (forward.m_82556_() < 1.0E-8) {
            forward = new Vec3(0.0, 0.0, 1.0);
        } else {
            forward = forward.m_82541_();
        }
        // Crossing with world up is degenerate when looking straight up or down, so it falls back
        // to +X.
        Vec3 right = forward.m_82537_(new Vec3(0.0, 1.0, 0.0));
        if (right.m_82556_() < 1.0E-8) {
            right = new Vec3(1.0, 0.0, 0.0);
        } else {
            right = right.m_82541_();
        }
        // Completes the frame: right and up span the plane facing the attacker.
        Vec3 up = right.m_82537_(forward).m_82541_();

        // Scratches fanned around the hit point in the plane facing the attacker.
        for (int i = 0; i < CLAW_BURSTS; i++) {
            // Six claws are spaced 60 degrees apart, each shifted by up to 0.4 rad of random
            // jitter.
            double angle = (Math.PI * 2.0 / CLAW_BURSTS) * i + level.f_46441_.m_188500_() * 0.4;
            Vec3 offset = right.m_82490_(Math.cos(angle) * SPREAD)
                    .m_82549_(up.m_82490_(Math.sin(angle) * SPREAD * 0.6));
            Vec3 pos = hit.m_82549_(offset);
            // The spin falls in [-1, 1).
            double spin = level.f_46441_.m_188500_() * 2.0 - 1.0;
            emitClaw(level, pos, forward, up, spin);
        }

        // One more claw at the center of the hit.
        emitClaw(level, hit, forward, up, 0.0);

        level.m_6263_(null, hit.f_82479_, hit.f_82480_, hit.f_82481_,
                SoundEvents.f_12317_, SoundSource.PLAYERS, 0.55F, 0.55F);
        level.m_6263_(null, hit.f_82479_, hit.f_82480_, hit.f_82481_,
                SoundEvents.f_11862_, SoundSource.HOSTILE, 0.22F, 1.35F);
    }

    private static void emitClaw(ServerLevel level, Vec3 pos, Vec3 forward, Vec3 up, double spin) {
        Vec3 drift = forward.m_82490_(0.15).m_82549_(up.m_82490_(0.08));
        // The spin is added only to the x component of the drift. A count of 0 sends the drift as
        // the claw's velocity (times the last argument) rather than as a random spread.
        level.m_8767_(ModParticles.SHADOW_SLASH_ATTACK.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0,
                drift.f_82479_ + spin, drift.f_82480_, drift.f_82481_, 1.0);
    }
}

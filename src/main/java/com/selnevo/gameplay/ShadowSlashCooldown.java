package com.selnevo.gameplay;

import com.selnevo.SelnevoConfig;
import com.selnevo.balance.SelnevoBalance;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

/**
 * Tick-based cooldown for Shadow Slash procs, per attacker.
 */
public final class ShadowSlashCooldown {
    /**
     * One entry per attacker that has procced, keyed by UUID. Entries whose cooldown has run out
     * are dropped at the next proc.
     */
    private static final Map<UUID, Long> LAST_PROC = new HashMap<>();

    private ShadowSlashCooldown() {
    }

    public static boolean isReady(ServerLevel level, LivingEntity attacker) {
        // With the cooldown disabled, every call is ready and markUsed records nothing.
        if (!SelnevoConfig.SHADOW_SLASH_COOLDOWN_ENABLED.get()) {
            return true;
        }
        Long last = LAST_PROC.get(attacker.m_20148_());
        // The gap is 20 ticks, measured between values read from the level passed in. A proc at
        // 100 is ready again at 120.
        return last == null || level.m_46467_() - last >= SelnevoBalance.SHADOW_SLASH_COOLDOWN_TICKS;
    }

    public static void markUsed(ServerLevel level, LivingEntity attacker) {
        if (!SelnevoConfig.SHADOW_SLASH_COOLDOWN_ENABLED.get()) {
            return;
        }
        long now = level.m_46467_();
        LAST_PROC.values().removeIf(last -> now - last >= SelnevoBalance.SHADOW_SLASH_COOLDOWN_TICKS);
        LAST_PROC.put(attacker.m_20148_(), now);
    }
}

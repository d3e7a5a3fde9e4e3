package com.selnevo.util;

import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.jetbrains.annotations.Nullable;

/** Combat helpers: armor damage estimates and hits that ignore invulnerability frames. */
public final class CombatDamageUtil {
    private CombatDamageUtil() {
    }

    /**
     * Estimates damage after the target's armor value and armor toughness are applied.
     */
    public static float estimateDamageAfterArmor(LivingEntity target, float incoming) {
        // Combines the target's current armor value with its toughness attribute, then applies the
        // combat armor formula.
        float armor = target.m_21230_();
        float toughness = (float) target.m_21133_(Attributes.f_22285_);
        return CombatRules.m_19272_(incoming, armor, toughness);
    }

    /**
     * Clears invulnerability then applies damage. Returns whether hurt actually dealt (false if immune by source, dead, etc.).
     * The previous invulnerability time is restored when the hit was not dealt.
     */
    public static boolean hurtNoInvulnerableTime(
        LivingEntity victim,
        @Nullable LivingEntity creditedKiller,
        DamageSource source,
        float amount
    ) {
        // Non-positive amounts and victims failing m_6084_ return false without touching the
        // timer.
        if (amount <= 0F || !victim.m_6084_()) {
            return false;
        }
        int saved = victim.f_19802_;
        // Zeroing the timer lets this hit land inside the victim's invulnerability window.
        victim.f_19802_ = 0;
        boolean ok = victim.m_6469_(source, amount);
        // The saved timer is restored only on a rejected hit. A dealt hit keeps whatever value
        // m_6469_ left.
        if (!ok) {
            victim.f_19802_ = saved;
        }
        return ok;
    }
}

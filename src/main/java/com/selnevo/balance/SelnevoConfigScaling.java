/*
 * Scales fixed base values from SelnevoBalance by ratios read from SelnevoConfig on each call, so
 * callers see current config values without caching. Each product is computed in double and then
 * narrowed.
 */
package com.selnevo.balance;

import com.selnevo.SelnevoConfig;

/** Applies {@link SelnevoConfig} overrides to gameplay scaling values. */
public final class SelnevoConfigScaling {
    private SelnevoConfigScaling() {
    }

    /**
     * All three shadow slash damage values use the same ratio, so changing it scales the
     * full-health bonus, the per-missing-HP bonus and the cap together.
     */
    public static float shadowSlashBonusAtFullHealth() {
        return (float) (SelnevoBalance.SHADOW_SLASH_BONUS_AT_FULL_HEALTH
                * SelnevoConfig.SHADOW_SLASH_DAMAGE_RATIO.get());
    }

    public static float shadowSlashBonusPerMissingHp() {
        return (float) (SelnevoBalance.SHADOW_SLASH_BONUS_PER_MISSING_HP
                * SelnevoConfig.SHADOW_SLASH_DAMAGE_RATIO.get());
    }

    public static float shadowSlashBonusCap() {
        return (float) (SelnevoBalance.SHADOW_SLASH_BONUS_CAP
                * SelnevoConfig.SHADOW_SLASH_DAMAGE_RATIO.get());
    }

    /**
     * Rounds to the nearest whole point, and clamps at zero so a negative ratio gives no cost; a
     * base of 2 with ratio 1.25 gives 2.5, which rounds to 3.
     */
    public static int shadowSlashDurabilityCost() {
        return Math.max(0, (int) Math.round(
                SelnevoBalance.SHADOW_SLASH_TOOL_DURABILITY_COST
                        * SelnevoConfig.SHADOW_SLASH_DURABILITY_COST_RATIO.get()));
    }

    public static float onyxArmorDarkConversion() {
        return (float) (SelnevoBalance.ONYX_ARMOR_FULL_SET_DARK_CONVERSION
                * SelnevoConfig.ONYX_ARMOR_FULL_SET_DARK_CONVERSION_RATIO.get());
    }

    public static float onyxArmorArmorPenetration() {
        return (float) (SelnevoBalance.ONYX_ARMOR_FULL_SET_ARMOR_PENETRATION
                * SelnevoConfig.ONYX_ARMOR_FULL_SET_ARMOR_PENETRATION_RATIO.get());
    }
}

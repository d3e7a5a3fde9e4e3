package com.selnevo.balance;

/**
 * Balance numbers shared by gameplay code and tooltips.
 */
public final class SelnevoBalance {

    /** Base Shadow Slash bonus against a target at full health. */
    public static final double SHADOW_SLASH_BONUS_AT_FULL_HEALTH = 1.0;

    /** Extra bonus per missing health point on the target. */
    public static final double SHADOW_SLASH_BONUS_PER_MISSING_HP = 0.35;

    /** Hard cap on the Shadow Slash bonus. */
    public static final double SHADOW_SLASH_BONUS_CAP = 8.0;

    /** Tool durability lost when the Shadow Slash bonus procs. */
    public static final int SHADOW_SLASH_TOOL_DURABILITY_COST = 1;

    /** Minimum gap in ticks between Shadow Slash procs. */
    public static final int SHADOW_SLASH_COOLDOWN_TICKS = 20;

    /** Attack damage bonus while wearing two onyx armor pieces. */
    public static final double ONYX_ARMOR_ATTACK_AT_TWO_PIECES = 2.0;

    /** Knockback resistance granted per worn piece. */
    public static final double ONYX_ARMOR_KNOCKBACK_RESISTANCE_PER_PIECE = 0.125;

    /** Fraction of each melee hit converted into darkness damage when attacking in the set. */
    public static final double ONYX_ARMOR_FULL_SET_DARK_CONVERSION = 0.20;

    /** Extra armor penetration (0–1) on dark conversion when all four onyx armor slots are worn. */
    public static final double ONYX_ARMOR_FULL_SET_ARMOR_PENETRATION = 0.50;

    /** Extra attack damage from {@code ONYX_RESONANCE} on onyx swords. */
    public static final double ONYX_SWORD_RESONANCE_ATTACK = 2.0;

    /** Mining speed bonus from {@code ONYX_RESONANCE} on onyx hoes. */
    public static final float ONYX_HOE_RESONANCE_DIG_SPEED = 10.0F;

    /**
     * Constants only, never instantiated. Shadow Slash bonus example: a target missing 10 HP gives
     * 1.0 + 10 × 0.35 = 4.5, and the 8.0 cap is reached at 20 missing HP. Four onyx armor pieces
     * give 4 × 0.125 = 0.5 knockback resistance.
     */
    private SelnevoBalance() {
    }
}

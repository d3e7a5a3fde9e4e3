package com.selnevo;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * <p>Common-side tuning for Selnevo content.</p>
 *
 * <p><strong>World generation</strong> (Nether only):</p>
 * <ul>
 *   <li>{@code worldgen.enabled} — master switch.</li>
 *   <li>{@code worldgen.spawnRatio} — multiplies vein count and divides rarity filters;
 *       1.0 matches base data.</li>
 * </ul>
 *
 * <p><strong>Shadow Slash</strong>:</p>
 * <ul>
 *   <li>{@code shadow_slash.damageRatio} — scales proc bonus damage.</li>
 *   <li>{@code shadow_slash.cooldownEnabled} — enforces 1s proc lockout.</li>
 *   <li>{@code shadow_slash.durabilityCostRatio} — scales durability per proc.</li>
 * </ul>
 *
 * <p><strong>Onyx Armor</strong>:</p>
 * <ul>
 *   <li>{@code onyx_armor.darkConversionRatio} — base 20% attack→darkness while attacking.</li>
 *   <li>{@code onyx_armor.armorPenetrationRatio} — base 50% hidden darkness armor bypass.</li>
 * </ul>
 *
 * <p>Ratios are multipliers relative to documented base values; {@code 1.0} = default.</p>
 */
public final class SelnevoConfig {

    /**
     * Built once in the static block below; the value handles above it are bound by the same
     * builder.
     */
    public static final ForgeConfigSpec COMMON_SPEC;

    public static final ForgeConfigSpec.BooleanValue WORLDGEN_ENABLED;
    public static final ForgeConfigSpec.DoubleValue WORLDGEN_SPAWN_RATIO;
    public static final ForgeConfigSpec.BooleanValue SHADOW_SLASH_COOLDOWN_ENABLED;
    public static final ForgeConfigSpec.DoubleValue SHADOW_SLASH_DAMAGE_RATIO;
    public static final ForgeConfigSpec.DoubleValue SHADOW_SLASH_DURABILITY_COST_RATIO;
    public static final ForgeConfigSpec.DoubleValue ONYX_ARMOR_FULL_SET_DARK_CONVERSION_RATIO;
    public static final ForgeConfigSpec.DoubleValue ONYX_ARMOR_FULL_SET_ARMOR_PENETRATION_RATIO;

    static {
        // Each builder.comment attaches to the next define or push, so a comment must sit directly
        // before its entry.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Every push is matched by a pop before the next section, giving keys such as
        // worldgen.spawnRatio and shadow_slash.damageRatio.
        builder.comment(
                "Nether-only onyx ore (Y 12–96 in the Nether dimension).\n"
                        + "spawnRatio multiplies vein attempts and divides rarity filters (1.0 = JSON base).\n"
                        + "Requires newly generated Nether chunks after changes.").push("worldgen");

        builder.comment("Master switch for onyx ore generation.");
        WORLDGEN_ENABLED = builder.define("enabled", true);

        builder.comment("Spawn frequency multiplier (1.0 = JSON base; 2.0 = twice as many vein attempts).");
        // Bounded to 0.0–64.0. For example, at 2.0 a base of 4 vein attempts becomes 8.
        WORLDGEN_SPAWN_RATIO = builder.defineInRange("spawnRatio", 1.0, 0.0, 64.0);

        builder.pop();

        builder.comment(
                "Shadow Slash — bonus darkness damage on anvil-upgraded onyx sword/axe.\n"
                        + "Proc cooldown is 1s (not shown in tooltip); damageRatio scales bonus values;\n"
                        + "durabilityCostRatio scales durability lost per proc.").push("shadow_slash");

        builder.comment("If false, Shadow Slash can proc on every hit (no 1s cooldown).");
        // The 1s lockout is SelnevoBalance.SHADOW_SLASH_COOLDOWN_TICKS, 20 ticks at 20 ticks per
        // second; this switch only turns it on or off.
        SHADOW_SLASH_COOLDOWN_ENABLED = builder.define("cooldownEnabled", true);

        builder.comment("Damage multiplier (1.0 = default bonus values).");
        // Scales the base bonus values. For example, at 0.5 the 1.0 full-health bonus becomes 0.5.
        SHADOW_SLASH_DAMAGE_RATIO = builder.defineInRange("damageRatio", 1.0, 0.0, 100.0);

        builder.comment("Durability cost multiplier per proc (1.0 = default).");
        // With the base cost of 1 per proc, 3.0 costs 3 durability per proc.
        SHADOW_SLASH_DURABILITY_COST_RATIO = builder.defineInRange("durabilityCostRatio", 1.0, 0.0, 100.0);

        builder.pop();

        builder.comment(
                "Onyx armor — Umbral Veil set bonuses.\n"
                        + "darkConversionRatio scales the attack-to-darkness share (base 20%);\n"
                        + "armorPenetrationRatio scales hidden darkness armor bypass (base 50%, not shown in tooltip).")
                .push("onyx_armor");

        builder.comment("Full-set darkness conversion multiplier (1.0 = 20% of attack damage).");
        // Scales the 20% base. For example, 2.5 converts 50% of attack damage.
        ONYX_ARMOR_FULL_SET_DARK_CONVERSION_RATIO = builder.defineInRange("darkConversionRatio", 1.0, 0.0, 100.0);

        builder.comment("Hidden full-set bonus: umbral darkness ignores this fraction of armor (1.0 = 50%).");
        // Scales the 50% base, so 2.0 already reaches 100% of armor.
        ONYX_ARMOR_FULL_SET_ARMOR_PENETRATION_RATIO = builder.defineInRange("armorPenetrationRatio", 1.0, 0.0, 100.0);

        builder.pop();
        // Must follow the last pop so that all three sections are closed when the spec is built.
        COMMON_SPEC = builder.build();
    }

    private SelnevoConfig() {
    }
}

// Stand-in for Minecraft's net.minecraft.world.damagesource.CombatRules.
package net.minecraft.world.damagesource;

public final class CombatRules {
    private CombatRules() {}

    /** getDamageAfterAbsorb */
    public static float m_19272_(float damage, float armor, float toughness) {
        float effective = Math.min(20.0F, Math.max(armor / 5.0F, armor - damage / (2.0F + toughness / 4.0F)));
        return damage * (1.0F - effective / 25.0F);
    }
}

/*
 * Identifies the umbral darkness damage type by its key and computes its amount from an attribute
 * on the attacker. It raises that amount to offset the target's armor and builds the matching
 * DamageSource from the level's registry.
 */
package com.selnevo.util;

import com.selnevo.balance.SelnevoConfigScaling;
import com.selnevo.registry.ModAttributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class UmbralDarknessDamage {
    public static final ResourceKey<DamageType> TYPE = ResourceKey.m_135785_(
        Registries.f_268580_,
        ResourceLocation.fromNamespaceAndPath("selnevo", "umbral_darkness")
    );

    private UmbralDarknessDamage() {
    }

    public static boolean is(DamageSource source) {
        return source.m_276093_(TYPE);
    }

    public static float armorPassiveAmount(LivingEntity attacker) {
        AttributeInstance instance = attacker.m_21051_(ModAttributes.ONYX_DARKNESS_DMG.get());
        if (instance == null) {
            return 0F;
        }
        // Players scale the attribute by player.m_36403_(0.5F), while any other attacker uses the
        // full value.
        float attackStrength = attacker instanceof Player player
            ? player.m_36403_(0.5F)
            : 1F;
        return (float) instance.m_22135_() * attackStrength;
    }

    public static float withArmorPenetration(LivingEntity target, float damage) {
        float afterArmor = CombatDamageUtil.estimateDamageAfterArmor(target, damage);
        // The part that armor would absorb is added back, scaled by the config factor. For
        // example, 10 damage estimated at 6 after armor shelters 4, so a factor of 0.5 returns 12.
        // max keeps that part from going negative.
        float sheltered = Math.max(0F, damage - afterArmor);
        return damage + sheltered * SelnevoConfigScaling.onyxArmorArmorPenetration();
    }

    public static DamageSource source(Level level, LivingEntity attacker) {
        Holder.Reference<DamageType> type = level.m_9598_()
            .m_175515_(Registries.f_268580_)
            .m_246971_(TYPE);
        // The attacker is passed as both entities of the source.
        return new DamageSource(type, attacker, attacker);
    }
}

package com.selnevo.gameplay;

import com.selnevo.balance.SelnevoConfigScaling;
import com.selnevo.util.CombatDamageUtil;
import com.selnevo.util.OnyxToolUpgrades;
import com.selnevo.util.UmbralDarknessDamage;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Shadow Slash: a direct hit with an eligible, upgraded weapon adds Umbral Darkness damage. The bonus
 * grows as the wielder loses health, scales with the attack charge, and is guarded by a per-attacker cooldown.
 *
 * The claw burst itself lives in {@link ShadowSlashEffects}.
 */
@Mod.EventBusSubscriber(modid = "selnevo", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ShadowSlashGameplay {
    private ShadowSlashGameplay() {
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().f_46443_ || event.isCanceled()) {
            return;
        }
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        // Only hits where both source entities are the player count. Umbral Darkness damage,
        // including this handler's own, never procs.
        if (event.getSource().m_7640_() != player || UmbralDarknessDamage.is(event.getSource())) {
            return;
        }
        // Hits that deal no damage cannot proc it.
        if (event.getAmount() <= 0.0f) {
            return;
        }
        ItemStack weapon = player.m_21205_();
        if (!OnyxToolUpgrades.isShadowSlashEligible(weapon) || !OnyxToolUpgrades.hasShadowSlash(weapon)) {
            return;
        }
        // The cooldown and effects need a ServerLevel.
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        if (!ShadowSlashCooldown.isReady(serverLevel, player)) {
            return;
        }

        LivingEntity target = event.getEntity();
        // Scales with the attack charge, so weak swings add less.
        float attackStrength = player.m_36403_(0.5f);
        float bonus = computeShadowBonus(player) * attackStrength;
        bonus = UmbralDarknessDamage.withArmorPenetration(target, bonus);
        // A bonus reduced to nothing, or a dead target, ends here without using the cooldown.
        if (bonus <= 0.001f || !target.m_6084_()) {
            return;
        }

        DamageSource dmg = UmbralDarknessDamage.source(player.m_9236_(), player);
        // Cooldown, durability and effects apply only when the hurt call returns true.
        if (CombatDamageUtil.hurtNoInvulnerableTime(target, player, dmg, bonus)) {
            ShadowSlashCooldown.markUsed(serverLevel, player);
            int cost = SelnevoConfigScaling.shadowSlashDurabilityCost();
            if (cost > 0) {
                // A cost of 0 or less leaves the weapon undamaged.
                weapon.m_41622_(cost, player, p -> p.m_21190_(player.m_7655_()));
            }
            ShadowSlashEffects.play(serverLevel, player, target);
        }
    }

    static float computeShadowBonus(LivingEntity attacker) {
        float fullHpBonus = SelnevoConfigScaling.shadowSlashBonusAtFullHealth();
        float perMissing = SelnevoConfigScaling.shadowSlashBonusPerMissingHp();
        float cap = SelnevoConfigScaling.shadowSlashBonusCap();
        float maxHp = attacker.m_21233_();
        // Health above max counts as 0 missing.
        float missing = Math.max(0.0f, maxHp - attacker.m_21223_());
        // Bonus scales with each missing absolute HP point, up to the cap.
        if (maxHp <= 0.0f) {
            return fullHpBonus;
        }
        // With a base of 2, 0.5 per point, a cap of 8 and max health 20: at health 10 the bonus is
        // 2 + 5 = 7, and at health 4 it would be 10, capped to 8.
        return Math.min(fullHpBonus + missing * perMissing, cap);
    }
}

/*
 * Adds a bonus hit on top of a player's melee damage when the main-hand weapon carries Darkness
 * Touch. The LivingHurtEvent handler drops client-side, cancelled, non-direct, umbral-sourced and
 * zero-damage hits. It then sizes the bonus from enchantment level and attack strength and passes
 * it through UmbralDarknessDamage.withArmorPenetration. Finally it applies the bonus with
 * CombatDamageUtil.hurtNoInvulnerableTime, so the bonus lands even though the target was just hit.
 */
package com.selnevo.gameplay;

import com.selnevo.enchantment.DarknessTouchEnchantment;
import com.selnevo.registry.ModEnchantments;
import com.selnevo.util.CombatDamageUtil;
import com.selnevo.util.UmbralDarknessDamage;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Darkness Touch: on each direct player melee hit, deals extra {@link UmbralDarknessDamage} scaled by
 * enchantment level and attack strength.
 */
@Mod.EventBusSubscriber(modid = "selnevo", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class DarknessTouchGameplay {

    private DarknessTouchGameplay() {}

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().m_5776_() || event.isCanceled()) {
            return;
        }
        if (!(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }
        // The bonus applies only when both source entities are the same player.
        if (event.getSource().m_7640_() != player) {
            return;
        }
        // The bonus itself uses an UmbralDarknessDamage source. If it raises this event again,
        // this check stops it from adding yet another bonus.
        if (UmbralDarknessDamage.is(event.getSource())) {
            return;
        }

        float baseDamage = event.getAmount();
        if (baseDamage <= 0.0F) {
            return;
        }

        ItemStack weapon = player.m_21205_();
        int level = EnchantmentHelper.m_44843_(ModEnchantments.DARKNESS_TOUCH.get(), weapon);
        if (level <= 0) {
            return;
        }

        LivingEntity target = event.getEntity();
        // For example, level 3 with an m_36403_ factor of 1.0 gives 0.5 × 3 × 1.0 = 1.5. A
        // half-charged swing at factor 0.5 gives 0.75.
        float extraFlat = DarknessTouchEnchantment.DAMAGE_PER_LEVEL * level * player.m_36403_(0.5F);
        float extraDamage = UmbralDarknessDamage.withArmorPenetration(target, extraFlat);

        // Results of 0.001 or less, for example after armour handling, are dropped, and so is a
        // target that fails m_6084_.
        if (extraDamage <= 0.001F || !target.m_6084_()) {
            return;
        }

        DamageSource source = UmbralDarknessDamage.source(player.m_9236_(), player);
        CombatDamageUtil.hurtNoInvulnerableTime(target, player, source, extraDamage);
    }
}

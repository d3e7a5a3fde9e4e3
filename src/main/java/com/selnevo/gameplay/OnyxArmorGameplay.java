/*
 * Grants Onyx armor set bonuses from the number of worn Onyx pieces, recounted on every player
 * tick: two pieces add a flat attack modifier, and four add a Darkness damage attribute derived
 * from attack. A low-priority hurt listener moves a full-set share of each direct player hit into
 * a separate Umbral Darkness hit. The tooltip helper reads the same count and thresholds, so its
 * tier lines change state as pieces are put on or taken off.
 */
package com.selnevo.gameplay;

import com.selnevo.balance.SelnevoBalance;
import com.selnevo.balance.SelnevoConfigScaling;
import com.selnevo.registry.ModAttributes;
import com.selnevo.registry.ModItems;
import com.selnevo.util.CombatDamageUtil;
import com.selnevo.util.OnyxPalette;
import com.selnevo.util.UmbralDarknessDamage;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

/**
 * Onyx armor set bonuses: tier rewards at 2 and 4 Onyx armor pieces (resonance), their tooltips,
 * and the full-set Darkness damage conversion.
 */
@Mod.EventBusSubscriber(modid = "selnevo", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class OnyxArmorGameplay {
    public static final int TWO_PIECE_THRESHOLD = 2;
    public static final int FULL_SET_THRESHOLD = 4;
    /**
     * Fixed modifier IDs let each tick remove the previous modifier before adding a fresh one, so
     * bonuses never stack and disappear once pieces come off.
     */
    private static final UUID ATTACK_MODIFIER_ID = UUID.fromString("8f3c2a1b-7e6d-4c5b-9a0f-1e2d3c4b5a6f");
    private static final UUID DARKNESS_DMG_MODIFIER_ID = UUID.fromString("b2c3d4e5-f6a7-8901-bcde-f12345678901");

    private OnyxArmorGameplay() {
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the bonuses are refreshed once per tick instead of
        // twice.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) {
            return;
        }
        Player player = event.player;
        int pieces = countOnyxArmorPieces(player);
        applySetBonuses(player, pieces);
    }

    /** With the full Onyx set, a slice of each direct hit is converted into Umbral Darkness damage. */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onLivingHurt(LivingHurtEvent event) {
        // LOW priority lets normal-priority listeners change the amount first, so the split works
        // on the adjusted damage.
        if (event.getEntity().m_9236_().f_46443_ || event.isCanceled()) {
            return;
        }
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        // Requiring the player as the direct entity leaves out projectiles and other indirect
        // hits. Skipping Umbral Darkness damage stops the separate darkness hit below from
        // re-entering this listener.
        if (event.getSource().m_7640_() != player || UmbralDarknessDamage.is(event.getSource())) {
            return;
        }
        if (event.getAmount() <= 0.0f || countOnyxArmorPieces(player) < FULL_SET_THRESHOLD) {
            return;
        }
        LivingEntity target = event.getEntity();
        float hitDamage = event.getAmount();
        float darkDamage = UmbralDarknessDamage.armorPassiveAmount(player);
        // Capping keeps the share within the hit: with a passive amount of 3, an 8 damage hit
        // keeps 5 and sends 3 as darkness, while a 2 damage hit sends all 2. The penetration step
        // below may still change that share before it is subtracted.
        darkDamage = Math.min(darkDamage, hitDamage);
        darkDamage = UmbralDarknessDamage.withArmorPenetration(target, darkDamage);
        event.setAmount(hitDamage - darkDamage);
        // A share of 0.001 or less has already been subtracted from the hit but is not dealt as
        // darkness.
        if (darkDamage > 0.001f && target.m_6084_()) {
            DamageSource dmg = UmbralDarknessDamage.source(player.m_9236_(), player);
            CombatDamageUtil.hurtNoInvulnerableTime(target, player, dmg, darkDamage);
        }
    }

    /**
     * Counts the stacks accepted by isOnyxArmor in the slots that pass the slot check; the tick
     * handler, isResonanceActive and the tooltip all depend on this count.
     */
    public static int countOnyxArmorPieces(Player player) {
        int n = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (!slot.m_254934_()) continue;
            if (isOnyxArmor(player.m_6844_(slot))) {
                n++;
            }
        }
        return n;
    }

    public static boolean isOnyxArmor(ItemStack stack) {
        return stack.m_150930_(ModItems.ONYX_HELMET.get())
                || stack.m_150930_(ModItems.ONYX_CHESTPLATE.get())
                || stack.m_150930_(ModItems.ONYX_LEGGINGS.get())
                || stack.m_150930_(ModItems.ONYX_BOOTS.get());
    }

    /** Whether the player wears the full Onyx set. */
    public static boolean isResonanceActive(@Nullable Player player) {
        return player != null && countOnyxArmorPieces(player) >= FULL_SET_THRESHOLD;
    }

    /**
     * Inserts the resonance header and the tier reward lines into an Onyx armor tooltip.
     */
    public static void insertArmorTooltips(List<Component> tooltip, @Nullable Player player) {
        // A null player counts as zero pieces, so every tier line is shown as inactive. A
        // conversion of 0.25 rounds to 25%.
        int pieces = player != null ? countOnyxArmorPieces(player) : 0;
        int darkPct = Math.round(SelnevoConfigScaling.onyxArmorDarkConversion() * 100.0f);
        boolean fullSet = pieces >= FULL_SET_THRESHOLD;

        List<Component> lines = new ArrayList<>();
        lines.add(OnyxPalette.violet("tooltip.selnevo.resonance.header"));
        // The int cast drops any fraction of the attack bonus, so 2.5 would show as +2.
        lines.add(OnyxPalette.tierLine(pieces, TWO_PIECE_THRESHOLD, null, "+" + (int) SelnevoBalance.ONYX_ARMOR_ATTACK_AT_TWO_PIECES, "tooltip.selnevo.armor.stat_attack_suffix", pieces >= TWO_PIECE_THRESHOLD));
        lines.add(OnyxPalette.tierLine(pieces, FULL_SET_THRESHOLD, "tooltip.selnevo.armor.stat_dark_prefix", darkPct + "%", "tooltip.selnevo.armor.stat_dark_suffix", fullSet));

        // Place directly after the item name (index 1).
        int insertAt = Math.min(1, tooltip.size());
        tooltip.addAll(insertAt, lines);
    }

    /**
     * Each attribute has its modifier removed and then re-added only while its tier is met, so
     * losing pieces clears the bonus on the next tick.
     */
    private static void applySetBonuses(Player player, int pieces) {
        Optional<AttributeInstance> attack = Optional.ofNullable(player.m_21051_(Attributes.f_22281_));
        attack.ifPresent(attr -> {
            attr.m_22120_(ATTACK_MODIFIER_ID);
            if (pieces >= TWO_PIECE_THRESHOLD) {
                attr.m_22118_(new AttributeModifier(ATTACK_MODIFIER_ID, "Onyx Resonance", SelnevoBalance.ONYX_ARMOR_ATTACK_AT_TWO_PIECES, AttributeModifier.Operation.ADDITION));
            }
        });

        // Full set: Darkness damage is a share of the current attack damage.
        Optional<AttributeInstance> darkness = Optional.ofNullable(player.m_21051_(ModAttributes.ONYX_DARKNESS_DMG.get()));
        darkness.ifPresent(attr -> {
            attr.m_22120_(DARKNESS_DMG_MODIFIER_ID);
            if (pieces >= FULL_SET_THRESHOLD && attack.isPresent()) {
                // The attack handler above has already run, so this value includes the two-piece
                // bonus: with attack 10 and a conversion of 0.25, Darkness damage gains 2.5.
                // Without an attack attribute, the Darkness modifier stays removed.
                float baseAttack = (float) attack.get().m_22135_();
                float dmgBonus = baseAttack * SelnevoConfigScaling.onyxArmorDarkConversion();
                attr.m_22118_(new AttributeModifier(DARKNESS_DMG_MODIFIER_ID, "Onyx Resonance", dmgBonus, AttributeModifier.Operation.ADDITION));
            }
        });
    }
}

package com.selnevo.gameplay;

import com.selnevo.balance.SelnevoBalance;
import com.selnevo.registry.ModItems;
import com.selnevo.util.OnyxPalette;
import com.selnevo.util.OnyxToolUpgrades;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

/**
 * Full Onyx armor empowers Onyx tools: extra attack damage with the Onyx sword and extra mining speed
 * with the Onyx hoe.
 */
@Mod.EventBusSubscriber(modid = "selnevo", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class OnyxToolArmorSynergy {
    /**
     * This ID is distinct from the armor set's attack ID, so the sword +2 stacks with the
     * two-piece +2 on the same attribute.
     */
    private static final UUID SWORD_ATTACK_SYNERGY_ID = UUID.fromString("c3d4e5f6-a7b8-9012-cdef-123456789abc");

    private OnyxToolArmorSynergy() {
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The bonus is recomputed once per tick, on the END phase only.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) {
            return;
        }
        Player player = event.player;
        applySwordBonus(player);
    }

    /**
     * Full-set resonance hastens digging with the Onyx hoe; tools with autosmelt get no bonus.
     */
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        // isResonanceActive returns false for a null player, so no extra check is needed here.
        if (!OnyxArmorGameplay.isResonanceActive(event.getEntity())) return;
        ItemStack held = event.getEntity().m_21205_();
        // Autosmelt tools get no speed bonus, even with resonance and an Onyx hoe.
        if (OnyxToolUpgrades.hasAutosmelt(held)) return;
        float bonus = miningSpeedBonusFor(held);
        if (bonus <= 0.0f) return;
        // The bonus is added, not multiplied: a speed of 8 becomes 18 with the hoe.
        event.setNewSpeed(event.getNewSpeed() + bonus);
    }

    /**
     * Adds the autosmelt state and the resonance stat line of an Onyx tool, placed before the
     * main-hand modifiers block.
     */
    public static void insertSynergyTooltips(ItemStack stack, List<Component> tooltip, @Nullable Player player) {
        boolean resonance = OnyxArmorGameplay.isResonanceActive(player);
        boolean autosmeltOn = OnyxToolUpgrades.hasAutosmelt(stack);
        // With no player, tick 0 is passed to the label.
        int tick = player != null ? player.f_19797_ : 0;

        List<Component> lines = new ArrayList<>();
        if (OnyxToolUpgrades.isAutosmeltEligible(stack)) {
            lines.add(OnyxPalette.autosmeltLabel(resonance, autosmeltOn, tick));
        }
        String value = null;
        String suffixKey = null;
        if (stack.m_150930_(ModItems.ONYX_SWORD.get())) {
            // "+2" must match ONYX_SWORD_RESONANCE_ATTACK, the modifier in applySwordBonus.
            value = "+2";
            suffixKey = "tooltip.selnevo.tool.sword_suffix";
        } else if (stack.m_150930_(ModItems.ONYX_HOE.get())) {
            // "+10" must match ONYX_HOE_RESONANCE_DIG_SPEED, the value in miningSpeedBonusFor.
            value = "+10";
            suffixKey = "tooltip.selnevo.tool.dig_suffix";
        }
        if (value != null) {
            lines.add(OnyxPalette.statLine(value, suffixKey, resonance));
        }
        // When nothing applies, the tooltip is left untouched.
        if (lines.isEmpty()) return;

        int insertAt = findInsertIndex(tooltip);
        tooltip.addAll(insertAt, lines);
    }

    private static int findInsertIndex(List<Component> tooltip) {
        Component marker = Component.m_237115_("item.modifiers.mainhand");
        for (int i = 0; i < tooltip.size(); i++) {
            // The match is by text, since the game styles the heading grey. Without that marker,
            // lines go at index 1, or at 0 for an empty tooltip.
            if (tooltip.get(i).getString().equals(marker.getString())) {
                return i;
            }
        }
        return Math.min(1, tooltip.size());
    }

    private static void applySwordBonus(Player player) {
        AttributeInstance attr = player.m_21051_(Attributes.f_22281_);
        if (attr == null) return;
        // Removed before the checks, so unequipping armor or switching away from the sword drops
        // the bonus on the next tick.
        attr.m_22120_(SWORD_ATTACK_SYNERGY_ID);
        if (!OnyxArmorGameplay.isResonanceActive(player) || !player.m_21205_().m_150930_(ModItems.ONYX_SWORD.get())) return;
        attr.m_22118_(new AttributeModifier(SWORD_ATTACK_SYNERGY_ID, "Onyx Resonance", SelnevoBalance.ONYX_SWORD_RESONANCE_ATTACK, AttributeModifier.Operation.ADDITION));
    }

    private static float miningSpeedBonusFor(ItemStack stack) {
        if (stack.m_150930_(ModItems.ONYX_HOE.get())) return SelnevoBalance.ONYX_HOE_RESONANCE_DIG_SPEED;
        return 0.0f;
    }
}

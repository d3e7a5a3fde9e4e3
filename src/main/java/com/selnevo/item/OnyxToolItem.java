/*
 * Groups five tool items built on the vanilla sword, pickaxe, axe, shovel and hoe classes, each
 * made with EPIC-rarity properties and a tier passed in by the caller. Every variant overrides
 * m_7626_ so the superclass name goes through styledName and gets the shared onyx colour. Only the
 * pickaxe, axe and shovel override m_7203_. They route it to toggleAutosmeltUse, which flips a
 * per-stack flag through OnyxToolUpgrades and then plays a sound, sends a message and sets a
 * cooldown.
 */
package com.selnevo.item;

import com.selnevo.util.OnyxToolUpgrades;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public final class OnyxToolItem {
    /**
     * Not instantiable; the outer class only holds the nested item types and the shared helpers.
     */
    private OnyxToolItem() {}

    /**
     * A new Properties is built on each call, so no builder is shared between tools.
     */
    private static Item.Properties onyxToolProperties() {
        return new Item.Properties().m_41497_(Rarity.EPIC);
    }

    public static final class Sword extends SwordItem {
        public Sword(Tier tier) {
            // 3 and -2.4F are the damage and attack-speed arguments SwordItem takes next to the
            // tier; the other tools pass their own pairs.
            super(tier, 3, -2.4F, onyxToolProperties());
        }

        @Override
        public Component m_7626_(ItemStack stack) {
            return styledName(stack, super.m_7626_(stack));
        }
    }

    public static final class Pickaxe extends PickaxeItem {
        public Pickaxe(Tier tier) {
            super(tier, 1, -2.8F, onyxToolProperties());
        }

        @Override
        public Component m_7626_(ItemStack stack) {
            return styledName(stack, super.m_7626_(stack));
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            return toggleAutosmeltUse(level, player, hand);
        }
    }

    public static final class Axe extends AxeItem {
        public Axe(Tier tier) {
            super(tier, 5.0F, -3.0F, onyxToolProperties());
        }

        @Override
        public Component m_7626_(ItemStack stack) {
            return styledName(stack, super.m_7626_(stack));
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            return toggleAutosmeltUse(level, player, hand);
        }
    }

    public static final class Shovel extends ShovelItem {
        public Shovel(Tier tier) {
            super(tier, 1.5F, -3.0F, onyxToolProperties());
        }

        @Override
        public Component m_7626_(ItemStack stack) {
            return styledName(stack, super.m_7626_(stack));
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            return toggleAutosmeltUse(level, player, hand);
        }
    }

    /**
     * Like the sword, the hoe does not override m_7203_, so using it does not toggle auto-smelt.
     */
    public static final class Hoe extends HoeItem {
        public Hoe(Tier tier) {
            // -3 and 0.0F are the damage and speed arguments for HoeItem.
            super(tier, -3, 0.0F, onyxToolProperties());
        }

        @Override
        public Component m_7626_(ItemStack stack) {
            return styledName(stack, super.m_7626_(stack));
        }
    }

    private static Component styledName(ItemStack stack, Component base) {
        // The stack argument is unused; only the colour of the style changes, and it comes from
        // OnyxStyledItem.ONYX_TEXT_COLOR, so all five tools share one name colour.
        return base.m_6881_().m_130938_(style -> style.m_131148_(OnyxStyledItem.ONYX_TEXT_COLOR));
    }

    // Server side toggles auto-smelt on the held tool, with sound, action-bar message and a short cooldown.
    private static InteractionResultHolder<ItemStack> toggleAutosmeltUse(Level level, Player player,
                                                                         InteractionHand hand) {
        // The stack is read before the side check so that the same stack is returned on both
        // sides.
        ItemStack stack = player.m_21120_(hand);
        // When f_46443_ is true, nothing changes and only the result below is built.
        if (!level.f_46443_) {
            // The new state returned here decides the sound, the pitch and the message key below.
            boolean enabled = OnyxToolUpgrades.toggleAutosmelt(stack);
            // The null first argument names no player; volume is 0.5, and pitch is 1.2 when
            // turning on and 0.9 when turning off.
            level.m_5594_(null, player.m_20183_(),
                    enabled ? SoundEvents.f_11874_ : SoundEvents.f_11937_,
                    SoundSource.PLAYERS, 0.5F, enabled ? 1.2F : 0.9F);
            player.m_5661_(Component.m_237115_(enabled
                    ? "message.selnevo.autosmelt.on" : "message.selnevo.autosmelt.off"), true);
            // A cooldown of 10 is set on the held stack's item, which keeps a held use from
            // flipping the flag again at once.
            player.m_36335_().m_41524_(stack.m_41720_(), 10);
        }
        // The stack is returned unchanged, and the result flag comes from m_5776_ on the level.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}

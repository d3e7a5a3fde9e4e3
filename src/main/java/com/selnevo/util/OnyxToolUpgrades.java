/*
 * Keeps per-stack upgrade flags as booleans in a nested compound under TAG_ROOT in the item
 * stack's tag, and decides which items may carry them. Reads go through getUpgradeTag, which never
 * creates a tag. Writes go through putUpgrade, which creates the stack tag and the nested compound
 * when needed. The setters do not check eligibility themselves.
 */
package com.selnevo.util;

import com.selnevo.registry.ModItems;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class OnyxToolUpgrades {
    public static final String TAG_ROOT = "selnevo_upgrades";
    public static final String TAG_SHADOW_SLASH = "shadow_slash";
    public static final String TAG_AUTO_SMELT = "autosmelt";

    private OnyxToolUpgrades() {}

    public static boolean isOnyxTool(ItemStack stack) {
        if (stack.m_41619_()) return false;
        Item it = stack.m_41720_();
        return it == ModItems.ONYX_SWORD.get()
            || it == ModItems.ONYX_PICKAXE.get()
            || it == ModItems.ONYX_AXE.get()
            || it == ModItems.ONYX_SHOVEL.get()
            || it == ModItems.ONYX_HOE.get();
    }

    public static boolean isShadowSlashEligible(ItemStack stack) {
        // Eligibility comes from membership in ItemTags.f_271388_, not from the Onyx item list, so
        // any item in that tag qualifies.
        return !stack.m_41619_() && stack.m_204117_(ItemTags.f_271388_);
    }

    public static boolean isAutosmeltEligible(ItemStack stack) {
        if (stack.m_41619_()) return false;
        Item it = stack.m_41720_();
        return it == ModItems.ONYX_PICKAXE.get()
            || it == ModItems.ONYX_AXE.get()
            || it == ModItems.ONYX_SHOVEL.get();
    }

    public static boolean hasShadowSlash(ItemStack stack) {
        return getUpgradeTag(stack).m_128471_(TAG_SHADOW_SLASH);
    }

    public static void setShadowSlash(ItemStack stack, boolean enabled) {
        putUpgrade(stack, TAG_SHADOW_SLASH, enabled);
    }

    public static boolean hasAutosmelt(ItemStack stack) {
        return getUpgradeTag(stack).m_128471_(TAG_AUTO_SMELT);
    }

    public static void setAutosmelt(ItemStack stack, boolean enabled) {
        putUpgrade(stack, TAG_AUTO_SMELT, enabled);
    }

    /**
     * A stack without the flag reads as false, so the first toggle stores and returns true.
     */
    public static boolean toggleAutosmelt(ItemStack stack) {
        boolean next = !hasAutosmelt(stack);
        setAutosmelt(stack, next);
        return next;
    }

    public static void appendUpgradeTooltips(ItemStack stack, List<Component> lines) {
        // Only shadow slash adds a line; autosmelt is not shown here.
        if (hasShadowSlash(stack)) {
            lines.add(OnyxPalette.violet("tooltip.selnevo.upgrade.shadow_slash"));
        }
    }

    private static CompoundTag getUpgradeTag(ItemStack stack) {
        CompoundTag root = stack.m_41783_();
        if (root == null || !root.m_128441_(TAG_ROOT)) {
            // The fresh compound is detached from the stack, so reads report false without adding
            // a tag, and writes to it would be lost.
            return new CompoundTag();
        }
        return root.m_128469_(TAG_ROOT);
    }

    private static void putUpgrade(ItemStack stack, String key, boolean value) {
        CompoundTag root = stack.m_41784_();
        CompoundTag upgrades = root.m_128441_(TAG_ROOT) ? root.m_128469_(TAG_ROOT) : new CompoundTag();
        upgrades.m_128379_(key, value);
        // Re-putting attaches a newly created compound; for an existing one it just replaces it
        // with itself.
        root.m_128365_(TAG_ROOT, upgrades);
    }
}

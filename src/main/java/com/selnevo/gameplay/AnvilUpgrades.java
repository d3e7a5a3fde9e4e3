/*
 * Turns an anvil pairing of an eligible tool with a Shadow Crystal into a Shadow Slash version of
 * that tool. The checks run in order, and any failed check returns before an output is set.
 */
package com.selnevo.gameplay;

import com.selnevo.registry.ModItems;
import com.selnevo.util.OnyxToolUpgrades;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "selnevo", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class AnvilUpgrades {

    /** Anvil XP cost for Shadow Slash crystal upgrades. */
    private static final int SHADOW_SLASH_XP_COST = 8;

    private AnvilUpgrades() {}

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();
        if (left.m_41619_() || right.m_41619_()) {
            return;
        }
        if (!right.m_150930_(ModItems.SHADOW_CRYSTAL.get())) {
            return;
        }
        // A tool that already has Shadow Slash is rejected, so a crystal can't be spent on it
        // twice.
        if (!OnyxToolUpgrades.isShadowSlashEligible(left) || OnyxToolUpgrades.hasShadowSlash(left)) {
            return;
        }
        // The output is built from left's m_41777_ result and then flagged; setMaterialCost(1)
        // takes a single crystal from the right slot.
        ItemStack output = left.m_41777_();
        OnyxToolUpgrades.setShadowSlash(output, true);
        event.setOutput(output);
        event.setMaterialCost(1);
        event.setCost(SHADOW_SLASH_XP_COST);
    }
}

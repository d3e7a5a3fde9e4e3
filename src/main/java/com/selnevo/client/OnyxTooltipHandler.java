package com.selnevo.client;

import com.selnevo.Selnevo;
import com.selnevo.gameplay.OnyxArmorGameplay;
import com.selnevo.gameplay.OnyxToolArmorSynergy;
import com.selnevo.util.OnyxToolUpgrades;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client game-bus hook that adds the mod's lines to item tooltips once the game has built them.
 */
@Mod.EventBusSubscriber(modid = Selnevo.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class OnyxTooltipHandler {

    private OnyxTooltipHandler() {
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        List<Component> lines = event.getToolTip();
        if (OnyxArmorGameplay.isOnyxArmor(stack)) {
            OnyxArmorGameplay.insertArmorTooltips(lines, event.getEntity());
        }
        if (OnyxToolUpgrades.isOnyxTool(stack)) {
            OnyxToolArmorSynergy.insertSynergyTooltips(stack, lines, event.getEntity());
        }
        // Any stack can carry the Shadow Slash upgrade, since eligibility comes from the swords tag.
        OnyxToolUpgrades.appendUpgradeTooltips(stack, lines);
    }
}

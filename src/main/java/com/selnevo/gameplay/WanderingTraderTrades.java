/*
 * Adds one rare Wandering Trader offer in which 28 of one vanilla item plus 2 of another buy a
 * single Shadow Crystal, and the offer can be used only once.
 */
package com.selnevo.gameplay;

import com.selnevo.registry.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Rare Wandering Trader offer for Shadow Crystal.
 */
@Mod.EventBusSubscriber(modid = "selnevo", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class WanderingTraderTrades {
    private static final int EMERALD_COST = 28;
    private static final int DIAMOND_COST = 2;
    private static final int MAX_USES = 1;

    private WanderingTraderTrades() {
    }

    @SubscribeEvent
    public static void registerTrades(WandererTradesEvent event) {
        // The last two arguments are the experience the trader gains per trade and the offer's
        // price multiplier.
        event.getRareTrades().add((trader, random) -> new MerchantOffer(
                new ItemStack(Items.f_42616_, EMERALD_COST),
                new ItemStack(Items.f_42415_, DIAMOND_COST),
                new ItemStack(ModItems.SHADOW_CRYSTAL.get()),
                MAX_USES,
                50,
                0.05f
        ));
    }
}

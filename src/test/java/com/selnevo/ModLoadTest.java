/*
 * Boots the loader once for the class and checks what loading the mod leaves behind: how many
 * entries each registry holds in the mod's namespace, the onyx tier's place in Forge's tier order,
 * the two root commands, and a handler on the Forge event bus that adds a wandering-trader
 * listing.
 */
package com.selnevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnevo.registry.ModTiers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The load job: what the loader leaves behind once it has run the mod. */
class ModLoadTest {
    @BeforeAll
    static void boot() {
        StandInLoader.boot();
    }

    private static long modEntries(Registry<?> registry) {
        // Counts only keys whose namespace equals Selnevo.MOD_ID, so vanilla entries of the same
        // registry are not counted.
        return registry.keySet().stream().filter(id -> id.namespace().equals(Selnevo.MOD_ID)).count();
    }

    @Test
    void registriesHoldTheModsContent() {
        assertEquals(2, modEntries(BuiltInRegistries.BLOCK));
        // Fifteen items, the same fifteen the creative tab lists in ItemsTooltipTest.
        assertEquals(15, modEntries(BuiltInRegistries.ITEM));
        assertEquals(1, modEntries(BuiltInRegistries.f_256876_));
        assertEquals(1, modEntries(BuiltInRegistries.ATTRIBUTE));
        assertEquals(1, modEntries(BuiltInRegistries.PARTICLE_TYPE));
        assertEquals(2, modEntries(BuiltInRegistries.PLACEMENT_MODIFIER_TYPE));
        assertEquals(1, modEntries(BuiltInRegistries.CREATIVE_MODE_TAB));
    }

    @Test
    void onyxTierSortsDirectlyAfterNetherite() {
        List<Tier> sorted = TierSortingRegistry.getSortedTiers();
        // Compares positions, so the onyx tier must be sorted into the list directly after
        // NETHERITE.
        assertEquals(sorted.indexOf(Tiers.NETHERITE) + 1, sorted.indexOf(ModTiers.ONYX));
    }

    @Test
    void commandsAreInTheDispatcher() {
        assertTrue(StandInLoader.COMMANDS.getRoot().keySet().containsAll(List.of("selnevo", "locateonyx")));
    }

    @Test
    void forgeBusHandlerRunsWhenTheGamePostsItsEvent() {
        List<VillagerTrades.ItemListing> rare = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(rare));
        // The list starts empty, so the handler must add exactly one listing when the event is
        // posted.
        assertEquals(1, rare.size());
    }
}

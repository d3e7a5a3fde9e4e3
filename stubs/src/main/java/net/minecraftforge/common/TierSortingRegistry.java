// Stand-in for Forge's net.minecraftforge.common.TierSortingRegistry.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public final class TierSortingRegistry {
    /** Vanilla tiers in Forge's default order, weakest first. */
    private static final List<Tier> SORTED = new ArrayList<>(
            List.of(Tiers.WOOD, Tiers.GOLD, Tiers.STONE, Tiers.IRON, Tiers.DIAMOND, Tiers.NETHERITE));

    private TierSortingRegistry() {}

    /** Places the tier directly after the strongest of the tiers it must follow. */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        int index = 0;
        for (Object previous : after) {
            index = Math.max(index, SORTED.indexOf(previous) + 1);
        }
        SORTED.add(index, tier);
        return tier;
    }

    public static List<Tier> getSortedTiers() {
        return Collections.unmodifiableList(SORTED);
    }
}

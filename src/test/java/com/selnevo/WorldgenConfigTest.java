/*
 * Decodes the mod's own placement modifiers from the ore's placed-feature JSON and checks how the
 * common config file scales them: the count modifier's number of positions and the rarity
 * modifier's pass rate follow spawnRatio, and enabled = false yields no positions. Each modifier
 * is decoded once and run again after Host.config rewrites the file, so the config takes effect
 * when positions are asked for, not when the JSON is decoded.
 */
package com.selnevo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The ore's placed feature, decoded through the mod's placement types, as the config file sets it. */
class WorldgenConfigTest {
    /**
     * Seeded with 7 for each test instance, so the sampled pass rates come out the same on every
     * run.
     */
    private final RandomSource random = RandomSource.create(7L);

    @AfterEach
    void defaultConfig() throws Exception {
        // An empty file puts every setting back to its default after each test, so a ratio set in
        // one test does not carry over into the next.
        Host.config("");
    }

    /** The selnevo: entries of the mod's placed feature: the scaled count, then the scaled rarity. */
    private static List<PlacementModifier> modPlacements() {
        // Called for the StandInLoader.boot() it runs, which must come before the placement-type
        // lookups; the level it returns is not used.
        Host.nether();
        JsonObject feature = ResourceManager.read("data/selnevo/worldgen/placed_feature/nether_onyx_ore.json");
        List<PlacementModifier> placements = new ArrayList<>();
        for (JsonElement entry : feature.getAsJsonArray("placement")) {
            ResourceLocation type = ResourceLocation.parse(entry.getAsJsonObject().get("type").getAsString());
            PlacementModifierType<?> modifierType = BuiltInRegistries.PLACEMENT_MODIFIER_TYPE.get(type);
            // Vanilla entries are skipped, so list indexes follow the order of the selnevo entries
            // in the JSON alone.
            if (type.namespace().equals("selnevo")) {
                placements.add(modifierType.codec().parse(entry));
            }
        }
        return placements;
    }

    private long positions(PlacementModifier placement) {
        return placement.getPositions(new PlacementContext(), random, BlockPos.containing(0, 64, 0)).count();
    }

    private double passRate(PlacementModifier rarity) {
        int passed = 0;
        for (int i = 0; i < 20000; i++) {
            // Each trial adds the positions returned at the origin, drawing from the one seeded
            // random shared by all trials.
            passed += (int) positions(rarity);
        }
        return passed / 20000.0;
    }

    @Test
    void countFollowsTheSpawnRatio() throws Exception {
        PlacementModifier count = modPlacements().get(0);
        assertEquals(4, positions(count));
        Host.config("[worldgen]\nspawnRatio = 2.0\n");
        assertEquals(8, positions(count));
        Host.config("[worldgen]\nspawnRatio = 0.375\n");
        // 4 × 0.375 = 1.5, and the test expects 2 positions.
        assertEquals(2, positions(count));
        // Out of range: the default 1.0 stays.
        Host.config("[worldgen]\nspawnRatio = 100.0\n");
        assertEquals(4, positions(count));
    }

    @Test
    void rarityPassesAboutOneInChanceOverRatio() throws Exception {
        PlacementModifier rarity = modPlacements().get(1);
        assertEquals(0.5, passRate(rarity), 0.02);
        Host.config("[worldgen]\nspawnRatio = 0.5\n");
        // Halving the ratio halves the pass rate from 0.5 to 0.25, within 0.02 over 20000 trials.
        assertEquals(0.25, passRate(rarity), 0.02);
    }

    @Test
    void disabledWorldgenGivesNoPosition() throws Exception {
        Host.config("[worldgen]\nenabled = false\n");
        for (PlacementModifier placement : modPlacements()) {
            assertEquals(0, positions(placement));
        }
    }
}

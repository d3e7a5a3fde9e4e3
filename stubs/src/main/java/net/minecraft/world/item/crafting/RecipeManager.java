// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeManager.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    /**
     * Static, so every manager and level shares it, unlike Minecraft's per-manager recipes.
     */
    private static final List<Recipe<?>> RECIPES = new ArrayList<>();

    /** Reads data/<namespace>/recipes/*.json; only smelting recipes are part of the stand-in. */
    public static void load(String namespace) {
        for (JsonObject json : ResourceManager.list("data/" + namespace + "/recipes")) {
            if ("minecraft:smelting".equals(json.get("type").getAsString())) {
                RECIPES.add(SmeltingRecipe.fromJson(json));
            }
        }
    }

    /** getRecipeFor */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return RECIPES.stream().filter(recipe -> recipe.getType() == type).map(recipe -> (T) recipe)
                .filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }
}

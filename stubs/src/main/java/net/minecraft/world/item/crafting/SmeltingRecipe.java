// Stand-in for Minecraft's net.minecraft.world.item.crafting.SmeltingRecipe.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record SmeltingRecipe(Ingredient ingredient, ItemStack result) implements Recipe<Container> {
    /** Reads a minecraft:smelting file: an item ingredient and a result id (1.20.1 layout). */
    public static SmeltingRecipe fromJson(JsonObject json) {
        // Only an item ingredient is read, where Minecraft also takes tags and arrays.
        String input = json.getAsJsonObject("ingredient").get("item").getAsString();
        String output = json.get("result").getAsString();
        return new SmeltingRecipe(Ingredient.m_43929_(BuiltInRegistries.ITEM.get(ResourceLocation.parse(input))),
                new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(output))));
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return ingredient.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeType.f_44108_;
    }
}

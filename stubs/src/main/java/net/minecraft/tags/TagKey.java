// Stand-in for Minecraft's net.minecraft.tags.TagKey.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    /**
     * Whether the id is listed in data/<namespace>/tags/<registry>s/<path>.json; every pack's copy of
     * the file adds to the tag.
     */
    public boolean contains(ResourceLocation id) {
        String file = "data/" + location.namespace() + "/tags/" + registry.location().path() + "s/"
                + location.path() + ".json";
        for (JsonObject tag : ResourceManager.readAll(file)) {
            for (JsonElement value : tag.getAsJsonArray("values")) {
                if (value.getAsString().equals(String.valueOf(id))) {
                    return true;
                }
            }
        }
        return false;
    }
}

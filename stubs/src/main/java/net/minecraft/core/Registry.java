// Stand-in for Minecraft's net.minecraft.core.Registry.
package net.minecraft.core;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * Entries by id and by number. A data-driven registry reads a missing entry from
 * data/<namespace>/<registry path>/<path>.json on first lookup.
 */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final List<T> byNumber = new ArrayList<>();
    private final Function<JsonObject, T> dataReader;

    public Registry(ResourceKey<? extends Registry<T>> key, Function<JsonObject, T> dataReader) {
        this.key = key;
        this.dataReader = dataReader;
    }

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this(key, null);
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        // A repeated id replaces the entry by id but gets a second number, where the game's
        // registry rejects a duplicate key.
        byId.put(id, value);
        byNumber.add(value);
        return value;
    }

    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : byId.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    /** getId: the entry's number, in registration order. */
    public int m_7447_(T value) {
        return byNumber.indexOf(value);
    }

    /** getHolderOrThrow */
    public Holder.Reference<T> m_246971_(ResourceKey<T> entryKey) {
        ResourceLocation id = entryKey.location();
        if (!byId.containsKey(id) && dataReader != null) {
            JsonObject json = ResourceManager.read("data/" + id.namespace() + "/" + key.location().path() + "/"
                    + id.path() + ".json");
            if (json != null) {
                register(id, dataReader.apply(json));
            }
        }
        if (!byId.containsKey(id)) {
            throw new IllegalStateException("Missing key in " + key.location() + ": " + id);
        }
        return new Holder.Reference<>(entryKey);
    }
}

// Stand-in for Minecraft's net.minecraft.locale.Language: en_us translations from the classpath.
package net.minecraft.locale;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.packs.resources.ResourceManager;

public final class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    private Language() {}

    /** Reads assets/<namespace>/lang/en_us.json, when the namespace has one. */
    public static void load(String namespace) {
        JsonObject lang = ResourceManager.read("assets/" + namespace + "/lang/en_us.json");
        if (lang != null) {
            lang.entrySet().forEach(entry -> TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString()));
        }
    }

    /** A key without a translation shows as itself, as in the game. */
    public static String get(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}

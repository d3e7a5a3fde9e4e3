// Stand-in for Minecraft's net.minecraft.client.particle.ParticleEngine.
package net.minecraft.client.particle;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

/** The particle providers, by type. */
public final class ParticleEngine {
    private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

    private ParticleEngine() {}

    /** Reads the type's assets/<ns>/particles/<path>.json into its sprite set; a missing file fails, as in the game. */
    public static <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        // The definition is read here at registration, where the game reads it during resource
        // reload.
        JsonObject definition = ResourceManager.read("assets/" + id.namespace() + "/particles/" + id.path() + ".json");
        if (definition == null) {
            throw new IllegalStateException("Missing particle definition for " + id);
        }
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        definition.getAsJsonArray("textures").forEach(t -> sprites.add(new TextureAtlasSprite(ResourceLocation.parse(t.getAsString()))));
        PROVIDERS.put(type, registration.create(new SpriteSet() {
            @Override
            public TextureAtlasSprite m_5819_(int age, int lifetime) {
                // Same age*(count-1)/lifetime pick as the game, except that a lifetime of 0
                // divides by 1 here instead of throwing; with 3 sprites, age 5 and lifetime 10 the
                // index is 1.
                return sprites.get(age * (sprites.size() - 1) / Math.max(1, lifetime));
            }
        }));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ParticleOptions> ParticleProvider<T> getProvider(ParticleType<T> type) {
        return (ParticleProvider<T>) PROVIDERS.get(type);
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}

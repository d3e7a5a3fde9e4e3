// Stand-in for Minecraft's net.minecraft.core.RegistryAccess.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/** The built-in registries and the data-driven damage types, as every level sees them. */
public final class RegistryAccess {
    public static final RegistryAccess HOST = new RegistryAccess();
    private static final Registry<DamageType> DAMAGE_TYPES = new Registry<>(Registries.f_268580_, DamageType::fromJson);
    /** The host's own damage type for a player's melee attack. */
    public static final ResourceKey<DamageType> PLAYER_ATTACK = ResourceKey.m_135785_(Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("minecraft", "player_attack"));

    static {
        DAMAGE_TYPES.register(PLAYER_ATTACK.location(), new DamageType("player", 0.1F));
    }

    private RegistryAccess() {}

    /** registryOrThrow */
    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = key.equals(Registries.f_268580_) ? DAMAGE_TYPES : BuiltInRegistries.byKey(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key.location());
        }
        return (Registry<T>) registry;
    }
}

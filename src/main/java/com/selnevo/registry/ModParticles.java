/*
 * Registers one simple particle type, shadow_slash_attack, through a DeferredRegister that
 * register attaches to the mod bus; the RegistryObject can only be read after that registration
 * has run.
 */
package com.selnevo.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModParticles {
    public static final DeferredRegister<ParticleType<?>> REGISTER =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "selnevo");

    public static final RegistryObject<SimpleParticleType> SHADOW_SLASH_ATTACK =
            REGISTER.register("shadow_slash_attack", () -> new SimpleParticleType(false));

    public static void register(IEventBus modBus) {
        REGISTER.register(modBus);
    }

    private ModParticles() {}
}

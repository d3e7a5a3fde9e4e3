/*
 * Registers one ranged attribute under the selnevo namespace and attaches it to one entity type.
 * register must be given the mod bus so that the DeferredRegister creates the attribute. The
 * nested Registration class is picked up on the mod bus by its annotation. It adds
 * ONYX_DARKNESS_DMG.get() to EntityType.f_20532_, which only works once that registry entry
 * exists.
 */
package com.selnevo.registry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "selnevo");

    /**
     * The default is 0.0 and the value is bounded to 0 through 1024; the translation key follows
     * the attribute.name.selnevo pattern, and m_22084_(true) is applied.
     */
    public static final RegistryObject<Attribute> ONYX_DARKNESS_DMG = ATTRIBUTES.register("selnevo_darkness_dmg",
            () -> new RangedAttribute("attribute.name.selnevo.selnevo_darkness_dmg", 0.0D, 0.0D, 1_024.0D)
                    .m_22084_(true));

    @Mod.EventBusSubscriber(modid = "selnevo", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static final class Registration {
        private Registration() {}

        @SubscribeEvent
        public static void onEntityAttributeModification(EntityAttributeModificationEvent event) {
            event.add(EntityType.f_20532_, ONYX_DARKNESS_DMG.get());
        }
    }

    public static void register(IEventBus modBus) {
        ATTRIBUTES.register(modBus);
    }

    private ModAttributes() {}
}

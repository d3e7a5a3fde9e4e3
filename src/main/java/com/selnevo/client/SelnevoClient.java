/*
 * Registers client-only rendering hooks on the mod event bus: layer definitions for each onyx
 * armor part, the baked armor models built from them, an autosmelt item property for the onyx
 * pickaxe, and the sprite-based provider for the shadow slash particle. Layers are declared in one
 * event and read back in a later one, so OnyxArmorModels is filled only after every layer it needs
 * has been registered.
 */
package com.selnevo.client;

import com.selnevo.Selnevo;
import com.selnevo.client.armor.OnyxArmorModelLayers;
import com.selnevo.client.armor.OnyxArmorModels;
import com.selnevo.client.armor.OnyxBootsArmorModel;
import com.selnevo.client.armor.OnyxChestplateArmorModel;
import com.selnevo.client.armor.OnyxHelmetArmorModel;
import com.selnevo.client.armor.OnyxLeggingsArmorModel;
import com.selnevo.client.particle.SlashAttackParticle;
import com.selnevo.registry.ModItems;
import com.selnevo.registry.ModParticles;
import com.selnevo.util.OnyxToolUpgrades;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client mod-bus hooks for armor models, item properties and particles.
 */
@Mod.EventBusSubscriber(modid = Selnevo.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class SelnevoClient {

    /**
     * The class holds only static event handlers; the private constructor keeps it from being
     * instantiated.
     */
    private SelnevoClient() {
    }

    /**
     * Each armor slot gets its own layer, and the helmet registers two: a body layer and a
     * separate crown layer, because OnyxHelmetArmorModel draws the crown with a different texture.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(OnyxArmorModelLayers.HELMET, OnyxHelmetArmorModel::createBodyLayer);
        event.registerLayerDefinition(OnyxArmorModelLayers.HELMET_CROWN, OnyxHelmetArmorModel::createCrownLayer);
        event.registerLayerDefinition(OnyxArmorModelLayers.CHESTPLATE, OnyxChestplateArmorModel::createBodyLayer);
        event.registerLayerDefinition(OnyxArmorModelLayers.LEGGINGS, OnyxLeggingsArmorModel::createBodyLayer);
        event.registerLayerDefinition(OnyxArmorModelLayers.BOOTS, OnyxBootsArmorModel::createBodyLayer);
    }

    /**
     * Runs after the layer definitions above exist, so the model set handed to
     * OnyxArmorModels.init can bake all five onyx layers. Until this runs, every slot lookup in
     * OnyxArmorModels.forType returns null.
     */
    @SubscribeEvent
    public static void bakeArmorModels(EntityRenderersEvent.AddLayers event) {
        OnyxArmorModels.init(event.getEntityModels());
        registerItemProperties();
    }

    private static void registerItemProperties() {
        // The predicate selnevo:autosmelt is 1.0 when the stack has autosmelt and 0.0 otherwise,
        // so model overrides can switch on a value of 1.
        ItemProperties.register(ModItems.ONYX_PICKAXE.get(),
                ResourceLocation.fromNamespaceAndPath(Selnevo.MOD_ID, "autosmelt"),
                (stack, level, entity, seed) -> OnyxToolUpgrades.hasAutosmelt(stack) ? 1.0F : 0.0F);
    }

    /**
     * Links the SHADOW_SLASH_ATTACK particle type to SlashAttackParticle.Factory, whose
     * constructor receives the sprite set loaded for that particle.
     */
    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ModParticles.SHADOW_SLASH_ATTACK.get(), SlashAttackParticle.Factory::new);
    }
}

package com.selnevo.client.armor;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * Model layer definitions for Onyx armor.
 */
public final class OnyxArmorModelLayers {

    public static final ModelLayerLocation HELMET =
            layer("onyx_helmet");
    /**
     * The crown has its own layer so the helmet can draw it with a texture separate from the head
     * shell.
     */
    public static final ModelLayerLocation HELMET_CROWN =
            layer("onyx_helmet_crown");
    public static final ModelLayerLocation CHESTPLATE =
            layer("onyx_chestplate");
    public static final ModelLayerLocation LEGGINGS =
            layer("onyx_leggings");
    public static final ModelLayerLocation BOOTS =
            layer("onyx_boots");

    /**
     * All layers share the "selnevo" namespace and the "main" layer name, so only the path tells
     * them apart and paths must stay unique.
     */
    private static ModelLayerLocation layer(String name) {
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("selnevo", name), "main");
    }

    private OnyxArmorModelLayers() {}
}

/*
 * Caches one baked model per armor slot, built from the entity model set and then looked up by
 * slot type. init must run before forType is used; before that every lookup returns null. Each
 * later init call replaces all four models.
 */
package com.selnevo.client.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;

/**
 * Holds baked models for the Umbral Veil set (one instance per armor slot).
 */
public final class OnyxArmorModels {

    private static HumanoidModel<LivingEntity> helmet;
    private static HumanoidModel<LivingEntity> chestplate;
    private static HumanoidModel<LivingEntity> leggings;
    private static HumanoidModel<LivingEntity> boots;

    private OnyxArmorModels() {
    }

    public static void init(EntityModelSet modelSet) {
        // The helmet is baked from two layers: its own root, and the child named "crown" taken
        // from the crown layer. That name must match the part defined in
        // OnyxHelmetArmorModel.createCrownLayer.
        helmet = new OnyxHelmetArmorModel(
                modelSet.m_171103_(OnyxArmorModelLayers.HELMET),
                modelSet.m_171103_(OnyxArmorModelLayers.HELMET_CROWN).m_171324_("crown"));
        chestplate = new OnyxChestplateArmorModel(modelSet.m_171103_(OnyxArmorModelLayers.CHESTPLATE));
        leggings = new OnyxLeggingsArmorModel(modelSet.m_171103_(OnyxArmorModelLayers.LEGGINGS));
        boots = new OnyxBootsArmorModel(modelSet.m_171103_(OnyxArmorModelLayers.BOOTS));
    }

    /**
     * The switch covers all four armor types, so no default branch is needed. Callers get the
     * shared cached instance, not a copy.
     */
    public static HumanoidModel<LivingEntity> forType(ArmorItem.Type type) {
        return switch (type) {
            case HELMET -> helmet;
            case CHESTPLATE -> chestplate;
            case LEGGINGS -> leggings;
            case BOOTS -> boots;
        };
    }
}

/*
 * An armor item that picks its texture and client-side model from its own armor type, and that
 * checks repair material against the registered onyx ingot. getArmorTexture builds a fixed selnevo
 * path from textureName. initializeClient gives the client an extension that takes a model from
 * OnyxArmorModels for the same type. The extension calls m_102872_ on the original model, passing
 * the chosen model, and then returns the chosen model.
 */
package com.selnevo.item;

import com.selnevo.client.armor.OnyxArmorModels;
import com.selnevo.registry.ModItems;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

public class OnyxArmorItem extends ArmorItem {
    public OnyxArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        // The first stack is never read; only the candidate repair stack is tested against
        // ModItems.ONYX_INGOT.get(), so this can only run once items are registered.
        return repair.m_150930_(ModItems.ONYX_INGOT.get());
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The stack, entity, slot and type arguments are ignored: leggings give
        // selnevo:textures/models/armor/onyx_layer_2.png and every other piece gives
        // onyx_layer_1.png.
        return "selnevo:textures/models/armor/" + textureName() + ".png";
    }

    private String textureName() {
        // The switch expression lists all four ArmorItem.Type constants with no default, so it has
        // no fallback string for any other value.
        return switch (m_266204_()) {
            case HELMET, CHESTPLATE, BOOTS -> "onyx_layer_1";
            case LEGGINGS -> "onyx_layer_2";
        };
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            @NotNull
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack,
                                                          EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // The model is chosen by this item's own type, not by the equipmentSlot argument.
                HumanoidModel<LivingEntity> model = OnyxArmorModels.forType(OnyxArmorItem.this.m_266204_());
                // Unchecked cast that assumes the original model is parameterised on LivingEntity.
                HumanoidModel<LivingEntity> playerModel = (HumanoidModel<LivingEntity>) original;
                playerModel.m_102872_(model);
                return model;
            }
        });
    }
}

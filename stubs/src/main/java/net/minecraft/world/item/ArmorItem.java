// Stand-in for Minecraft's net.minecraft.world.item.ArmorItem.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Worn in its type's slot, it adds the material's defense, toughness and any knockback resistance. */
public class ArmorItem extends Item {
    private final Type type;
    private final Map<Attribute, AttributeModifier> modifiers = new HashMap<>();

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        // The material's durability is not applied as a default here, unlike the game's
        // constructor.
        super(properties);
        this.type = type;
        // Each item gets random modifier ids here, while the game uses a fixed id per armor type.
        modifiers.put(Attributes.ARMOR, new AttributeModifier(UUID.randomUUID(), "Armor modifier",
                material.m_7366_(type), AttributeModifier.Operation.ADDITION));
        modifiers.put(Attributes.f_22285_, new AttributeModifier(UUID.randomUUID(), "Armor toughness",
                material.m_6651_(), AttributeModifier.Operation.ADDITION));
        if (material.m_6649_() > 0) {
            modifiers.put(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(UUID.randomUUID(),
                    "Armor knockback resistance", material.m_6649_(), AttributeModifier.Operation.ADDITION));
        }
    }

    /** getType */
    public Type m_266204_() {
        return type;
    }

    @Override
    public Map<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        return slot == type.getSlot() ? modifiers : Map.of();
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS),
        BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot getSlot() {
            return slot;
        }
    }
}

// Stand-in for Minecraft's net.minecraft.world.item.TieredItem.
package net.minecraft.world.item;

import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** A tool of a tier: its durability is the tier's, and in the main hand it sets attack damage and speed. */
public class TieredItem extends Item {
    private final Tier tier;
    private final Map<Attribute, AttributeModifier> mainHandModifiers;

    public TieredItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.defaultDurability(tier.m_6609_()));
        this.tier = tier;
        mainHandModifiers = Map.of(
                Attributes.f_22281_, new AttributeModifier(UUID.randomUUID(), "Tool modifier", attackDamage,
                        AttributeModifier.Operation.ADDITION),
                Attributes.ATTACK_SPEED, new AttributeModifier(UUID.randomUUID(), "Tool modifier", attackSpeed,
                        AttributeModifier.Operation.ADDITION));
    }

    public Tier getTier() {
        return tier;
    }

    /** isValidRepairItem: the tier's repair ingredient mends the tool. */
    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return tier.m_6282_().test(repair);
    }

    @Override
    public Map<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? mainHandModifiers : Map.of();
    }
}

// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        type.attributes().forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(attribute, base)));
        health = m_21233_();
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    public void setHealth(float value) {
        health = Math.max(0.0F, Math.min(value, m_21233_()));
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(Attributes.MAX_HEALTH);
    }

    /** getArmorValue */
    public int m_21230_() {
        return (int) m_21133_(Attributes.ARMOR);
    }

    /** getAttribute: null when the entity lacks it */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return attributes.get(attribute).m_22135_();
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** Equips the stack, swapping the old item's attribute modifiers for the new one's. */
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        m_6844_(slot).m_41720_().getDefaultAttributeModifiers(slot).forEach((attribute, modifier) -> {
            if (attributes.containsKey(attribute)) {
                attributes.get(attribute).m_22120_(modifier.id());
            }
        });
        equipment.put(slot, stack);
        stack.m_41720_().getDefaultAttributeModifiers(slot).forEach((attribute, modifier) -> {
            if (attributes.containsKey(attribute)) {
                attributes.get(attribute).m_22118_(modifier);
            }
        });
    }

    /** getUsedItemHand */
    public InteractionHand m_7655_() {
        return InteractionHand.MAIN_HAND;
    }

    /** broadcastBreakEvent: only tells watching clients to show the break; nothing to do here */
    public void m_21190_(InteractionHand hand) {
    }

    /** getRandom */
    public RandomSource m_217043_() {
        return random;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /**
     * hurt: refused on the client, while dead or in the first half of the invulnerable time; Forge posts
     * LivingHurtEvent, then the event's amount, after armour, is taken from health; an amount of 0 or
     * less leaves health alone.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_() || f_19802_ > 10) {
            return false;
        }
        LivingHurtEvent event = MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source, amount));
        if (event.isCanceled()) {
            return false;
        }
        if (event.getAmount() > 0.0F) {
            setHealth(health - CombatRules.m_19272_(event.getAmount(), m_21230_(), (float) m_21133_(Attributes.f_22285_)));
        }
        f_19802_ = 20;
        return true;
    }
}

// Stand-in for Minecraft's net.minecraft.world.item.Item, with Forge's item hooks.
package net.minecraft.world.item;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item {
    private final int maxDamage;
    private final Rarity rarity;
    private IClientItemExtensions clientExtensions = IClientItemExtensions.DEFAULT;

    public Item(Properties properties) {
        maxDamage = properties.durability;
        rarity = properties.rarity;
        // Forge asks every item for its client extensions once, while it is built.
        initializeClient(extensions -> clientExtensions = extensions);
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        // A slash in the path stays here, while the game turns it into a dot.
        return "item." + id.namespace() + "." + id.path();
    }

    /** getName */
    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(getDescriptionId());
    }

    /** isFoil */
    public boolean m_5812_(ItemStack stack) {
        return stack.isEnchanted();
    }

    /** isValidRepairItem */
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    /** use */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This always passes here, while the game's base item starts eating when the item is
        // edible.
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    public Rarity getRarity(ItemStack stack) {
        // Enchanting does not raise the rarity here, as it does in the game.
        return rarity;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public boolean isCorrectToolForDrops(BlockState state) {
        return false;
    }

    /** The attribute modifiers the item gives while held or worn in the slot. */
    public Map<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        return Map.of();
    }

    /** Forge: the armor texture, null for the material's default. */
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    /** Forge: hands the item's client-side rendering hooks to the consumer. */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public IClientItemExtensions getRenderPropertiesInternal() {
        return clientExtensions;
    }

    public static class Properties {
        int durability;
        Rarity rarity = Rarity.COMMON;

        /** rarity */
        public Properties m_41497_(Rarity value) {
            rarity = value;
            return this;
        }

        /** durability */
        public Properties m_41503_(int value) {
            // No stack size of one is set here, unlike the game.
            durability = value;
            return this;
        }

        public Properties defaultDurability(int value) {
            return durability == 0 ? m_41503_(value) : this;
        }
    }
}

// Stand-in for Minecraft's net.minecraft.world.item.ItemStack.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);
    static final String ENCHANTMENTS = "Enchantments";
    private static final String DAMAGE = "Damage";

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return this == f_41583_ || item == Items.AIR || count <= 0;
    }

    /** getItem */
    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    /** is(Item) */
    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    /** is(TagKey) */
    public boolean m_204117_(TagKey<Item> itemTag) {
        return itemTag.contains(BuiltInRegistries.ITEM.getKey(m_41720_()));
    }

    /** copy */
    public ItemStack m_41777_() {
        // An empty stack copies to a new instance here, while the game returns EMPTY.
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    /** getCount */
    public int m_41613_() {
        return count;
    }

    /** setCount */
    public void m_41764_(int value) {
        count = value;
    }

    /** shrink */
    public void m_41774_(int amount) {
        count -= amount;
    }

    /** getTag */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public int getDamageValue() {
        return tag == null ? 0 : tag.getInt(DAMAGE);
    }

    public void setDamageValue(int damage) {
        // Negative damage is stored as given here, while the game clamps it to zero.
        m_41784_().putInt(DAMAGE, damage);
    }

    /** hurtAndBreak: a creative player's tools take no damage; at full damage the stack breaks */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.getMaxDamage() <= 0 || entity instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        // There is no Unbreaking roll or Unbreakable tag check here, unlike the game.
        int damage = getDamageValue() + amount;
        setDamageValue(damage);
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            setDamageValue(0);
        }
    }

    /** enchant: stores the level under the enchantment's id */
    public void m_41663_(Enchantment enchantment, int level) {
        // A compound keyed by id is stored here, while the game appends an id-and-level entry to a
        // list.
        CompoundTag enchantments = m_41784_().m_128469_(ENCHANTMENTS);
        enchantments.putInt(String.valueOf(BuiltInRegistries.f_256876_.getKey(enchantment)), level);
        m_41784_().m_128365_(ENCHANTMENTS, enchantments);
    }

    public boolean isEnchanted() {
        return tag != null && !tag.m_128469_(ENCHANTMENTS).getAllKeys().isEmpty();
    }

    public Component getHoverName() {
        return m_41720_().m_7626_(this);
    }

    /**
     * The tooltip as the game builds it: the name, then the main-hand modifiers under their grey heading;
     * mods then change it through ItemTooltipEvent.
     */
    public List<Component> getTooltipLines(@Nullable Player player) {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        // Only main-hand modifiers are listed here, while the game lists every slot and colours
        // the name by rarity.
        Map<Attribute, AttributeModifier> modifiers = m_41720_().getDefaultAttributeModifiers(EquipmentSlot.MAINHAND);
        if (!modifiers.isEmpty()) {
            lines.add(Component.m_237119_());
            lines.add(Component.m_237115_("item.modifiers.mainhand")
                    .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))));
            modifiers.forEach((attribute, modifier) -> lines.add(Component.m_237110_("attribute.modifier.plus.0",
                    modifier.amount(), Component.m_237115_(attribute.getDescriptionId()))));
        }
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
        return lines;
    }
}

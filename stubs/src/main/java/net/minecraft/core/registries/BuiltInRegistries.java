// Stand-in for Minecraft's net.minecraft.core.registries.BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

public final class BuiltInRegistries {
    /**
     * Only seven registries exist here, far fewer than Minecraft has.
     */
    public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
    /** ENCHANTMENT */
    public static final Registry<Enchantment> f_256876_ = new Registry<>(Registries.ENCHANTMENT);
    public static final Registry<Attribute> ATTRIBUTE = new Registry<>(Registries.ATTRIBUTE);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>(Registries.PARTICLE_TYPE);
    public static final Registry<PlacementModifierType<?>> PLACEMENT_MODIFIER_TYPE = new Registry<>(Registries.f_256843_);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.f_279569_);

    /** The host's registration order: blocks before items, attributes before the attribute event. */
    public static final List<Registry<?>> ALL = List.of(BLOCK, ITEM, f_256876_, ATTRIBUTE, PARTICLE_TYPE,
            PLACEMENT_MODIFIER_TYPE, CREATIVE_MODE_TAB);

    private BuiltInRegistries() {}

    /**
     * Minecraft has no such method and looks registries up in REGISTRY; here a key outside ALL
     * gives null.
     */
    public static Registry<?> byKey(ResourceKey<?> key) {
        return ALL.stream().filter(registry -> registry.key().equals(key)).findFirst().orElse(null);
    }
}

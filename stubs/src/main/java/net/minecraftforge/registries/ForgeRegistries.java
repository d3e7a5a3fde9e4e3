// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/** Forge's names for the game's built-in registries. */
public final class ForgeRegistries {
    /**
     * Unlike Forge, whose fields are IForgeRegistry wrappers, this stub points each field directly
     * at the vanilla registry.
     */
    public static final Registry<Block> BLOCKS = BuiltInRegistries.BLOCK;
    public static final Registry<Item> ITEMS = BuiltInRegistries.ITEM;
    public static final Registry<Enchantment> ENCHANTMENTS = BuiltInRegistries.f_256876_;
    public static final Registry<Attribute> ATTRIBUTES = BuiltInRegistries.ATTRIBUTE;
    public static final Registry<ParticleType<?>> PARTICLE_TYPES = BuiltInRegistries.PARTICLE_TYPE;

    private ForgeRegistries() {}
}

/*
 * Registers every selnevo item through one DeferredRegister: two onyx materials, two styled
 * ingredients, block items for both ModBlocks entries, five tools on ModTiers.ONYX and four armor
 * pieces on ModArmorMaterials.ONYX. Each entry is a lazy supplier, so blocks, tiers and materials
 * are only read when the register fires on the bus given to register. The block item suppliers
 * call get() on ModBlocks entries, which needs those blocks to exist by then.
 */
package com.selnevo.registry;

import com.selnevo.item.OnyxArmorStyledItem;
import com.selnevo.item.OnyxStyledBlockItem;
import com.selnevo.item.OnyxStyledItem;
import com.selnevo.item.OnyxToolItem;
import com.selnevo.item.StyledIngredientItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "selnevo");

    /**
     * Other code reads this ingot through get(): OnyxArmorItem's repair check, the armor
     * material's repair ingredient and the creative tab's icon and list.
     */
    public static final RegistryObject<Item> ONYX_INGOT = ITEMS.register("onyx_ingot",
            () -> new OnyxStyledItem(new Item.Properties()));

    public static final RegistryObject<Item> RAW_ONYX = ITEMS.register("raw_onyx",
            () -> new OnyxStyledItem(new Item.Properties()));

    /**
     * The crystal and the rune share the colour 0x6B3FA8, RARE rarity and no forced foil, so they
     * differ only by id.
     */
    public static final RegistryObject<Item> SHADOW_CRYSTAL = ITEMS.register("shadow_crystal",
            () -> new StyledIngredientItem(new Item.Properties(), 0x6B3FA8, Rarity.RARE, false));

    public static final RegistryObject<Item> ONYX_RUNE = ITEMS.register("onyx_rune",
            () -> new StyledIngredientItem(new Item.Properties(), 0x6B3FA8, Rarity.RARE, false));

    /**
     * The block item ids match the block ids in ModBlocks.
     */
    public static final RegistryObject<Item> NETHER_ONYX_ORE = ITEMS.register("nether_onyx_ore",
            () -> new OnyxStyledBlockItem(ModBlocks.NETHER_ONYX_ORE.get(), new Item.Properties()));

    public static final RegistryObject<Item> ONYX_BLOCK = ITEMS.register("onyx_block",
            () -> new OnyxStyledBlockItem(ModBlocks.ONYX_BLOCK.get(), new Item.Properties()));

    /**
     * No Properties are passed, because each tool class builds its own EPIC-rarity properties.
     */
    public static final RegistryObject<Item> ONYX_SWORD = ITEMS.register("onyx_sword",
            () -> new OnyxToolItem.Sword(ModTiers.ONYX));

    public static final RegistryObject<Item> ONYX_PICKAXE = ITEMS.register("onyx_pickaxe",
            () -> new OnyxToolItem.Pickaxe(ModTiers.ONYX));

    public static final RegistryObject<Item> ONYX_AXE = ITEMS.register("onyx_axe",
            () -> new OnyxToolItem.Axe(ModTiers.ONYX));

    public static final RegistryObject<Item> ONYX_SHOVEL = ITEMS.register("onyx_shovel",
            () -> new OnyxToolItem.Shovel(ModTiers.ONYX));

    public static final RegistryObject<Item> ONYX_HOE = ITEMS.register("onyx_hoe",
            () -> new OnyxToolItem.Hoe(ModTiers.ONYX));

    /**
     * Durability comes from ModArmorMaterials.durabilityFor, the same array the material reports;
     * for example, the helmet gets scaledInt(11 * 37).
     */
    public static final RegistryObject<Item> ONYX_HELMET = ITEMS.register("onyx_helmet",
            () -> new OnyxArmorStyledItem(ModArmorMaterials.ONYX, ArmorItem.Type.HELMET,
                    new Item.Properties().m_41503_(ModArmorMaterials.durabilityFor(ArmorItem.Type.HELMET))));

    public static final RegistryObject<Item> ONYX_CHESTPLATE = ITEMS.register("onyx_chestplate",
            () -> new OnyxArmorStyledItem(ModArmorMaterials.ONYX, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().m_41503_(ModArmorMaterials.durabilityFor(ArmorItem.Type.CHESTPLATE))));

    public static final RegistryObject<Item> ONYX_LEGGINGS = ITEMS.register("onyx_leggings",
            () -> new OnyxArmorStyledItem(ModArmorMaterials.ONYX, ArmorItem.Type.LEGGINGS,
                    new Item.Properties().m_41503_(ModArmorMaterials.durabilityFor(ArmorItem.Type.LEGGINGS))));

    public static final RegistryObject<Item> ONYX_BOOTS = ITEMS.register("onyx_boots",
            () -> new OnyxArmorStyledItem(ModArmorMaterials.ONYX, ArmorItem.Type.BOOTS,
                    new Item.Properties().m_41503_(ModArmorMaterials.durabilityFor(ArmorItem.Type.BOOTS))));

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    private ModItems() {}
}

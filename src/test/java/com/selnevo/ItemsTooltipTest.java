/*
 * Checks the mod's items and blocks as a player meets them: display names and their colours,
 * rarities, tier and armour numbers, repair items, block strength, the creative tab's contents and
 * order, the wandering trader's crystal offer, and the tooltips. The tooltip tests first dress the
 * field's player through Host.wear and then read tooltip lines from fresh stacks, so a line's text
 * and colour show the armour worn at that moment. Lines are picked by index, so adding or
 * reordering a tooltip line breaks these tests.
 */
package com.selnevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnevo.registry.ModArmorMaterials;
import com.selnevo.registry.ModBlocks;
import com.selnevo.registry.ModCreativeTabs;
import com.selnevo.registry.ModItems;
import com.selnevo.registry.ModTiers;
import com.selnevo.util.OnyxPalette;
import com.selnevo.util.OnyxToolUpgrades;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

/** The items and blocks as a player sees them, the creative tab, the trader's crystal and the tooltips. */
class ItemsTooltipTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own nether level and
     * unarmoured player, and Host.nether() has called StandInLoader.boot() before any test body
     * reads a ModItems supplier.
     */
    private final ServerPlayer player = Host.player(Host.nether());

    private static int color(Component line) {
        // Reads the colour of this component's own style, not of its siblings; a component with no
        // colour makes color() return null, and the value() call then throws a
        // NullPointerException.
        return line.getStyle().color().value();
    }

    private static Component name(Supplier<? extends Item> item) {
        // A fresh single stack carries no custom name, so this is the item's default hover name.
        return Host.stack(item).getHoverName();
    }

    @Test
    void namesColoursAndRarities() {
        assertEquals("Onyx Ingot", name(ModItems.ONYX_INGOT).getString());
        assertEquals("Nether Onyx Ore", name(ModItems.NETHER_ONYX_ORE).getString());
        for (Supplier<Item> onyx : List.of(ModItems.ONYX_INGOT, ModItems.RAW_ONYX, ModItems.ONYX_SWORD, ModItems.ONYX_HELMET)) {
            assertEquals(OnyxPalette.ONYX_NAME, color(name(onyx)));
        }
        assertEquals(0x6B3FA8, color(name(ModItems.SHADOW_CRYSTAL)));
        assertEquals(0x6B3FA8, color(name(ModItems.ONYX_RUNE)));
        assertEquals(OnyxPalette.BLOCK_NAME, color(name(ModItems.ONYX_BLOCK)));
        // getRarity gets a null stack here, so these items' rarity must come out without reading
        // the stack.
        assertEquals(Rarity.EPIC, ModItems.ONYX_HOE.get().getRarity(null));
        assertEquals(Rarity.RARE, ModItems.SHADOW_CRYSTAL.get().getRarity(null));
        assertEquals(Rarity.RARE, ModItems.ONYX_RUNE.get().getRarity(null));
    }

    @Test
    void tierMaterialArmorAndBlockNumbers() {
        // The five tier getters are compared by position; the first value, 2571, also comes back
        // below as the sword's getMaxDamage.
        assertEquals(List.of(2571, 11.0F, 6.0F, 5, 17), List.of(ModTiers.ONYX.m_6609_(), ModTiers.ONYX.m_6624_(),
                ModTiers.ONYX.m_6631_(), ModTiers.ONYX.m_6604_(), ModTiers.ONYX.m_6601_()));
        assertEquals(2571, ModItems.ONYX_SWORD.get().getMaxDamage());
        // ArmorItem.Type.values() yields the enum in declaration order, and the expected 4, 9, 7,
        // 4 are listed in that same order.
        List<Integer> defense = List.of(ArmorItem.Type.values()).stream().map(ModArmorMaterials.ONYX::m_7366_).toList();
        assertEquals(List.of(4, 9, 7, 4), defense);
        assertEquals(List.of(3.5F, 17, 0.125F), List.of(ModArmorMaterials.ONYX.m_6651_(),
                ModArmorMaterials.ONYX.m_6646_(), ModArmorMaterials.ONYX.m_6649_()));
        // The helmet item's max damage must agree with what the material gives for the HELMET
        // type, 448 in both checks.
        assertEquals(448, ModItems.ONYX_HELMET.get().getMaxDamage());
        assertEquals(448, ModArmorMaterials.ONYX.m_266425_(ArmorItem.Type.HELMET));

        Item helmet = ModItems.ONYX_HELMET.get();
        // The armour accepts the onyx ingot as repair material and refuses the other item; the
        // material's repair ingredient matches the ingot as well.
        assertTrue(helmet.m_6832_(new ItemStack(helmet), Host.stack(ModItems.ONYX_INGOT)));
        assertFalse(helmet.m_6832_(new ItemStack(helmet), new ItemStack(Items.f_42415_)));
        assertTrue(ModArmorMaterials.ONYX.m_6230_().test(Host.stack(ModItems.ONYX_INGOT)));
        for (Supplier<Item> tool : List.of(ModItems.ONYX_SWORD, ModItems.ONYX_PICKAXE, ModItems.ONYX_AXE,
                ModItems.ONYX_SHOVEL, ModItems.ONYX_HOE)) {
            // For each of the five tools, only the ingot is accepted among the three candidates;
            // raw onyx is refused just like the vanilla item.
            ItemStack damaged = Host.stack(tool);
            assertTrue(tool.get().m_6832_(damaged, Host.stack(ModItems.ONYX_INGOT)));
            assertFalse(tool.get().m_6832_(damaged, new ItemStack(Items.f_42415_)));
            assertFalse(tool.get().m_6832_(damaged, Host.stack(ModItems.RAW_ONYX)));
        }
        // Every argument is null, so the texture lookup must not dereference any of them to pick
        // layer 1 or layer 2.
        assertEquals("selnevo:textures/models/armor/onyx_layer_1.png", helmet.getArmorTexture(null, null, null, null));
        assertEquals("selnevo:textures/models/armor/onyx_layer_2.png",
                ModItems.ONYX_LEGGINGS.get().getArmorTexture(null, null, null, null));

        // The expected list is the ore's hardness and explosion resistance, then the block's, read
        // from the properties each block was built with.
        BlockBehaviour.Properties ore = ModBlocks.NETHER_ONYX_ORE.get().properties;
        BlockBehaviour.Properties block = ModBlocks.ONYX_BLOCK.get().properties;
        assertEquals(List.of(7.0F, 9.0F, 70.0F, 1200.0F), List.of(ore.destroyTime, ore.explosionResistance,
                block.destroyTime, block.explosionResistance));
        assertTrue(ore.requiresCorrectToolForDrops && block.requiresCorrectToolForDrops);
    }

    @Test
    void creativeTabListsTheItemsInOrder() {
        CreativeModeTab tab = ModCreativeTabs.SELNEVO_TAB.get();
        assertEquals("Selnevo", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().m_150930_(ModItems.ONYX_INGOT.get()));
        List<Item> expected = List.of(ModItems.ONYX_INGOT.get(), ModItems.RAW_ONYX.get(), ModItems.NETHER_ONYX_ORE.get(),
                ModItems.ONYX_BLOCK.get(), ModItems.SHADOW_CRYSTAL.get(), ModItems.ONYX_RUNE.get(),
                ModItems.ONYX_SWORD.get(), ModItems.ONYX_PICKAXE.get(), ModItems.ONYX_AXE.get(),
                ModItems.ONYX_SHOVEL.get(), ModItems.ONYX_HOE.get(), ModItems.ONYX_HELMET.get(),
                ModItems.ONYX_CHESTPLATE.get(), ModItems.ONYX_LEGGINGS.get(), ModItems.ONYX_BOOTS.get());
        // The tab's display stacks are mapped to their items and compared as a whole list, so a
        // missing, extra or reordered entry fails.
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void wanderingTraderSellsOneCrystal() {
        // The first rare listing is asked for an offer with a null entity and a random seeded with
        // 1, so building the offer must not read the trader.
        MerchantOffer offer = StandInLoader.RARE_TRADES.get(0).getOffer(null, RandomSource.create(1L));
        assertTrue(offer.baseCostA().m_150930_(Items.f_42616_) && offer.baseCostA().m_41613_() == 28);
        assertTrue(offer.costB().m_150930_(Items.f_42415_) && offer.costB().m_41613_() == 2);
        assertTrue(offer.result().m_150930_(ModItems.SHADOW_CRYSTAL.get()) && offer.result().m_41613_() == 1);
        assertEquals(List.of(1, 50, 0.05F), List.of(offer.maxUses(), offer.xp(), offer.priceMultiplier()));
    }

    @Test
    void theWornSetResistsKnockback() {
        Host.wear(player, 4);
        assertEquals(0.5, player.m_21133_(Attributes.KNOCKBACK_RESISTANCE), 1e-6);
    }

    @Test
    void armorTooltipShowsTheTiersReached() {
        // Two pieces reach the two-piece tier but not the four-piece one, which gives the [2/2]
        // and [2/4] counters below; the boots stack itself is not worn.
        Host.wear(player, 2);
        List<Component> lines = Host.stack(ModItems.ONYX_BOOTS).getTooltipLines(player);
        assertEquals(List.of("Onyx Boots", "Umbral Veil Resonance", "[2/2] +2 Attack Damage",
                "[2/4] Converts 20% of attack into Darkness"), lines.stream().map(Component::getString).toList());
        // Sibling 1 of each tier line carries the tier's colour: STAT once the tier is reached,
        // DIM while it is not.
        assertEquals(OnyxPalette.STAT, color(lines.get(2).getSiblings().get(1)));
        assertEquals(OnyxPalette.DIM, color(lines.get(3).getSiblings().get(1)));
    }

    @Test
    void toolTooltipsGoBeforeTheMainHandModifiers() {
        // The vanilla heading is looked up through its translation key, so the test holds whatever
        // text that key gives.
        String heading = Component.m_237115_("item.modifiers.mainhand").getString();
        ItemStack pickaxe = Host.stack(ModItems.ONYX_PICKAXE);
        List<Component> lines = pickaxe.getTooltipLines(player);
        // The heading sits at index 3, so the mod's line at index 2 must come directly before it.
        assertEquals(heading, lines.get(3).getString());
        // Without armour the tool line is DIM; after the full set is worn, the same stack's line
        // turns STAT.
        assertEquals(OnyxPalette.DIM, color(lines.get(2)));

        Host.wear(player, 4);
        assertEquals(OnyxPalette.STAT, color(pickaxe.getTooltipLines(player).get(2)));
        OnyxToolUpgrades.setAutosmelt(pickaxe, true);
        List<Component> letters = pickaxe.getTooltipLines(player).get(2).getSiblings();
        assertEquals("Autosmelt".length(), letters.size());
        assertTrue(letters.stream().allMatch(letter -> letter.getStyle().color() != null));

        List<Component> sword = Host.stack(ModItems.ONYX_SWORD).getTooltipLines(player);
        // The sword keeps the same layout: its bonus line at index 2, the heading at index 3.
        assertEquals("+2 Attack Damage with full Onyx armor", sword.get(2).getString());
        assertEquals(heading, sword.get(3).getString());

        ItemStack upgraded = Host.stack(ModItems.ONYX_SWORD);
        OnyxToolUpgrades.setShadowSlash(upgraded, true);
        List<Component> upgradedLines = upgraded.getTooltipLines(player);
        // With Shadow Slash set, that upgrade's name is the very last tooltip line, below the
        // modifiers.
        assertEquals("Shadow Slash", upgradedLines.get(upgradedLines.size() - 1).getString());
    }
}

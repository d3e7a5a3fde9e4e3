/*
 * Each test gets a nether server level and one server player holding onyx tools, then drives the
 * game's own entry points (item use, `destroyBlock` plus a server tick, and the item property
 * lookup). It checks the stored autosmelt flag, sounds, chat messages, cooldowns and the item
 * entities left near the broken block. Tests about drops set the flag directly through
 * `OnyxToolUpgrades` rather than toggling it by use.
 */
package com.selnevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnevo.registry.ModBlocks;
import com.selnevo.registry.ModItems;
import com.selnevo.util.OnyxToolUpgrades;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;

import org.junit.jupiter.api.Test;

/** The autosmelt toggle, smelting a broken block's drops, and the pickaxe's model property. */
class AutosmeltTest {
    /**
     * JUnit builds a new instance per test method, so each test starts with its own level, player
     * and empty sound and message lists.
     */
    private final ServerLevel level = Host.nether();
    private final ServerPlayer player = Host.player(level);
    /**
     * Item entities spawned at 3.5, 40.5, 3.5 sit at the centre of this block, inside both
     * `AABB(pos)` and the grown search box.
     */
    private final BlockPos pos = new BlockPos(3, 40, 3);

    /**
     * Returns the same stack it equips, so the test can read flags that the use call writes onto
     * that instance.
     */
    private ItemStack hold(ItemStack tool) {
        player.setItemSlot(EquipmentSlot.MAINHAND, tool);
        return tool;
    }

    private ItemStack autosmeltPickaxe() {
        ItemStack pickaxe = Host.stack(ModItems.ONYX_PICKAXE);
        OnyxToolUpgrades.setAutosmelt(pickaxe, true);
        return pickaxe;
    }

    /** Breaks the block with the held tool, runs the next server tick, and gives what lies around it. */
    private List<Item> breakBlock(Block block) {
        level.setBlock(pos, block.defaultBlockState());
        player.destroyBlock(pos);
        Host.SERVER.tickServer();
        // The box is the block's cube grown by 1.0 on each side. Each live entity reduces to one
        // `Item`, so stack sizes drop out: a stack of three raw onyx counts as one entry.
        return level.m_6443_(ItemEntity.class, new AABB(pos).m_82400_(1.0), ItemEntity::m_6084_).stream()
                .map(drop -> drop.m_32055_().m_41720_()).toList();
    }

    @Test
    void usingAnOnyxDiggerTogglesAutosmeltOnTheServer() {
        ItemStack pickaxe = hold(Host.stack(ModItems.ONYX_PICKAXE));
        // The first use returns CONSUME and turns the flag on, with one sound, one message and a
        // 10-tick cooldown on the item.
        assertEquals(InteractionResult.CONSUME, pickaxe.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).result());
        assertTrue(OnyxToolUpgrades.hasAutosmelt(pickaxe));
        assertEquals(SoundEvents.f_11874_, level.sounds.get(0));
        assertEquals(Component.m_237115_("message.selnevo.autosmelt.on"), player.messages.get(0));
        assertEquals(10, player.m_36335_().cooldowns.get(pickaxe.m_41720_()));

        // A second use flips the flag off and appends the second sound and message at index 1.
        pickaxe.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertFalse(OnyxToolUpgrades.hasAutosmelt(pickaxe));
        assertEquals(SoundEvents.f_11937_, level.sounds.get(1));
        assertEquals(Component.m_237115_("message.selnevo.autosmelt.off"), player.messages.get(1));

        // The axe and shovel toggle like the pickaxe.
        for (ItemStack tool : List.of(Host.stack(ModItems.ONYX_AXE), Host.stack(ModItems.ONYX_SHOVEL))) {
            hold(tool).m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
            assertTrue(OnyxToolUpgrades.hasAutosmelt(tool));
        }
        // The sword and hoe return PASS and stay unflagged.
        for (ItemStack tool : List.of(Host.stack(ModItems.ONYX_SWORD), Host.stack(ModItems.ONYX_HOE))) {
            assertEquals(InteractionResult.PASS,
                    hold(tool).m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).result());
            assertFalse(OnyxToolUpgrades.hasAutosmelt(tool));
        }

        // On the client player the same use leaves the flag off and sends no message, so only the
        // server side toggles.
        LocalPlayer client = Minecraft.m_91087_().f_91074_;
        ItemStack clientPickaxe = Host.stack(ModItems.ONYX_PICKAXE);
        client.setItemSlot(EquipmentSlot.MAINHAND, clientPickaxe);
        clientPickaxe.m_41720_().m_7203_(client.m_9236_(), client, InteractionHand.MAIN_HAND);
        assertFalse(OnyxToolUpgrades.hasAutosmelt(clientPickaxe));
        assertTrue(client.messages.isEmpty());
    }

    @Test
    void oreBrokenWithAnAutosmeltPickaxeLeavesIngots() {
        hold(autosmeltPickaxe());
        // This stack of three raw onyx is placed before the break. The expected result shows it is
        // smelted along with the ore's drop and keeps its count of 3.
        level.addFreshEntity(new ItemEntity(level, 3.5, 40.5, 3.5, new ItemStack(ModItems.RAW_ONYX.get(), 3)));
        List<Item> drops = breakBlock(ModBlocks.NETHER_ONYX_ORE.get());
        assertEquals(List.of(ModItems.ONYX_INGOT.get(), ModItems.ONYX_INGOT.get()), drops);
        assertEquals(3, level.m_6443_(ItemEntity.class, new AABB(pos), e -> true).get(0).m_32055_().m_41613_());
    }

    @Test
    void dropsStayAsTheyAreOutsideTheRules() {
        // Raw onyx with a nonzero age, or with an owner, is left raw, and the onyx block drops
        // itself unchanged.
        ItemEntity old = new ItemEntity(level, 3.5, 40.5, 3.5, Host.stack(ModItems.RAW_ONYX));
        old.age = 4;
        ItemEntity thrown = new ItemEntity(level, 3.5, 40.5, 3.5, Host.stack(ModItems.RAW_ONYX));
        thrown.owner = Host.player(level);
        level.addFreshEntity(old);
        level.addFreshEntity(thrown);
        hold(autosmeltPickaxe());
        Item raw = ModItems.RAW_ONYX.get();
        assertEquals(List.of(raw, raw, ModItems.ONYX_BLOCK.get()), breakBlock(ModBlocks.ONYX_BLOCK.get()));
    }

    @Test
    void silkTouchPlainToolAndCancelledBreakKeepRawOnyx() {
        Item raw = ModItems.RAW_ONYX.get();
        // The pickaxe is flagged but carries `Enchantments.f_44985_` at level 1, and the ore then
        // yields one raw onyx.
        hold(autosmeltPickaxe()).m_41663_(Enchantments.f_44985_, 1);
        assertEquals(List.of(raw), breakBlock(ModBlocks.NETHER_ONYX_ORE.get()));

        // Clears the block's own cube so the next step counts only its own entities.
        level.m_6443_(ItemEntity.class, new AABB(pos), e -> true).forEach(ItemEntity::discard);
        hold(Host.stack(ModItems.ONYX_PICKAXE));
        level.addFreshEntity(new ItemEntity(level, 3.5, 40.5, 3.5, Host.stack(ModItems.RAW_ONYX)));
        // Without the flag, the pre-placed raw onyx and the ore's drop both stay raw.
        assertEquals(List.of(raw, raw), breakBlock(ModBlocks.NETHER_ONYX_ORE.get()));

        ServerPlayer cancelled = player;
        // The listener stays on the global bus after this test and matches only this player
        // instance. The cancelled break adds nothing and leaves the two raw stacks from the step
        // above unsmelted.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, false, BlockEvent.BreakEvent.class,
                event -> event.setCanceled(event.getPlayer() == cancelled));
        hold(autosmeltPickaxe());
        assertEquals(List.of(raw, raw), breakBlock(ModBlocks.NETHER_ONYX_ORE.get()));
    }

    @Test
    void pickaxeModelPropertyReadsTheFlag() {
        ItemStack pickaxe = Host.stack(ModItems.ONYX_PICKAXE);
        ResourceLocation autosmelt = ResourceLocation.fromNamespaceAndPath("selnevo", "autosmelt");
        // The property is read with a null level and entity and seed 0, so it depends only on the
        // stack: 0.0 without the flag and 1.0 with it.
        assertEquals(0.0F, ItemProperties.getProperty(pickaxe.m_41720_(), autosmelt).call(pickaxe, null, null, 0));
        OnyxToolUpgrades.setAutosmelt(pickaxe, true);
        assertEquals(1.0F, ItemProperties.getProperty(pickaxe.m_41720_(), autosmelt).call(pickaxe, null, null, 0));
    }
}

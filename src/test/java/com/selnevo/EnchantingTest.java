/*
 * Tests cover the Onyx Rune right-clicked on an enchanting table, which unlocks Darkness Touch for
 * a player, and the sync of that flag to the client player. They also cover how a rolled table
 * offer of Darkness Touch reaches the sword once the player pays for that slot. The offer is
 * dropped on a reroll, on closing the menu or on logout. Offers are found by writing costs into a
 * bare `EnchantmentMenu`, setting a seed and ticking the player.
 */
package com.selnevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnevo.gameplay.EnchantmentRuneHandler;
import com.selnevo.registry.ModEnchantments;
import com.selnevo.registry.ModItems;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

/** The Onyx Rune unlock, its sync to the client, and Darkness Touch offers at the enchanting table. */
class EnchantingTest {
    private final ServerLevel level = Host.nether();
    private final ServerPlayer player = Host.player(level);
    private final BlockPos table = new BlockPos(0, 64, 0);
    /**
     * Its arrays are written directly by the tests; `openTable` places the sword in slot 0.
     */
    private final EnchantmentMenu menu = new EnchantmentMenu();
    private final ItemStack sword = Host.stack(ModItems.ONYX_SWORD);

    private PlayerInteractEvent.RightClickBlock click(InteractionHand hand, BlockPos pos) {
        // Returns the posted event so its cancel state and result can be read.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos));
    }

    private static boolean clientUnlocked() {
        // Reads the flag from the local client player, which is a separate object from the server
        // player.
        return EnchantmentRuneHandler.isUnlocked(Minecraft.m_91087_().f_91074_);
    }

    @Test
    void runeOnTheTableUnlocksForGoodAndSyncsTheClient() {
        level.setBlock(table, Blocks.f_50201_.defaultBlockState());
        // The client flag is cleared first so the check at the end shows the server sent it.
        EnchantmentRuneHandler.setUnlockedState(Minecraft.m_91087_().f_91074_, false);
        // Two runes, so one consumed leaves a count of 1.
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.ONYX_RUNE.get(), 2));

        PlayerInteractEvent.RightClickBlock event = click(InteractionHand.MAIN_HAND, table);
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertTrue(EnchantmentRuneHandler.isUnlocked(player));
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(Component.m_237115_("message.selnevo.darkness_touch.unlocked"), player.messages.get(0));
        assertEquals(SoundEvents.f_11887_, level.sounds.get(0));
        assertEquals(ParticleTypes.f_123771_, level.particles.get(0));
        assertTrue(clientUnlocked());

        // A second click consumes nothing and sends the already-unlocked message.
        click(InteractionHand.MAIN_HAND, table);
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(Component.m_237115_("message.selnevo.darkness_touch.already_unlocked"), player.messages.get(1));

        ServerPlayer respawned = Host.player(level);
        // `restoreFrom` carries the unlock over to the new player.
        respawned.restoreFrom(player);
        assertTrue(EnchantmentRuneHandler.isUnlocked(respawned));
    }

    @Test
    void creativeKeepsTheRuneAndOtherClicksDoNothing() {
        level.setBlock(table, Blocks.f_50201_.defaultBlockState());
        // Sets `f_35937_` on the player's abilities.
        player.m_150110_().f_35937_ = true;
        player.setItemSlot(EquipmentSlot.OFFHAND, Host.stack(ModItems.ONYX_RUNE));
        // An off-hand rune, a main-hand crystal and a click on `table.m_7494_()` are all ignored
        // and leave the flag off.
        assertFalse(click(InteractionHand.OFF_HAND, table).isCanceled());
        player.setItemSlot(EquipmentSlot.MAINHAND, Host.stack(ModItems.SHADOW_CRYSTAL));
        assertFalse(click(InteractionHand.MAIN_HAND, table).isCanceled());
        player.setItemSlot(EquipmentSlot.MAINHAND, Host.stack(ModItems.ONYX_RUNE));
        assertFalse(click(InteractionHand.MAIN_HAND, table.m_7494_()).isCanceled());
        assertFalse(EnchantmentRuneHandler.isUnlocked(player));

        // The unlock then succeeds and the rune count stays at 1.
        click(InteractionHand.MAIN_HAND, table);
        assertTrue(EnchantmentRuneHandler.isUnlocked(player));
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void logInSendsTheServersFlag() {
        // The client flag is cleared while the server's is set, so only the login event can turn
        // it on.
        EnchantmentRuneHandler.setUnlockedState(Minecraft.m_91087_().f_91074_, false);
        EnchantmentRuneHandler.setUnlocked(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertTrue(clientUnlocked());
    }

    /** Rolls new seeds, as the table does, until Darkness Touch takes a slot. */
    private int rollOffer(int... costs) {
        // The registry id is what the menu stores in `f_39447_` for an offered enchantment.
        int touch = BuiltInRegistries.f_256876_.m_7447_(ModEnchantments.DARKNESS_TOUCH.get());
        for (int seed = 1; seed < 100; seed++) {
            // Costs are copied back and `f_39447_` is reset to −1 on each seed, so a match from an
            // earlier seed cannot carry over.
            System.arraycopy(costs, 0, menu.f_39446_, 0, 3);
            Arrays.fill(menu.f_39447_, -1);
            menu.enchantmentSeed = seed;
            // The player tick is where the offer is written into the menu.
            Host.tick(player);
            for (int slot = 0; slot < 3; slot++) {
                if (menu.f_39447_[slot] == touch) {
                    return slot;
                }
            }
        }
        // Fails after seeds 1 to 98 give no offer.
        throw new AssertionError("no offer in 99 seeds");
    }

    private void openTable() {
        EnchantmentRuneHandler.setUnlocked(player);
        // The sword goes into slot 0, and the menu becomes the player's open menu so the tick sees
        // it.
        menu.m_38853_(0).set(sword);
        player.f_36096_ = menu;
    }

    private int level() {
        return EnchantmentHelper.m_44843_(ModEnchantments.DARKNESS_TOUCH.get(), sword);
    }

    /** The table takes slot + 1 levels for an enchant. */
    private void spendLevelsOf(int slot) {
        player.giveExperienceLevels(-(slot + 1));
    }

    @Test
    void spendingTheOfferedSlotsLevelsAppliesItsLevel() {
        openTable();
        // With costs 5, 15 and 30 the offer is never in the first slot, and it is level 1 in slot
        // 1 or level 3 in slot 2.
        int slot = rollOffer(5, 15, 30);
        assertTrue(slot > 0);
        assertEquals(slot == 1 ? 1 : 3, menu.f_39448_[slot]);
        spendLevelsOf(slot);
        // Paying the levels alone changes nothing; the offered level appears on the sword after
        // the next server tick.
        assertEquals(0, level());
        Host.SERVER.tickServer();
        assertEquals(menu.f_39448_[slot], level());
    }

    /** A finished enchant as the game leaves it: one more enchantment, slot + 1 levels gone, a new seed. */
    private void enchantFrom(int slot) {
        // Adds `Enchantments.f_44985_` at level 1 to the sword.
        sword.m_41663_(Enchantments.f_44985_, 1);
        player.f_36078_ -= slot + 1;
        menu.enchantmentSeed = 1000;
        Host.tick(player);
    }

    @Test
    void aFinishedEnchantOnANewSeedAppliesTheOffer() {
        openTable();
        player.f_36078_ = 30;
        int slot = rollOffer(20, 20, 20);
        // With all three costs at 20, the offer is level 2.
        assertEquals(2, menu.f_39448_[slot]);
        enchantFrom(slot);
        assertEquals(2, level());
    }

    @Test
    void anEnchantFromAnotherSlotLeavesTheOffer() {
        openTable();
        player.f_36078_ = 30;
        // Enchanting from the next slot round, for example slot 0 when the offer sits in slot 2,
        // leaves Darkness Touch off.
        enchantFrom((rollOffer(20, 20, 20) + 1) % 3);
        assertEquals(0, level());
    }

    @Test
    void rerollClosingAndLoggingOutDropTheOffer() {
        openTable();
        int slot = rollOffer(10, 10, 10);
        // A new seed and costs of 1, ticked before paying, act as a reroll, so paying the old
        // slot's levels adds nothing.
        menu.enchantmentSeed = 1000;
        Arrays.fill(menu.f_39446_, 1);
        Host.tick(player);
        spendLevelsOf(slot);
        Host.SERVER.tickServer();
        assertEquals(0, level());

        slot = rollOffer(10, 10, 10);
        // One tick with the inventory menu open drops the offer, even after the table menu is
        // restored.
        player.f_36096_ = player.inventoryMenu;
        Host.tick(player);
        player.f_36096_ = menu;
        spendLevelsOf(slot);
        Host.SERVER.tickServer();
        assertEquals(0, level());

        slot = rollOffer(10, 10, 10);
        // The logout event drops the offer in the same way.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        spendLevelsOf(slot);
        Host.SERVER.tickServer();
        assertEquals(0, level());
    }
}

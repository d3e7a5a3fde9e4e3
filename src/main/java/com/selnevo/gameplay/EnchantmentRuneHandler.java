package com.selnevo.gameplay;

import com.selnevo.network.ModNetwork;
import com.selnevo.registry.ModEnchantments;
import com.selnevo.registry.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handles the unlock and enchanting-table offers for the {@code darkness_touch} enchantment.
 *
 * <h3>Overview</h3>
 * <ul>
 *   <li>Right-clicking the unlock block with an Onyx Rune unlocks {@code darkness_touch} for that player.</li>
 *   <li>The rune is consumed unless the player is in creative mode.</li>
 *   <li>Once unlocked, the enchanting table may replace one offer slot with {@code darkness_touch};
 *       choosing that slot applies the offered level (at most +1 over an existing level).</li>
 *   <li>The unlock flag lives in the server-side player persistent data, in the sub-compound that
 *       Forge carries over to the respawned player.</li>
 * </ul>
 */
@Mod.EventBusSubscriber(modid = "selnevo", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class EnchantmentRuneHandler {

    /** Persistent NBT key for the Darkness Touch unlock flag. */
    private static final String UNLOCK_TAG = "selnevo:darkness_touch_unlocked";

    /** Chance per new seed roll that a Darkness Touch offer is injected. */
    private static final float OFFER_CHANCE = 0.35f;
    /**
     * Slots costing under 10 never carry an offer. This matches maxLevelForCost, which returns 0
     * below 10.
     */
    private static final int MIN_TABLE_LEVEL = 10;

    /** Deduping flag: prevents running on the same seed repeatedly if menu is open. */
    private static final Map<UUID, Integer> lastProcessedSeed = new ConcurrentHashMap<>();

    /** 3 offers: Darkness Touch preview level per slot, -1 if none. */
    private static final Map<UUID, int[]> darknessTouchOffers = new ConcurrentHashMap<>();

    /** 3 offers: Darkness Touch preview costs per slot, -1 if none. */
    private static final Map<UUID, int[]> darknessTouchOfferCosts = new ConcurrentHashMap<>();

    /** Seed the offers above were made for. */
    private static final Map<UUID, Integer> darknessTouchOfferSeed = new ConcurrentHashMap<>();

    /** Last seen enchantment seed per player. */
    private static final Map<UUID, Integer> lastEnchantmentSeed = new ConcurrentHashMap<>();

    /** Last seen enchantment count on the table's input item, to detect a successful enchant. */
    private static final Map<UUID, Integer> lastEnchantmentCount = new ConcurrentHashMap<>();

    /** Last seen experience level per player, to tell which slot a finished enchant used. */
    private static final Map<UUID, Integer> lastExperienceLevel = new ConcurrentHashMap<>();

    private EnchantmentRuneHandler() {}

    // -------------------------------------------------------------------------
    // Unlock query helpers
    // -------------------------------------------------------------------------

    /** Returns {@code true} if {@code player} has previously used the Onyx Rune to unlock Darkness Touch. */
    public static boolean isUnlocked(Player player) {
        return persistedData(player).m_128471_(UNLOCK_TAG);
    }

    /** Marks {@code player} as having unlocked {@code darkness_touch}. */
    public static void setUnlocked(Player player) {
        persistedData(player).m_128379_(UNLOCK_TAG, true);
    }

    /** Stores the given flag, as the client does with the state the server syncs to it. */
    public static void setUnlockedState(Player player, boolean unlocked) {
        persistedData(player).m_128379_(UNLOCK_TAG, unlocked);
    }

    /**
     * The player's {@code PlayerPersisted} sub-compound, added when missing. Forge copies only this
     * part of the persistent data to the new player entity on respawn, so the unlock survives death.
     */
    private static CompoundTag persistedData(Player player) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128441_(Player.PERSISTED_NBT_TAG)) {
            data.m_128365_(Player.PERSISTED_NBT_TAG, new CompoundTag());
        }
        return data.m_128469_(Player.PERSISTED_NBT_TAG);
    }

    // -------------------------------------------------------------------------
    // Right-click handler
    // -------------------------------------------------------------------------

    /**
     * Watches for right-clicks on the unlock block while holding an Onyx Rune.
     * The rune is consumed on first use unless in creative. Subsequent right-clicks just show an action-bar message.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Client-side calls are ignored, so the rune and the flag change only on the server.
        if (event.getLevel().m_5776_()) {
            return;
        }

        // The off-hand event is ignored, so one click acts once and the rune must be in the main
        // hand.
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }

        Player player = event.getEntity();
        ItemStack held = player.m_21205_();
        if (!held.m_150930_(ModItems.ONYX_RUNE.get())) {
            return;
        }

        BlockState state = event.getLevel().m_8055_(event.getPos());
        if (!state.m_60713_(Blocks.f_50201_)) {
            return;
        }

        // The event is cancelled before the unlock check, so even a repeat click does not reach
        // the block's normal use.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);

        if (isUnlocked(player)) {
            player.m_5661_(Component.m_237115_("message.selnevo.darkness_touch.already_unlocked"), true);
            return;
        }

        if (!player.m_150110_().f_35937_) {
            held.m_41774_(1);
        }
        setUnlocked(player);
        if (player instanceof ServerPlayer serverPlayer) {
            ModNetwork.syncDarknessTouchUnlock(serverPlayer);
        }
        player.m_5661_(Component.m_237115_("message.selnevo.darkness_touch.unlocked"), true);
        playUnlockFeedback(player, event.getPos());
    }

    // -------------------------------------------------------------------------
    // Per-tick enchantment guard + offer injection
    // -------------------------------------------------------------------------

    /**
     * Runs every server tick. Checks the open {@link EnchantmentMenu} and, on a new seed,
     * may replace one slot with a Darkness Touch offer when eligible.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) {
            return;
        }

        Player player = event.player;
        // Leaving the table wipes all per-player state, so an old offer cannot be applied at the
        // next table.
        if (!(player.f_36096_ instanceof EnchantmentMenu menu)) {
            clearEnchantmentState(player.m_20148_());
            return;
        }

        if (!isUnlocked(player)) {
            return;
        }

        // Tracking runs before the item and slot checks, so a finished enchant is seen even if the
        // item now fails them.
        trackEnchantmentApplication(player, menu);

        ItemStack item = menu.m_38853_(0).m_7993_();

        if (!ModEnchantments.DARKNESS_TOUCH.get().m_6081_(item)) {
            return;
        }

        // A first-slot cost of 0 or less means no offers are showing, so there is nothing to
        // replace.
        if (menu.f_39446_[0] <= 0) {
            return;
        }

        int seed = menu.m_39493_();
        // The seed is recorded before the chance roll. Each seed therefore gets exactly one roll,
        // and a failed roll waits for the next seed.
        Integer previous = lastProcessedSeed.put(player.m_20148_(), seed);
        if (previous != null && previous == seed) {
            return;
        }

        // Only some seed rolls show an offer.
        if (player.m_217043_().m_188501_() >= OFFER_CHANCE) {
            return;
        }

        int existingLevel = EnchantmentHelper.m_44843_(ModEnchantments.DARKNESS_TOUCH.get(), item);
        // Items already at the maximum level (3) get no offer.
        if (existingLevel >= ModEnchantments.DARKNESS_TOUCH.get().m_6586_()) {
            return;
        }

        List<Integer> eligibleSlots = eligibleSlots(menu, existingLevel);
        if (eligibleSlots.isEmpty()) {
            return;
        }

        int slot = eligibleSlots.get(player.m_217043_().m_188503_(eligibleSlots.size()));
        int offeredLevel = offeredLevelForSlot(menu.f_39446_[slot], existingLevel);
        // Only a level above the existing one is offered. Anything else would add nothing.
        if (offeredLevel <= existingLevel) {
            return;
        }

        // The registry id and level overwrite the table's own offer in the chosen slot.
        int enchantId = BuiltInRegistries.f_256876_.m_7447_(ModEnchantments.DARKNESS_TOUCH.get());
        menu.f_39447_[slot] = enchantId;
        menu.f_39448_[slot] = offeredLevel;

        int[] offers = darknessTouchOffers.computeIfAbsent(player.m_20148_(), u -> new int[]{-1, -1, -1});
        int[] offerCosts = darknessTouchOfferCosts.computeIfAbsent(player.m_20148_(), u -> new int[]{-1, -1, -1});
        // The arrays are reused, so older entries are cleared and at most one slot is pending at a
        // time.
        Arrays.fill(offers, -1);
        Arrays.fill(offerCosts, -1);
        offers[slot] = offeredLevel;
        // The table takes slot + 1 levels for an enchant, whatever the slot's required level. That
        // count is stored so the levels spent can be matched to this offer.
        offerCosts[slot] = slot + 1;

        darknessTouchOfferSeed.put(player.m_20148_(), seed);
    }

    /**
     * Watches for XP level decreases to catch enchantment table application.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLevelChange(PlayerXpEvent.LevelChange event) {
        // Only level decreases count. LOWEST priority lets cancellations from other handlers be
        // seen first.
        if (event.isCanceled() || event.getLevels() >= 0) {
            return;
        }

        Player player = event.getEntity();
        if (player.m_9236_().m_5776_()) {
            return;
        }

        if (!(player.f_36096_ instanceof EnchantmentMenu menu)) {
            return;
        }

        // The loss is turned into a positive count, so -3 becomes 3 levels spent.
        int levelsSpent = -event.getLevels();
        scheduleDarknessTouchApplication(player, menu, levelsSpent);
    }

    /** Tells a joining client the server's flag, which only the server keeps across sessions. */
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            ModNetwork.syncDarknessTouchUnlock(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        clearEnchantmentState(event.getEntity().m_20148_());
    }

    /**
     * Detects a completed enchant (new seed and more enchantments on the input item) and applies a
     * pending offer from the previous seed; on a new seed without an enchant, drops stale offers.
     */
    private static void trackEnchantmentApplication(Player player, EnchantmentMenu menu) {
        UUID playerId = player.m_20148_();
        int seed = menu.m_39493_();

        ItemStack item = menu.m_38853_(0).m_7993_();
        int enchantCount = countEnchantments(item);

        Integer previousSeed = lastEnchantmentSeed.get(playerId);
        Integer previousCount = lastEnchantmentCount.get(playerId);
        Integer previousLevel = lastExperienceLevel.get(playerId);

        // A new seed with more enchantments on the item means an enchant happened. A new seed
        // without that is a reroll, and any pending offer is dropped.
        if (previousSeed != null && previousSeed != seed) {
            if (previousCount != null && enchantCount > previousCount) {
                Integer offerSeed = darknessTouchOfferSeed.get(playerId);
                // The offer must belong to the seed that was just used up, not to some older seed.
                if (offerSeed != null && offerSeed.equals(previousSeed)) {
                    int levelsSpent = previousLevel == null ? 0 : previousLevel - player.f_36078_;
                    applyPendingDarknessTouchAfterRoll(menu, playerId, levelsSpent);
                }
            } else {
                darknessTouchOffers.remove(playerId);
                darknessTouchOfferCosts.remove(playerId);
                darknessTouchOfferSeed.remove(playerId);
            }
        }

        lastEnchantmentSeed.put(playerId, seed);
        lastEnchantmentCount.put(playerId, enchantCount);
        lastExperienceLevel.put(playerId, player.f_36078_);
    }

    private static void scheduleDarknessTouchApplication(Player player, EnchantmentMenu menu, int levelsSpent) {
        if (!(player instanceof ServerPlayer serverPlayer) || serverPlayer.m_20194_() == null) {
            return;
        }
        // Application is queued on the server rather than done inside the level-change event.
        serverPlayer.m_20194_().execute(() -> applyPendingDarknessTouch(player, menu, levelsSpent));
    }

    private static void applyPendingDarknessTouch(Player player, EnchantmentMenu menu, int levelsSpent) {
        // The queued task does nothing if the player closed or switched menus in the meantime.
        if (!(player.f_36096_ instanceof EnchantmentMenu currentMenu) || currentMenu != menu) {
            return;
        }
        UUID playerId = player.m_20148_();
        int[] offers = darknessTouchOffers.get(playerId);
        int[] offerCosts = darknessTouchOfferCosts.get(playerId);
        if (offers == null || offerCosts == null) {
            return;
        }

        for (int i = 0; i < 3; i++) {
            // The offer applies only when the cost spent equals the recorded cost. Picking a
            // different slot leaves the offer pending.
            if (offers[i] > 0 && offerCosts[i] == levelsSpent) {
                applyDarknessTouch(menu.m_38853_(0).m_7993_(), offers[i]);
                offers[i] = -1;
                offerCosts[i] = -1;
                // Removing the seed stops trackEnchantmentApplication from applying the same offer
                // again.
                darknessTouchOfferSeed.remove(playerId);
                return;
            }
        }
    }

    private static void applyPendingDarknessTouchAfterRoll(EnchantmentMenu menu, UUID playerId, int levelsSpent) {
        int[] offers = darknessTouchOffers.get(playerId);
        int[] offerCosts = darknessTouchOfferCosts.get(playerId);
        if (offers == null || offerCosts == null) {
            return;
        }

        for (int i = 0; i < 3; i++) {
            // Offers hold at most one slot, and it applies only when the enchant spent that slot's
            // levels. An enchant from another slot leaves it unapplied.
            if (offers[i] > 0 && offerCosts[i] == levelsSpent) {
                applyDarknessTouch(menu.m_38853_(0).m_7993_(), offers[i]);
                offers[i] = -1;
                // Removing the costs stops applyPendingDarknessTouch from applying the same offer
                // again.
                darknessTouchOfferCosts.remove(playerId);
                darknessTouchOfferSeed.remove(playerId);
                return;
            }
        }
    }

    private static void applyDarknessTouch(ItemStack item, int offeredLevel) {
        if (item.m_41619_() || !ModEnchantments.DARKNESS_TOUCH.get().m_6081_(item)) {
            return;
        }
        int currentLevel = EnchantmentHelper.m_44843_(ModEnchantments.DARKNESS_TOUCH.get(), item);
        // An existing level rises by at most 1. Existing 1 with offered 3 becomes 2; an item
        // without the enchantment gets the offered level.
        int targetLevel = currentLevel > 0 ? Math.min(currentLevel + 1, offeredLevel) : offeredLevel;
        if (targetLevel <= currentLevel) {
            return;
        }
        item.m_41663_(ModEnchantments.DARKNESS_TOUCH.get(), targetLevel);
    }

    private static int countEnchantments(ItemStack item) {
        return item.m_41619_() ? 0 : EnchantmentHelper.m_44831_(item).size();
    }

    private static void clearEnchantmentState(UUID playerId) {
        lastProcessedSeed.remove(playerId);
        darknessTouchOffers.remove(playerId);
        darknessTouchOfferCosts.remove(playerId);
        darknessTouchOfferSeed.remove(playerId);
        lastEnchantmentSeed.remove(playerId);
        lastEnchantmentCount.remove(playerId);
        lastExperienceLevel.remove(playerId);
    }

    private static List<Integer> eligibleSlots(EnchantmentMenu menu, int existingLevel) {
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (menu.f_39446_[i] < MIN_TABLE_LEVEL) {
                continue;
            }
            if (offeredLevelForSlot(menu.f_39446_[i], existingLevel) <= existingLevel) {
                continue;
            }
            slots.add(i);
        }
        return slots;
    }

    private static int maxLevelForCost(int cost) {
        // Cost 10..19 allows level 1, 20..29 allows level 2, and 30 or more allows level 3.
        if (cost >= 30) {
            return 3;
        } else if (cost >= 20) {
            return 2;
        } else if (cost >= 10) {
            return 1;
        } else {
            return 0;
        }
    }

    private static int offeredLevelForSlot(int cost, int existingLevel) {
        int cap = maxLevelForCost(cost);
        if (cap <= 0) {
            return 0;
        }
        // Existing 1 at cost 30 offers 2. Existing 2 at cost 15 caps at 1, which is not above 2,
        // so that slot is not eligible.
        return existingLevel > 0 ? Math.min(existingLevel + 1, cap) : cap;
    }

    // -------------------------------------------------------------------------
    // Unlock feedback
    // -------------------------------------------------------------------------

    private static void playUnlockFeedback(Player player, BlockPos pos) {
        player.m_9236_().m_5594_(null, pos, SoundEvents.f_11887_, SoundSource.BLOCKS, 1.0f, 1.0f);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123771_,
                    pos.m_123341_() + 0.5,
                    pos.m_123342_() + 1.0,
                    pos.m_123343_() + 0.5,
                    24, 0.4, 0.4, 0.4, 0.02
            );
        }
    }
}

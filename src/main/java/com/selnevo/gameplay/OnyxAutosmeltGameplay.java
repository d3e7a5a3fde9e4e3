package com.selnevo.gameplay;

import com.selnevo.util.OnyxToolUpgrades;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Autosmelt: smelts the drops of blocks broken with an eligible tool that has the autosmelt upgrade.
 */
@Mod.EventBusSubscriber(modid = "selnevo", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class OnyxAutosmeltGameplay {
    /** Tight search around the broken block so freshly spawned drops can be found and smelted. */
    private static final double DROP_SEARCH_RADIUS = 0.75D;
    /** Only drops at most this many ticks old are smelted. */
    private static final int MAX_DROP_AGE_TICKS = 3;

    private OnyxAutosmeltGameplay() {
    }

    /**
     * LOWEST priority runs this after other listeners, so a break they cancel is caught by the
     * check below.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.isCanceled() || event.getLevel().m_5776_()) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        Player player = event.getPlayer();
        ItemStack tool = player.m_21205_();
        // The tool must have the upgrade and be eligible; either alone does nothing.
        if (!OnyxToolUpgrades.hasAutosmelt(tool) || !OnyxToolUpgrades.isAutosmeltEligible(tool)) {
            return;
        }
        // Silk touch wins: let vanilla drop the block itself.
        if (EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool) > 0) {
            return;
        }
        BlockPos pos = event.getPos().m_7949_();
        // Queued as a server task so the drops of this break are searched for afterwards; execute
        // would run it at once, since the break is already on the server thread.
        level.m_7654_().m_6937_(new TickTask(level.m_7654_().m_129921_(),
                () -> smeltFreshDrops(level, pos, player)));
    }

    private static void smeltFreshDrops(ServerLevel level, BlockPos pos, Player player) {
        // The block's cube is grown by 0.75 on every side, giving a box 2.5 blocks wide centred on
        // the block.
        AABB area = new AABB(pos).m_82400_(DROP_SEARCH_RADIUS);
        // Only live items at most 3 ticks old are taken, so older items lying nearby are left
        // alone. The last condition also accepts a null value.
        List<ItemEntity> drops = level.m_6443_(ItemEntity.class, area, e ->
                e.m_6084_()
                        && e.m_32059_() <= MAX_DROP_AGE_TICKS
                        && (e.m_19749_() == null || e.m_19749_() == player));
        for (ItemEntity drop : drops) {
            ItemStack smelted = smeltStack(level, drop.m_32055_());
            // An empty result means no smelting recipe matched, and the drop keeps its original
            // item.
            if (!smelted.m_41619_()) {
                drop.m_32045_(smelted);
            }
        }
    }

    static ItemStack smeltStack(Level level, ItemStack input) {
        // Empty input yields EMPTY without a recipe lookup.
        if (input.m_41619_()) return ItemStack.f_41583_;
        return level.m_7465_()
                .m_44015_(RecipeType.f_44108_, new SimpleContainer(input), level)
                .map(recipe -> {
                    // The output count is forced to the dropped count. A stack of 3 gives 3
                    // results whatever count the recipe yields.
                    ItemStack out = recipe.m_8043_(level.m_9598_()).m_41777_();
                    out.m_41764_(input.m_41613_()); // Preserve the dropped stack size.
                    return out;
                })
                .orElse(ItemStack.f_41583_);
    }
}

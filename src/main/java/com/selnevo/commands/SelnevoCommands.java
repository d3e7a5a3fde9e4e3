/*
 * Registers two commands that run the same onyx ore search, and both use the same requires check.
 * The search lists every chunk in a square of 32 chunks each way around the player's chunk and
 * sorts that list by squared chunk distance. It then scans each chunk's columns over a Y band for
 * ModBlocks.NETHER_ONYX_ORE and stops at the first match. On a match the player is moved to the
 * spot findSafeFeet picks and gets the distance; otherwise the source gets an error naming the
 * radius.
 */
package com.selnevo.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.selnevo.registry.ModBlocks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraftforge.event.RegisterCommandsEvent;

/** Commands for Selnevo content: {@code /selnevo locate_onyx} and {@code /locateonyx}. */
public final class SelnevoCommands {

    /** Square chunk radius to scan for nether onyx ore (~±512 blocks). */
    private static final int MAX_CHUNK_RADIUS = 32;

    /** Vertical band scanned for the ore. */
    private static final int SCAN_Y_MIN = 8;

    private static final int SCAN_Y_MAX = 100;

    private SelnevoCommands() {}

    public static void registerCommands(RegisterCommandsEvent event) {
        // The executes lambda returns the search result: 1 on success and 0 on any failure, so the
        // command's result tells callers whether ore was found.
        LiteralArgumentBuilder<CommandSourceStack> root = Commands.m_82127_("selnevo")
                .requires(stack -> stack.m_6761_(2))
                .then(Commands.m_82127_("locate_onyx")
                        .executes(ctx -> locateNearestOnyxOre(ctx.getSource())));
        event.getDispatcher().register(root);
        // A second top-level literal, not a redirect, so it repeats the requires check to keep
        // both paths gated alike.
        event.getDispatcher().register(
                Commands.m_82127_("locateonyx")
                        .requires(stack -> stack.m_6761_(2))
                        .executes(ctx -> locateNearestOnyxOre(ctx.getSource())));
    }

    private static int locateNearestOnyxOre(CommandSourceStack source) {
        // Only a ServerPlayer can be moved afterwards, so any other source gets an error and 0.
        if (!(source.m_81373_() instanceof ServerPlayer player)) {
            source.m_81352_(Component.m_237115_("commands.selnevo.locate_onyx.players_only"));
            return 0;
        }

        ServerLevel level = player.m_284548_();
        ResourceKey<Level> dim = level.m_46472_();
        if (!dim.equals(Level.f_46429_)) {
            source.m_81352_(Component.m_237115_("commands.selnevo.locate_onyx.wrong_dim"));
            return 0;
        }

        BlockPos origin = player.m_20183_();
        // The arithmetic shift floors toward negative infinity, so x = 17 gives chunk 1 and x = -1
        // gives chunk -1, not 0.
        int ocx = origin.m_123341_() >> 4;
        int ocz = origin.m_123343_() >> 4;
        List<ChunkOrder> order = new ArrayList<>();
        // This covers 65 × 65 = 4225 chunks, and the area is a square, not a circle.
        for (int dx = -MAX_CHUNK_RADIUS; dx <= MAX_CHUNK_RADIUS; dx++) {
            for (int dz = -MAX_CHUNK_RADIUS; dz <= MAX_CHUNK_RADIUS; dz++) {
                int cx = ocx + dx;
                int cz = ocz + dz;
                // Squared distance in chunks, so no square root is needed for ordering. For
                // example dx = 3 and dz = 4 give 25, and the corner (32, 32) gives 2048, which is
                // scanned last.
                long d2 = (long) dx * dx + (long) dz * dz;
                order.add(new ChunkOrder(cx, cz, d2));
            }
        }
        // List.sort is stable, so chunks at equal distance keep their dx-then-dz build order.
        order.sort(Comparator.comparingLong(o -> o.dist2));

        Block ore = ModBlocks.NETHER_ONYX_ORE.get();
        BlockPos found = null;
        outer:
        for (ChunkOrder co : order) {
            ChunkAccess chunk = level.m_6522_(co.cx, co.cz, ChunkStatus.f_62326_, true);
            int bx = co.cx << 4;
            int bz = co.cz << 4;
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
            // The band is intersected with the level's bounds. If those bounds miss 8..100
            // entirely, minY exceeds maxY and the y loop scans nothing.
            int minY = Math.max(level.m_141937_(), SCAN_Y_MIN);
            int maxY = Math.min(level.m_151558_() - 1, SCAN_Y_MAX);
            for (int lx = 0; lx < 16; lx++) {
                for (int lz = 0; lz < 16; lz++) {
                    for (int y = minY; y <= maxY; y++) {
                        pos.m_122178_(bx + lx, y, bz + lz);
                        if (chunk.m_8055_(pos).m_60713_(ore)) {
                            found = pos.m_7949_();
                            // The labelled break leaves all four loops at the first match. Within
                            // a chunk that match follows lx, lz, y order, not block distance.
                            break outer;
                        }
                    }
                }
            }
        }

        if (found == null) {
            // The radius is passed as a message argument, so the text reports 32 chunks.
            source.m_81352_(Component.m_237110_("commands.selnevo.locate_onyx.not_found", MAX_CHUNK_RADIUS));
            return 0;
        }

        // Math.sqrt turns the m_123331_ value into blocks, then rounds it. For example, a value of
        // 150 gives about 12.25, which rounds to 12.
        int dist = (int) Math.round(Math.sqrt(origin.m_123331_(found)));
        // found is assigned more than once, so it can't be captured by the lambda below; this
        // effectively-final copy can.
        BlockPos target = found;
        BlockPos feet = findSafeFeet(level, found);
        // Adding 0.5 centres the player on the block in X and Z, while Y stays at the block's
        // floor.
        double px = feet.m_123341_() + 0.5;
        double py = feet.m_123342_();
        double pz = feet.m_123343_() + 0.5;
        // The current yaw and pitch are passed back, so the move keeps the player's facing.
        float yaw = player.m_146908_();
        float pitch = player.m_146909_();
        player.m_264318_(level, px, py, pz, Set.of(RelativeMovement.X, RelativeMovement.Y, RelativeMovement.Z), yaw, pitch);
        source.m_288197_(
                () -> Component.m_237110_("commands.selnevo.locate_onyx.success", target.m_123344_(), dist),
                true);
        return 1;
    }

    /** Finds the first spot up to 8 blocks above the ore where feet and head are both air; falls back to one above. */
    private static BlockPos findSafeFeet(ServerLevel level, BlockPos ore) {
        // The highest candidate is 8 above the ore, so its head check reaches 9 blocks above the
        // ore.
        for (int up = 1; up <= 8; up++) {
            BlockPos feet = ore.m_6630_(up);
            BlockState feetState = level.m_8055_(feet);
            BlockState above = level.m_8055_(feet.m_7494_());
            if (feetState.m_60795_() && above.m_60795_()) {
                return feet;
            }
        }
        return ore.m_7494_();
    }

    /**
     * Carries a chunk's coordinates together with its sort key from the build step to the scan
     * step.
     */
    private record ChunkOrder(int cx, int cz, long dist2) {}
}

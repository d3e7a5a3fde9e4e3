/*
 * Runs the two onyx-locating commands through StandInLoader's dispatcher as typed lines, from a
 * player in a fresh nether level with the ore placed at (20, 30, -5). A success moves the player
 * above the ore and reports it; the other cases cover the permission requirement, the replies for
 * a non-player source and for the wrong dimension, and the not-found reply.
 */
package com.selnevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.selnevo.registry.ModBlocks;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

/** /selnevo locate_onyx and /locateonyx, run through the dispatcher as typed. */
class LocateCommandTest {
    private final ServerLevel nether = Host.nether();
    private final ServerPlayer player = Host.player(nether);
    /**
     * Level 2 passes both commands' requirement; level 1 is refused in failuresAndPermission.
     */
    private final CommandSourceStack source = new CommandSourceStack(player, 2);
    private final BlockPos ore = new BlockPos(20, 30, -5);

    /**
     * Returns the command's own result, 1 on success and 0 on a reported failure, while a refused
     * or unknown line throws CommandSyntaxException.
     */
    private static int run(String command, CommandSourceStack source) throws CommandSyntaxException {
        return StandInLoader.COMMANDS.execute(command, source);
    }

    @Test
    void movesThePlayerAboveTheOreAndReportsIt() throws Exception {
        nether.setBlock(ore, ModBlocks.NETHER_ONYX_ORE.get().defaultBlockState());
        player.setPos(0.5, 64, 0.5);
        assertEquals(1, run("locateonyx", source));
        Vec3 at = player.m_20182_();
        // BlockPos.containing floors each coordinate, so the player stands in the cell at y 31,
        // one above the ore.
        assertEquals(new BlockPos(20, 31, -5), BlockPos.containing(at.f_82479_, at.f_82480_, at.f_82481_));
        // sqrt(20² + 34² + 5²) = 39.8 blocks.
        assertEquals(Component.m_237110_("commands.selnevo.locate_onyx.success", "20, 30, -5", 40),
                source.successes.get(0));
    }

    @Test
    void solidBlocksAboveTheOrePushTheSpotUp() throws Exception {
        nether.setBlock(ore, ModBlocks.NETHER_ONYX_ORE.get().defaultBlockState());
        nether.setBlock(ore.m_6630_(1), Blocks.NETHERRACK.defaultBlockState());
        nether.setBlock(ore.m_6630_(3), Blocks.NETHERRACK.defaultBlockState());
        run("selnevo locate_onyx", source);
        // Netherrack at y 31 and y 33 leaves y 32 free between them, yet the player ends at 34.0,
        // above both blocks.
        assertEquals(34.0, player.m_20182_().f_82480_);
    }

    @Test
    void failuresAndPermission() throws Exception {
        assertThrows(CommandSyntaxException.class, () -> run("locateonyx", new CommandSourceStack(player, 1)));
        assertThrows(CommandSyntaxException.class, () -> run("selnevo locate_onyx", new CommandSourceStack(player, 1)));

        // A null entity with level 4 passes the requirement but gets players_only and result 0.
        CommandSourceStack console = new CommandSourceStack(null, 4);
        assertEquals(0, run("locateonyx", console));
        assertEquals(Component.m_237115_("commands.selnevo.locate_onyx.players_only"), console.failures.get(0));

        CommandSourceStack overworld = new CommandSourceStack(
                Host.player(new ServerLevel(Host.SERVER, Level.OVERWORLD)), 2);
        assertEquals(0, run("locateonyx", overworld));
        assertEquals(Component.m_237115_("commands.selnevo.locate_onyx.wrong_dim"), overworld.failures.get(0));

        // No ore was placed in this level, so the search fails with not_found carrying the
        // argument 32.
        assertEquals(0, run("selnevo locate_onyx", source));
        assertEquals(Component.m_237110_("commands.selnevo.locate_onyx.not_found", 32), source.failures.get(0));
    }
}

package com.selnevo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

import com.selnevo.registry.ModItems;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.StandInLoader;

/** Acts as the host in tests: boots the mod once, then makes what the game would make. */
final class Host {
    static final MinecraftServer SERVER = new MinecraftServer();

    private Host() {}

    static ServerLevel nether() {
        StandInLoader.boot();
        return new ServerLevel(SERVER, Level.f_46429_);
    }

    static ServerPlayer player(ServerLevel level) {
        return new ServerPlayer(level);
    }

    static ItemStack stack(Supplier<? extends Item> item) {
        return new ItemStack(item.get());
    }

    /** The END phase of a player's tick, as the game posts it. */
    static void tick(Player player) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    /** Puts on the first pieces of the onyx set, takes off the rest, and runs the tick that applies the set bonuses. */
    static void wear(Player player, int pieces) {
        List<Supplier<Item>> set = List.of(ModItems.ONYX_HELMET, ModItems.ONYX_CHESTPLATE, ModItems.ONYX_LEGGINGS,
                ModItems.ONYX_BOOTS);
        List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
        for (int i = 0; i < set.size(); i++) {
            player.setItemSlot(slots.get(i), i < pieces ? stack(set.get(i)) : ItemStack.f_41583_);
        }
        tick(player);
    }

    /** A melee hit's damage source, made by the causing player through the direct entity. */
    static DamageSource attack(Entity direct, Player causing) {
        return new DamageSource(RegistryAccess.HOST.m_175515_(Registries.f_268580_)
                .m_246971_(RegistryAccess.PLAYER_ATTACK), direct, causing);
    }

    /** Writes config/selnevo-common.toml and has the host read it, as when the file changes. */
    static void config(String toml) throws IOException {
        Path folder = Files.createTempDirectory("config");
        Files.writeString(folder.resolve("selnevo-common.toml"), toml);
        StandInLoader.loadConfigs(folder);
    }
}

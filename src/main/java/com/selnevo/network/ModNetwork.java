/*
 * Carries a server player's unlock flag for an enchantment rune ability to that player's client.
 * register must run first so the packet type has a channel id. On the server,
 * syncDarknessTouchUnlock reads the flag from EnchantmentRuneHandler and writes it as one boolean.
 * The client decodes it and applies it on its main thread.
 */
package com.selnevo.network;

import com.selnevo.gameplay.EnchantmentRuneHandler;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {
    private static final String PROTOCOL = "1";
    /**
     * Client and server each accept only the exact version string "1", so a peer with any other
     * version is rejected.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("selnevo", "main"),
            () -> PROTOCOL,
            version -> PROTOCOL.equals(version),
            version -> PROTOCOL.equals(version)
    );

    /**
     * Incremented once per registration, so both sides must register packets in the same order to
     * agree on ids.
     */
    private static int nextId;

    private ModNetwork() {
    }

    public static void register() {
        CHANNEL.messageBuilder(DarknessTouchUnlockPacket.class, nextId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(DarknessTouchUnlockPacket::decode)
                .encoder(DarknessTouchUnlockPacket::encode)
                .consumerMainThread(DarknessTouchUnlockPacket::handle)
                .add();
    }

    /**
     * Targets only the given player, whose client copy then matches the server's current state.
     */
    public static void syncDarknessTouchUnlock(ServerPlayer player) {
        CHANNEL.send(
                PacketDistributor.PLAYER.with(() -> player),
                new DarknessTouchUnlockPacket(EnchantmentRuneHandler.isUnlocked(player))
        );
    }

    public record DarknessTouchUnlockPacket(boolean unlocked) {
        public static DarknessTouchUnlockPacket decode(FriendlyByteBuf buf) {
            return new DarknessTouchUnlockPacket(buf.readBoolean());
        }

        public void encode(FriendlyByteBuf buf) {
            buf.writeBoolean(unlocked);
        }

        public static void handle(DarknessTouchUnlockPacket packet, Supplier<NetworkEvent.Context> ctx) {
            handleClient(packet.unlocked());
        }

        @OnlyIn(Dist.CLIENT)
        private static void handleClient(boolean unlocked) {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // With no local player present, the update is dropped rather than stored.
            if (player != null) {
                EnchantmentRuneHandler.setUnlockedState(player, unlocked);
            }
        }
    }
}

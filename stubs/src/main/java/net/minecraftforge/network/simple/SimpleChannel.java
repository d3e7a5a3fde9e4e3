// Stand-in for Forge's net.minecraftforge.network.simple.SimpleChannel: a loopback to the client in the same JVM.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        // The id and direction are ignored and messages are matched by class only, where Forge
        // writes the id as a discriminator and checks direction.
        return new MessageBuilder<>(this, type);
    }

    /** Encodes the message to bytes, decodes it and runs its handler; an unregistered message fails as in Forge. */
    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        MessageBuilder<M> builder = (MessageBuilder<M>) messages.get(message.getClass());
        if (builder == null) {
            throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on " + name);
        }
        FriendlyByteBuf bytes = new FriendlyByteBuf(Unpooled.buffer());
        builder.encoder.accept(message, bytes);
        // An empty context, with none of Forge's sender, direction or enqueueWork.
        NetworkEvent.Context context = new NetworkEvent.Context();
        builder.consumer.accept(builder.decoder.apply(bytes), () -> context);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(SimpleChannel channel, Class<M> type) {
            this.channel = channel;
            this.type = type;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> value) {
            decoder = value;
            return this;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> value) {
            encoder = value;
            return this;
        }

        /** The loopback already runs on the one main thread. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> value) {
            consumer = value;
            return this;
        }

        public void add() {
            channel.messages.put(type, this);
        }
    }
}

// Stand-in for Minecraft's net.minecraft.network.FriendlyByteBuf, over a Netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Unlike Minecraft's, this class does not extend ByteBuf.
 */
public class FriendlyByteBuf {
    private final ByteBuf bytes;

    public FriendlyByteBuf(ByteBuf bytes) {
        this.bytes = bytes;
    }

    public boolean readBoolean() {
        return bytes.readBoolean();
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        bytes.writeBoolean(value);
        return this;
    }
}

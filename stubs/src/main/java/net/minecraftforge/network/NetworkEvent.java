// Stand-in for Forge's net.minecraftforge.network.NetworkEvent.
package net.minecraftforge.network;

public class NetworkEvent {
    /** What a handler is told about the message it handles. */
    public static class Context {
    }
}

// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client half of the integrated host.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** player: a plain local player in a client level */
    public LocalPlayer f_91074_ = new LocalPlayer(new ClientLevel());
    private final RenderBuffers renderBuffers = new RenderBuffers();

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** renderBuffers */
    public RenderBuffers m_91269_() {
        return renderBuffers;
    }
}

// Stand-in for Mojang's com.mojang.blaze3d.vertex.VertexConsumer: rendering is not rebuilt, it counts faces.
package com.mojang.blaze3d.vertex;

public class VertexConsumer {
    /** Cube faces drawn into this buffer. */
    public int quads;
}

// Stand-in for Mojang's com.mojang.blaze3d.vertex.PoseStack: rendering is not rebuilt, it keeps the depth.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public int depth;

    /** pushPose */
    public void m_85836_() {
        depth++;
    }

    /** popPose */
    public void m_85849_() {
        depth--;
    }
}

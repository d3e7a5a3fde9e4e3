// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    /** armorCutoutNoCull */
    public static RenderType m_110431_(ResourceLocation texture) {
        // Keeps only the name and texture, without Minecraft's render state.
        return new RenderType("armor_cutout_no_cull", texture);
    }
}

// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureAtlasSprite: textures are not rebuilt, a sprite is its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}

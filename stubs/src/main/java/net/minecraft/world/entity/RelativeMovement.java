// Stand-in for Minecraft's net.minecraft.world.entity.RelativeMovement.
package net.minecraft.world.entity;

public enum RelativeMovement {
    X, Y, Z
}

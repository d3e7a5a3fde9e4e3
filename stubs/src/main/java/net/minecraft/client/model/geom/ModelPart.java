// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import net.minecraft.core.Direction;

/** A baked part: its cubes, its pose and its named children. */
public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean visible = true;
    public final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    /** getChild: fails for a missing part, as in the game */
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void loadPose(PartPose pose) {
        x = pose.x();
        y = pose.y();
        z = pose.z();
        xRot = pose.xRot();
        yRot = pose.yRot();
        zRot = pose.zRot();
    }

    public void copyFrom(ModelPart other) {
        loadPose(new PartPose(other.x, other.y, other.z, other.xRot, other.yRot, other.zRot));
    }

    /** render: each face of a visible part's cubes and children is drawn into the buffer */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red,
            float green, float blue, float alpha) {
        if (!visible) {
            return;
        }
        cubes.forEach(cube -> buffer.quads += cube.faces().size());
        children.values().forEach(child -> child.m_104306_(poseStack, buffer, light, overlay, red, green, blue, alpha));
    }

    /** translateAndRotate: the pose stack is plain, so there is no matrix to change */
    public void m_104299_(PoseStack poseStack) {
    }

    /** A box, grown by its deformation, with the faces it draws. */
    public record Cube(float width, float height, float depth, Set<Direction> faces) {}
}

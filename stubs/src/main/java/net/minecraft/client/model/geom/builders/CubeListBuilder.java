// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.Direction;

/** Texture offsets only place the cube on the texture, which is not rebuilt; the cubes are kept. */
public class CubeListBuilder {
    final List<ModelPart.Cube> cubes = new ArrayList<>();

    /** create */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** texOffs */
    public CubeListBuilder m_171514_(int u, int v) {
        return this;
    }

    /** addBox with all six faces, grown on each side by the deformation */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth,
            CubeDeformation deformation) {
        float grow = 2 * deformation.grow();
        cubes.add(new ModelPart.Cube(width + grow, height + grow, depth + grow, EnumSet.allOf(Direction.class)));
        return this;
    }

    /** addBox with only the given faces */
    public CubeListBuilder m_271786_(float x, float y, float z, float width, float height, float depth,
            Set<Direction> faces) {
        cubes.add(new ModelPart.Cube(width, height, depth, faces));
        return this;
    }
}

/*
 * Shared building blocks for the onyx armor layer definitions. A layer first gets an empty part
 * under each of the seven humanoid part names. The slot helpers then redefine only the parts that
 * armor piece covers, so the rest stay empty and draw nothing. HumanoidModel looks up all seven
 * names when it is built, so every layer needs the full set of stubs.
 */
package com.selnevo.client.armor;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.PartDefinition;

final class ArmorModelParts {

    private ArmorModelParts() {
    }

    /**
     * Must run before the slot helpers. A helper called first would be overwritten by its empty
     * stub of the same name.
     */
    static void addHumanoidStubs(PartDefinition root) {
        stub(root, "head");
        stub(root, "hat");
        stub(root, "body");
        stub(root, "left_arm");
        stub(root, "right_arm");
        stub(root, "left_leg");
        stub(root, "right_leg");
    }

    /**
     * Adds a part with no cubes at the default pose and returns it to the caller.
     */
    static PartDefinition stub(PartDefinition root, String name) {
        return root.m_171599_(name, CubeListBuilder.m_171558_(), PartPose.f_171404_);
    }

    /**
     * The slot cubes below replace the stubs of the same name. They sit on the 64×32 armor texture
     * and are grown by the given amount on every side, so they fit over the wearer's own parts.
     */
    static void body(PartDefinition root, float grow) {
        root.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(16, 16)
                .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(grow)),
                PartPose.f_171404_);
    }

    /**
     * Both arms share the texture offset 40,16 and the same grow. Only the cube start in x (-3
     * against -1) and the pose x (-5 against 5) differ, which mirrors the pair left to right.
     */
    static void arms(PartDefinition root, float grow) {
        root.m_171599_("right_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16)
                .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(grow)),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16)
                .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(grow)),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
    }

    /**
     * The legs are identical except for pose x, -1.9 and 1.9. They share the texture offset 0,16,
     * and their pose y of 12 matches the 12-unit height of the body cube.
     */
    static void legs(PartDefinition root, float grow) {
        root.m_171599_("right_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16)
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(grow)),
                PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16)
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(grow)),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));
    }
}

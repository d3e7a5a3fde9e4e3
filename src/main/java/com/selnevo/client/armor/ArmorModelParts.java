package com.selnevo.client.armor;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.PartDefinition;

final class ArmorModelParts {

    private ArmorModelParts() {
    }

    /**
     * Adds empty versions of the seven humanoid parts so that the HumanoidModel constructor finds
     * every part it looks up by name.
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

    static PartDefinition stub(PartDefinition root, String name) {
        return root.m_171599_(name, CubeListBuilder.m_171558_(), PartPose.f_171404_);
    }
}

// Stand-in for Minecraft's net.minecraft.client.model.HumanoidModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/** The seven humanoid parts, taken from the root by name. */
public class HumanoidModel<T extends LivingEntity> {
    /** head */
    public final ModelPart f_102808_;
    public final ModelPart hat;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;

    public HumanoidModel(ModelPart root) {
        f_102808_ = root.m_171324_("head");
        hat = root.m_171324_("hat");
        body = root.m_171324_("body");
        rightArm = root.m_171324_("right_arm");
        leftArm = root.m_171324_("left_arm");
        rightLeg = root.m_171324_("right_leg");
        leftLeg = root.m_171324_("left_leg");
    }

    private List<ModelPart> parts() {
        return List.of(f_102808_, hat, body, rightArm, leftArm, rightLeg, leftLeg);
    }

    /** copyPropertiesTo: gives the other model this one's pose */
    public void m_102872_(HumanoidModel<T> other) {
        // Only the seven parts' positions and rotations are copied here; the game's
        // copyPropertiesTo also copies model state such as the arm poses and crouching.
        List<ModelPart> to = other.parts();
        List<ModelPart> from = parts();
        for (int i = 0; i < from.size(); i++) {
            to.get(i).copyFrom(from.get(i));
        }
    }

    /** renderToBuffer */
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
            float green, float blue, float alpha) {
        parts().forEach(part -> part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
    }
}

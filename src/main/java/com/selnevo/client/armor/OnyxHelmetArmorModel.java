/*
 * Onyx helmet model that draws its head part with the buffer the renderer supplies, then draws a
 * thin ring of crown panels into a buffer for its own texture. The head and crown are baked from
 * separate layers, one 64×32 and one 32×32, and joined in the constructor. Rendering draws the
 * head first, then pushes the pose, applies the head's transform, draws the crown and pops the
 * pose.
 */
package com.selnevo.client.armor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.selnevo.Selnevo;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Onyx helmet with a separate crown part drawn with its own texture.
 */
public class OnyxHelmetArmorModel extends HumanoidModel<LivingEntity> {

    /**
     * The crown panels always use this texture, whichever buffer the caller passes to the render
     * method.
     */
    private static final ResourceLocation CROWN_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            Selnevo.MOD_ID, "textures/models/armor/helmet_onyx_texture.png");

    private final ModelPart crown;

    /**
     * The crown comes from a different baked layer, so it is not a child of root and must be
     * stored and drawn separately.
     */
    public OnyxHelmetArmorModel(ModelPart root, ModelPart crown) {
        super(root);
        this.crown = crown;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The stubs go in first so that the head definition that follows replaces the empty head
        // stub rather than being replaced by it.
        ArmorModelParts.addHumanoidStubs(root);
        // The head cube is grown by 0.75 on each side, more than a plain cube, so the helmet sits
        // clear of the wearer's head.
        root.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.75F)),
                PartPose.m_171419_(0.0F, -4.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    public static LayerDefinition createCrownLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The crown is built from eight one-face panels, each 0.1 thick, forming the four sides of
        // a 10-wide ring. Each side has one panel facing each way along its axis, so the ring
        // shows from both outside and inside. The front panels sit at z -4.75 and the back panels
        // at 4.649.
        root.m_171599_("crown", CubeListBuilder.m_171558_()
                .m_171514_(0, 16)
                .m_271786_(-5.0F, -10.75F, -4.75F, 10.0F, 2.0F, 0.1F, EnumSet.of(Direction.NORTH))
                .m_171514_(0, 16)
                .m_271786_(-5.0F, -10.75F, -4.75F, 10.0F, 2.0F, 0.1F, EnumSet.of(Direction.SOUTH))
                .m_171514_(10, 10)
                .m_271786_(-4.75F, -10.75F, -5.0F, 0.1F, 2.0F, 10.0F, EnumSet.of(Direction.WEST))
                .m_171514_(-10, 10)
                .m_271786_(-4.75F, -10.75F, -5.0F, 0.1F, 2.0F, 10.0F, EnumSet.of(Direction.EAST))
                .m_171514_(10, 18)
                .m_271786_(-5.0F, -10.75F, 4.649F, 10.0F, 2.0F, 0.1F, EnumSet.of(Direction.SOUTH))
                .m_171514_(20, 16)
                .m_271786_(-5.0F, -10.75F, 4.649F, 10.0F, 2.0F, 0.1F, EnumSet.of(Direction.NORTH))
                .m_171514_(-10, 8)
                .m_271786_(4.649F, -10.75F, -5.0F, 0.1F, 2.0F, 10.0F, EnumSet.of(Direction.EAST))
                .m_171514_(10, 8)
                .m_271786_(4.649F, -10.75F, -5.0F, 0.1F, 2.0F, 10.0F, EnumSet.of(Direction.WEST)),
                PartPose.f_171404_);
        // The crown layer has its own 32×32 texture space, separate from the 64×32 armor body
        // layer.
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // Only the head is drawn with the armor texture; the crown follows the head's transform.
        f_102808_.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        // Fetches a buffer for a render type built on CROWN_TEXTURE from the client's shared
        // buffer source. Drawing the crown into the caller's buffer would give it the armor
        // texture instead.
        VertexConsumer crownBuffer = Minecraft.m_91087_().m_91269_().m_110104_()
                .m_6299_(RenderType.m_110431_(CROWN_TEXTURE));
        // The push and the matching pop wrap the head transform, so it does not carry over into
        // whatever the caller draws next with the same poseStack.
        poseStack.m_85836_();
        f_102808_.m_104299_(poseStack);
        crown.m_104306_(poseStack, crownBuffer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }
}

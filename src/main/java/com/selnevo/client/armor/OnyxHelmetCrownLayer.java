/*
 * Draws an extra crown model on a humanoid's head, but only while the entity wears the onyx helmet
 * and is not invisible. The layer reads the head slot and invisibility flag from the render state.
 * It attaches the crown to the parent model's head transform so the crown follows head rotation,
 * then restores the pose stack.
 */
package com.selnevo.client.armor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.selnevo.registry.ModItems;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class OnyxHelmetCrownLayer<S extends HumanoidRenderState, M extends HumanoidModel<S>> extends RenderLayer<S, M> {

    private static final ResourceLocation CROWN_TEXTURE = ResourceLocation.fromNamespaceAndPath(
        "selnevo",
        "textures/models/armor/helmet_onyx_texture.png"
    );

    /**
     * The caller supplies this crown geometry, and it is drawn unchanged in the head's local
     * space.
     */
    private final ModelPart crown;

    public OnyxHelmetCrownLayer(RenderLayerParent<S, M> parent, ModelPart crown) {
        super(parent);
        this.crown = crown;
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, S state, float limbSwing, float limbSwingAmount) {
        ItemStack helmet = state.headEquipment;

        // An empty head slot, any other helmet or an invisible entity draws nothing.
        if (helmet.isEmpty() || helmet.getItem() != ModItems.ONYX_HELMET.get() || state.isInvisible) {
            return;
        }

        // A cutout, no-cull render type drops transparent texels and shows both faces of the
        // crown.
        VertexConsumer consumer = buffer.getBuffer(RenderType.armorCutoutNoCull(CROWN_TEXTURE));
        int overlayCoords = LivingEntityRenderer.getOverlayCoords(state, 0.0f);

        M model = this.getParentModel();
        // The push/pop pair confines the head transform to the crown, so later layers start from
        // the unchanged pose.
        poseStack.pushPose();
        // Align to the head pose explicitly.
        model.head.translateAndRotate(poseStack);

        crown.render(poseStack, consumer, packedLight, overlayCoords);

        poseStack.popPose();
    }
}

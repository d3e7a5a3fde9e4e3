package com.selnevo.client.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Onyx leggings: body and both legs, grown by 0.5 so they sit under the chestplate.
 */
public class OnyxLeggingsArmorModel extends HumanoidModel<LivingEntity> {

    public OnyxLeggingsArmorModel(ModelPart root) {
        super(root);
    }

    /**
     * The stubs are added first, then the body and legs are given again with cubes, on a 64×32 texture.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        ArmorModelParts.addHumanoidStubs(root);
        ArmorModelParts.body(root, 0.5F);
        ArmorModelParts.legs(root, 0.5F);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}

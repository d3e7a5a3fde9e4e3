package com.selnevo.client.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Onyx chestplate: body and both arms, each grown by 1.0 on every side.
 */
public class OnyxChestplateArmorModel extends HumanoidModel<LivingEntity> {

    public OnyxChestplateArmorModel(ModelPart root) {
        super(root);
    }

    /**
     * The stubs are added first, then the body and arms are given again with cubes, on a 64×32 texture.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        ArmorModelParts.addHumanoidStubs(root);
        ArmorModelParts.body(root, 1.0F);
        ArmorModelParts.arms(root, 1.0F);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}

package com.selnevo.client.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Onyx boots: both legs, grown by 1.0 like the chestplate.
 */
public class OnyxBootsArmorModel extends HumanoidModel<LivingEntity> {

    public OnyxBootsArmorModel(ModelPart root) {
        super(root);
    }

    /**
     * The stubs are added first, then the legs are given again with cubes, on a 64×32 texture.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        ArmorModelParts.addHumanoidStubs(root);
        ArmorModelParts.legs(root, 1.0F);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}

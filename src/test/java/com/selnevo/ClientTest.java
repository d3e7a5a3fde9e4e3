/*
 * Boots the loader once, then checks client-side pieces: the model baked for each armor type and
 * its cube counts, the client item extension, the slash particle and the resource files. The
 * extension is checked to return the shared helmet model with the wearer's pose copied, and that
 * model draws an extra crown. The particle is checked for its sprite, drift and lifetime. Each mod
 * item and each listed asset must have a file on the classpath.
 */
package com.selnevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.selnevo.client.armor.OnyxArmorModels;
import com.selnevo.client.armor.OnyxBootsArmorModel;
import com.selnevo.client.armor.OnyxChestplateArmorModel;
import com.selnevo.client.armor.OnyxLeggingsArmorModel;
import com.selnevo.client.particle.SlashAttackParticle;
import com.selnevo.registry.ModItems;
import com.selnevo.registry.ModParticles;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The armor models baked after the client set-up events, the crown's draw, the particle and the client resources. */
class ClientTest {
    /**
     * Runs once, before any test, so the models, particle providers and client objects used below
     * exist.
     */
    @BeforeAll
    static void boot() {
        StandInLoader.boot();
    }

    @Test
    void eachArmorTypeGetsTheModelBakedFromItsLayer() {
        assertInstanceOf(OnyxChestplateArmorModel.class, OnyxArmorModels.forType(ArmorItem.Type.CHESTPLATE));
        assertInstanceOf(OnyxLeggingsArmorModel.class, OnyxArmorModels.forType(ArmorItem.Type.LEGGINGS));
        HumanoidModel<LivingEntity> chestplate = OnyxArmorModels.forType(ArmorItem.Type.CHESTPLATE);
        // The chestplate layer gives the arm one cube and the leg none, because the stubs from
        // `addHumanoidStubs` carry no cubes.
        assertEquals(1, chestplate.leftArm.cubes.size());
        assertEquals(0, chestplate.leftLeg.cubes.size());
        HumanoidModel<LivingEntity> boots = OnyxArmorModels.forType(ArmorItem.Type.BOOTS);
        assertInstanceOf(OnyxBootsArmorModel.class, boots);
        // The boots give the right leg one cube and the body none.
        assertEquals(List.of(0, 1), List.of(boots.body.cubes.size(), boots.rightLeg.cubes.size()));
        // The head's 8-wide cube grown by 0.75 on each side.
        assertEquals(9.5F, OnyxArmorModels.forType(ArmorItem.Type.HELMET).f_102808_.cubes.get(0).width());
    }

    @Test
    void clientExtensionCopiesTheWearersPoseAndTheHelmetDrawsItsCrown() {
        // The model baked from the chestplate layer plays the wearer's model; its head pitch of
        // 0.7 is what must be copied across.
        HumanoidModel<LivingEntity> original = new HumanoidModel<>(OnyxChestplateArmorModel.createBodyLayer().bakeRoot());
        original.f_102808_.xRot = 0.7F;
        ItemStack helmet = Host.stack(ModItems.ONYX_HELMET);
        HumanoidModel<?> model = IClientItemExtensions.of(helmet)
                .getHumanoidArmorModel(Minecraft.m_91087_().f_91074_, helmet, EquipmentSlot.HEAD, original);
        // The same instance as `forType(HELMET)` comes back, so the copied pose is written into
        // the one shared helmet model.
        assertSame(OnyxArmorModels.forType(ArmorItem.Type.HELMET), model);
        assertEquals(0.7F, model.f_102808_.xRot);

        VertexConsumer armor = new VertexConsumer();
        VertexConsumer crown = Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(RenderType.m_110431_(
                ResourceLocation.fromNamespaceAndPath("selnevo", "textures/models/armor/helmet_onyx_texture.png")));
        // The crown buffer comes from the shared buffer source and may already hold quads, so only
        // the quads added by this draw are counted.
        int crownBefore = crown.quads;
        PoseStack pose = new PoseStack();
        model.m_7695_(pose, armor, 0, 0, 1, 1, 1, 1);
        // Six quads is one cube's six faces on the armor buffer. The crown adds eight quads on its
        // own texture, and a pose depth of 0 means every push is popped.
        assertEquals(6, armor.quads);
        assertEquals(8, crown.quads - crownBefore);
        assertEquals(0, pose.depth);
    }

    @Test
    void slashParticleTakesItsSpriteFromTheParticleFileAndDrifts() {
        var provider = ParticleEngine.getProvider(ModParticles.SHADOW_SLASH_ATTACK.get());
        // The x speed of 0.25 is passed as the particle's drift.
        var particle = provider.m_6966_(ModParticles.SHADOW_SLASH_ATTACK.get(), new ClientLevel(), 1, 2, 3, 0.25, 0, 0);
        SlashAttackParticle slash = assertInstanceOf(SlashAttackParticle.class, particle);
        assertEquals("selnevo:shadow_slash_attack", slash.getSprite().name().toString());
        slash.m_5989_();
        // One tick moves the particle from x = 1 by the full 0.25 sent, giving 1.25.
        assertEquals(1.25, slash.getX(), 1.0E-9);
        // Eleven ticks in all exceed the six-tick lifetime, so the particle is gone.
        for (int tick = 0; tick < 10; tick++) {
            slash.m_5989_();
        }
        assertFalse(slash.isAlive());
    }

    @Test
    void everyItemBlockAndArmorTextureHasItsClientResource() {
        ClassLoader resources = ClientTest.class.getClassLoader();
        // Every registered item in the selnevo namespace needs an item model at its path; the path
        // is the failure message.
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            if (id.namespace().equals("selnevo")) {
                assertNotNull(resources.getResource("assets/selnevo/models/item/" + id.path() + ".json"), id.path());
            }
        }
        // Also required: the two block states, the autosmelt pickaxe model, both armor layers and
        // the helmet texture the crown draws with.
        for (String path : new String[]{"blockstates/nether_onyx_ore.json", "blockstates/onyx_block.json",
                "models/item/onyx_pickaxe_autosmelt.json", "textures/models/armor/onyx_layer_1.png",
                "textures/models/armor/onyx_layer_2.png", "textures/models/armor/helmet_onyx_texture.png"}) {
            assertNotNull(resources.getResource("assets/selnevo/" + path), path);
        }
    }
}

/*
 * Tests set up attacker and target players in a nether level, equip onyx items and drive the
 * anvil, attack, hurt and tick entry points. They read health, durability, particles, sounds and
 * attributes. A target starts at 20 health, so expected values are 20 minus each hit. Config
 * written by a test is reset to defaults after it.
 */
package com.selnevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnevo.registry.ModAttributes;
import com.selnevo.registry.ModEnchantments;
import com.selnevo.registry.ModItems;
import com.selnevo.registry.ModParticles;
import com.selnevo.util.OnyxToolUpgrades;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Shadow Slash, Darkness Touch, the onyx armor set and the tool synergy, from the events the game posts. */
class CombatTest {
    private final ServerLevel level = Host.nether();
    private final ServerPlayer attacker = Host.player(level);
    private final ServerPlayer target = Host.player(level);

    @AfterEach
    void defaultConfig() throws Exception {
        // An empty config restores every default, which the tests without a `config` call rely on.
        Host.config("");
    }

    private static ItemStack upgradedSword() {
        ItemStack sword = Host.stack(ModItems.ONYX_SWORD);
        OnyxToolUpgrades.setShadowSlash(sword, true);
        return sword;
    }

    /**
     * Returns the posted event so its output and costs can be read.
     */
    private AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
        return MinecraftForge.EVENT_BUS.post(new AnvilUpdateEvent(left, right));
    }

    @Test
    void anvilUpgradesAnOnyxSwordWithACrystal() {
        ItemStack sword = Host.stack(ModItems.ONYX_SWORD);
        // The output is a flagged copy: the input sword stays unflagged, for a cost of 8 levels
        // and one crystal.
        AnvilUpdateEvent event = anvil(sword, Host.stack(ModItems.SHADOW_CRYSTAL));
        assertTrue(OnyxToolUpgrades.hasShadowSlash(event.getOutput()));
        assertFalse(OnyxToolUpgrades.hasShadowSlash(sword));
        assertEquals(8, event.getCost());
        assertEquals(1, event.getMaterialCost());

        // An empty right slot, a rune, a pickaxe, or a sword already upgraded all give an empty
        // output.
        assertTrue(anvil(sword, ItemStack.f_41583_).getOutput().m_41619_());
        assertTrue(anvil(sword, Host.stack(ModItems.ONYX_RUNE)).getOutput().m_41619_());
        assertTrue(anvil(Host.stack(ModItems.ONYX_PICKAXE), Host.stack(ModItems.SHADOW_CRYSTAL)).getOutput().m_41619_());
        assertTrue(anvil(upgradedSword(), Host.stack(ModItems.SHADOW_CRYSTAL)).getOutput().m_41619_());
    }

    @Test
    void shadowSlashAddsUmbralDamageThenWaitsForItsCooldown() {
        attacker.setItemSlot(EquipmentSlot.MAINHAND, upgradedSword());
        attacker.setHealth(10.0F);
        // Attack 10 (1 + the sword's 9); bonus min(1 + 0.35 × 10 missing, 8) = 4.5.
        assertTrue(attacker.attack(target));
        assertEquals(20.0F - 10.0F - 4.5F, target.m_21223_(), 1.0E-4);
        // The upgraded hit leaves 1 point of wear on the sword, seven slash particles and two
        // sounds.
        assertEquals(1, attacker.m_21205_().getDamageValue());
        assertEquals(7, level.particles.stream().filter(p -> p == ModParticles.SHADOW_SLASH_ATTACK.get()).count());
        assertEquals(2, level.sounds.size());

        // Health and `f_19802_` are reset so each later hit starts from the same target state.
        target.setHealth(20.0F);
        target.f_19802_ = 0;
        level.gameTime = 19;
        attacker.attack(target);
        // At game time 19 only the plain 10 lands, because the bonus is still waiting on its
        // cooldown.
        assertEquals(10.0F, target.m_21223_(), 1.0E-4);

        target.setHealth(20.0F);
        target.f_19802_ = 0;
        level.gameTime = 20;
        attacker.attack(target);
        // At game time 20 the bonus returns: 10 + 4.5 = 14.5 taken, since the attacker is still at
        // 10 health.
        assertEquals(5.5F, target.m_21223_(), 1.0E-4);
    }

    @Test
    void shadowSlashConfigTurnsTheCooldownOffAndScalesDamageAndDurability() throws Exception {
        // The TOML section turns the cooldown off, halves the bonus and triples the durability
        // cost per proc.
        Host.config("[shadow_slash]\ncooldownEnabled = false\ndamageRatio = 0.5\ndurabilityCostRatio = 3.0\n");
        attacker.setItemSlot(EquipmentSlot.MAINHAND, upgradedSword());
        attacker.attackStrengthScale = 0.5F;
        attacker.attack(target);
        target.f_19802_ = 0;
        attacker.attack(target);
        // Two procs inside one tick: hits of 10 × 0.4 = 4, bonuses of 1.0 × 0.5 ratio × 0.5 swing.
        assertEquals(20.0F - 2 * (4.0F + 0.25F), target.m_21223_(), 1.0E-4);
        // Two procs with the 3.0 cost ratio leave 6 points of wear.
        assertEquals(6, attacker.m_21205_().getDamageValue());
    }

    @Test
    void shadowSlashSkipsIndirectZeroAndUnupgradedHits() {
        attacker.setItemSlot(EquipmentSlot.MAINHAND, upgradedSword());
        // A 4.0 hit through `Host.attack` with another player first lands as a plain 4, with no
        // bonus.
        target.m_6469_(Host.attack(Host.player(level), attacker), 4.0F);
        assertEquals(16.0F, target.m_21223_(), 1.0E-4);
        target.f_19802_ = 0;
        // A zero-damage hit from the attacker adds nothing, and neither hit spawns a particle.
        target.m_6469_(Host.attack(attacker, attacker), 0.0F);
        assertEquals(16.0F, target.m_21223_(), 1.0E-4);
        assertTrue(level.particles.isEmpty());

        attacker.setItemSlot(EquipmentSlot.MAINHAND, Host.stack(ModItems.ONYX_SWORD));
        target.f_19802_ = 0;
        // A plain onyx sword deals only its 10: 16 − 10 = 6.
        attacker.attack(target);
        assertEquals(6.0F, target.m_21223_(), 1.0E-4);
    }

    @Test
    void darknessTouchAddsHalfADamagePerLevelScaledByTheSwing() {
        ItemStack sword = Host.stack(ModItems.ONYX_SWORD);
        sword.m_41663_(ModEnchantments.DARKNESS_TOUCH.get(), 2);
        attacker.setItemSlot(EquipmentSlot.MAINHAND, sword);
        attacker.attackStrengthScale = 0.5F;
        // Hit 10 × (0.2 + 0.8 × 0.25) = 4; bonus 0.5 × 2 × 0.5 = 0.5.
        attacker.attack(target);
        assertEquals(20.0F - 4.0F - 0.5F, target.m_21223_(), 1.0E-4);
    }

    @Test
    void darknessTouchRules() {
        Enchantment touch = ModEnchantments.DARKNESS_TOUCH.get();
        // `m_6183_` rises by 8 per level from 10, and `m_6175_(1)` is 60.
        assertEquals(List.of(10, 18, 26), List.of(touch.m_6183_(1), touch.m_6183_(2), touch.m_6183_(3)));
        assertEquals(60, touch.m_6175_(1));
        assertEquals(3, touch.m_6586_());
        assertTrue(touch.m_6591_());
        assertFalse(touch.m_6592_());
        // Not offered through `canApplyAtEnchantingTable`, yet `m_6081_` accepts the onyx sword
        // and axe and refuses the pickaxe.
        assertFalse(touch.canApplyAtEnchantingTable(Host.stack(ModItems.ONYX_SWORD)));
        assertTrue(touch.m_6081_(Host.stack(ModItems.ONYX_SWORD)));
        assertTrue(touch.m_6081_(Host.stack(ModItems.ONYX_AXE)));
        assertFalse(touch.m_6081_(Host.stack(ModItems.ONYX_PICKAXE)));
    }

    @Test
    void armorSetBonusesFollowThePiecesWornEachTick() {
        // `Host.wear` equips the given number of pieces. Two pieces lift `f_22281_` from the base
        // 1 to 3 and give no darkness damage.
        Host.wear(attacker, 2);
        assertEquals(3.0, attacker.m_21133_(Attributes.f_22281_), 1.0E-6);
        assertEquals(0.0, attacker.m_21133_(ModAttributes.ONYX_DARKNESS_DMG.get()), 1.0E-6);
        Host.wear(attacker, 4);
        // All four pieces add 0.6 darkness damage.
        assertEquals(0.6, attacker.m_21133_(ModAttributes.ONYX_DARKNESS_DMG.get()), 1.0E-6);
        Host.wear(attacker, 1);
        // Going back to one piece removes both bonuses.
        assertEquals(1.0, attacker.m_21133_(Attributes.f_22281_), 1.0E-6);
        assertEquals(0.0, attacker.m_21133_(ModAttributes.ONYX_DARKNESS_DMG.get()), 1.0E-6);
    }

    @Test
    void fullSetMovesItsShareOutOfTheHitWithPenetrationThroughArmor() {
        Host.wear(attacker, 4);
        target.setItemSlot(EquipmentSlot.CHEST, Host.stack(ModItems.ONYX_CHESTPLATE));
        float armor = target.m_21230_();
        float toughness = (float) target.m_21133_(Attributes.f_22285_);
        // The 0.6 share gains half of what the target's armor would remove from it. The rest of
        // the 3.0 hit and the share then go through the armor separately.
        float dark = 0.6F + (0.6F - CombatRules.m_19272_(0.6F, armor, toughness)) * 0.5F;
        attacker.attack(target);
        float expected = 20.0F - CombatRules.m_19272_(3.0F - dark, armor, toughness)
                - CombatRules.m_19272_(dark, armor, toughness);
        assertEquals(expected, target.m_21223_(), 1.0E-4);
    }

    @Test
    void fullSetShareIsCappedAtTheHit() throws Exception {
        Host.config("[onyx_armor]\ndarkConversionRatio = 100.0\narmorPenetrationRatio = 0.0\n");
        Host.wear(attacker, 4);
        // The share (20 × 3 = 60) is capped at the 3 hit: the hit becomes 0 and 3 is dealt as umbral.
        attacker.attack(target);
        assertEquals(17.0F, target.m_21223_(), 1.0E-4);
    }

    @Test
    void fullSetEmpowersTheOnyxSwordAndHoe() {
        attacker.setItemSlot(EquipmentSlot.MAINHAND, Host.stack(ModItems.ONYX_SWORD));
        Host.wear(attacker, 4);
        // Base 1, the sword's 9, the set's 2, and a further 2 that only the sword gets with the
        // full set.
        assertEquals(1.0 + 9.0 + 2.0 + 2.0, attacker.m_21133_(Attributes.f_22281_), 1.0E-6);

        ItemStack hoe = Host.stack(ModItems.ONYX_HOE);
        attacker.setItemSlot(EquipmentSlot.MAINHAND, hoe);
        // A tick is needed so the attributes are rebuilt after the held item changes.
        Host.tick(attacker);
        // The hoe's own 3, and no sword bonus.
        assertEquals(1.0 + 3.0 + 2.0, attacker.m_21133_(Attributes.f_22281_), 1.0E-6);
        // The full set with an unflagged hoe digs netherrack at 11.
        assertEquals(11.0F, attacker.getDigSpeed(Blocks.NETHERRACK.defaultBlockState()), 1.0E-6);
        OnyxToolUpgrades.setAutosmelt(hoe, true);
        // Setting the autosmelt flag drops the speed to 1.0.
        assertEquals(1.0F, attacker.getDigSpeed(Blocks.NETHERRACK.defaultBlockState()), 1.0E-6);
        Host.wear(attacker, 3);
        OnyxToolUpgrades.setAutosmelt(hoe, false);
        // With three pieces and the flag off, the speed is also 1.0.
        assertEquals(1.0F, attacker.getDigSpeed(Blocks.NETHERRACK.defaultBlockState()), 1.0E-6);
    }
}

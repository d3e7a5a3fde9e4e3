// Stand-in for Minecraft's net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;

public class Player extends LivingEntity {
    /** Forge's name for the persistent-data sub-compound that a respawned player keeps. */
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu();
    /** containerMenu: the open menu, the inventory when none is */
    public AbstractContainerMenu f_36096_ = inventoryMenu;
    /** experienceLevel */
    public int f_36078_;
    /** Charge of the current swing, 0 to 1; the host sets it as the swing charges. */
    public float attackStrengthScale = 1.0F;
    /** Action-bar and chat messages shown to the player. */
    public final List<Component> messages = new ArrayList<>();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    /** getAttackStrengthScale */
    public float m_36403_(float partialTick) {
        return attackStrengthScale;
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return abilities;
    }

    /** displayClientMessage */
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** Forge posts the level change first; a cancelled change is not applied. */
    public void giveExperienceLevels(int levels) {
        PlayerXpEvent.LevelChange event = MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.LevelChange(this, levels));
        if (!event.isCanceled()) {
            f_36078_ = Math.max(0, f_36078_ + event.getLevels());
        }
    }

    /** A melee attack: attack damage scaled by the swing's charge, as a player-attack damage source. */
    public boolean attack(LivingEntity target) {
        float charge = m_36403_(0.5F);
        float damage = (float) m_21133_(Attributes.f_22281_) * (0.2F + charge * charge * 0.8F);
        DamageSource source = new DamageSource(RegistryAccess.HOST.m_175515_(Registries.f_268580_)
                .m_246971_(RegistryAccess.PLAYER_ATTACK), this, this);
        return target.m_6469_(source, damage);
    }

    /** The held item's digging speed on the block, as Forge's BreakSpeed event leaves it. */
    public float getDigSpeed(BlockState state) {
        float speed = m_21205_().m_41720_().getDestroySpeed(m_21205_(), state);
        return MinecraftForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this, speed)).getNewSpeed();
    }
}

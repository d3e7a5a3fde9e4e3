// Stand-in for Minecraft's net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/** The entity's height and the attributes, with base values, that each new entity of the type gets. */
public record EntityType<T extends Entity>(float height, Map<Attribute, Double> attributes) {
    /** PLAYER */
    public static final EntityType<Player> f_20532_ = new EntityType<>(1.8F, new LinkedHashMap<>(Map.of(
            Attributes.MAX_HEALTH, 20.0, Attributes.f_22281_, 1.0, Attributes.ATTACK_SPEED, 4.0,
            Attributes.ARMOR, 0.0, Attributes.f_22285_, 0.0, Attributes.KNOCKBACK_RESISTANCE, 0.0)));
    public static final EntityType<Entity> ITEM = new EntityType<>(0.25F, Map.of());
}

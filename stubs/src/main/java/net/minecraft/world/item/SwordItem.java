// Stand-in for Minecraft's net.minecraft.world.item.SwordItem.
package net.minecraft.world.item;

/**
 * Unlike vanilla, no faster cobweb cutting.
 */
public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage + tier.m_6631_(), attackSpeed, properties);
    }
}

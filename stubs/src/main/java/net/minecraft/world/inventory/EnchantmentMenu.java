// Stand-in for Minecraft's net.minecraft.world.inventory.EnchantmentMenu.
package net.minecraft.world.inventory;

/** The table's item slot, the three offers and the seed they were rolled from; the host fills them. */
public class EnchantmentMenu extends AbstractContainerMenu {
    /** costs */
    public final int[] f_39446_ = new int[3];
    /** enchantClue */
    public final int[] f_39447_ = {-1, -1, -1};
    /** levelClue */
    public final int[] f_39448_ = {-1, -1, -1};
    public int enchantmentSeed;

    public EnchantmentMenu() {
        slots.add(new Slot());
    }

    /** getEnchantmentSeed */
    public int m_39493_() {
        return enchantmentSeed;
    }
}

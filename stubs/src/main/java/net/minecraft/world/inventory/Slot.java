// Stand-in for Minecraft's net.minecraft.world.inventory.Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    /**
     * The stack is held in this slot itself, with no backing container.
     */
    private ItemStack item = ItemStack.f_41583_;

    /** getItem */
    public ItemStack m_7993_() {
        return item;
    }

    public void set(ItemStack stack) {
        item = stack;
    }
}

// Stand-in for Minecraft's net.minecraft.world.SimpleContainer.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(ItemStack... items) {
        this.items = items;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        // Negative slots throw here, unlike Minecraft's empty stack.
        return slot < items.length ? items[slot] : ItemStack.f_41583_;
    }
}

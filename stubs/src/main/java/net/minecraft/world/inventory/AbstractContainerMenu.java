// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete here; Minecraft's is abstract.
 */
public class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    /** getSlot */
    public Slot m_38853_(int index) {
        return slots.get(index);
    }
}

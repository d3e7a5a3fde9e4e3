// Stand-in for Forge's net.minecraftforge.event.AnvilUpdateEvent.
package net.minecraftforge.event;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** Posted when the anvil's inputs change; a listener that sets an output replaces the anvil's own result. */
public class AnvilUpdateEvent extends Event implements ICancellableEvent {
    private final ItemStack left;
    private final ItemStack right;
    private ItemStack output = ItemStack.f_41583_;
    /**
     * Starts at zero; Forge's constructor takes the anvil's own cost, which this one lacks.
     */
    private long cost;
    private int materialCost;

    public AnvilUpdateEvent(ItemStack left, ItemStack right) {
        this.left = left;
        this.right = right;
    }

    public ItemStack getLeft() {
        return left;
    }

    public ItemStack getRight() {
        return right;
    }

    public ItemStack getOutput() {
        return output;
    }

    public void setOutput(ItemStack value) {
        output = value;
    }

    public long getCost() {
        return cost;
    }

    public void setCost(long value) {
        cost = value;
    }

    public int getMaterialCost() {
        return materialCost;
    }

    public void setMaterialCost(int value) {
        materialCost = value;
    }
}

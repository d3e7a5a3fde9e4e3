// Stand-in for Forge's net.minecraftforge.eventbus.api.EventPriority.
package net.minecraftforge.eventbus.api;

/** Listener order, highest first; each maps by name onto the bus's own priority. */
public enum EventPriority {
    HIGH, NORMAL, LOW, LOWEST
}

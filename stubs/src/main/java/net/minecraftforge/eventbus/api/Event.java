// Stand-in for Forge's net.minecraftforge.eventbus.api.Event, handed on to net.neoforged:bus.
package net.minecraftforge.eventbus.api;

/**
 * Base of every host event. Cancellable events also implement the bus's ICancellableEvent, which
 * gives them isCanceled and setCanceled.
 */
public abstract class Event extends net.neoforged.bus.api.Event {
}

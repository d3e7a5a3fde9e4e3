// Stand-in for Minecraft's net.minecraft.server.TickTask.
package net.minecraft.server;

/** A server task tagged with the tick it was made on. */
public class TickTask implements Runnable {
    private final Runnable runnable;

    public TickTask(int tick, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}

// Stand-in for Minecraft's net.minecraft.server.MinecraftServer.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private int tickCount;

    /** Queues the task for the next server tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** tell: queues the task for the next server tick, as execute does here */
    public void m_6937_(TickTask task) {
        execute(task);
    }

    /** getTickCount */
    public int m_129921_() {
        return tickCount;
    }

    /** One server tick: runs the tasks queued before it began. */
    public void tickServer() {
        tickCount++;
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
    }
}

// Stand-in for Minecraft's net.minecraft.Util.
package net.minecraft;

import java.util.function.Consumer;

public final class Util {
    private Util() {}

    /** make: runs the consumer on the object and returns it */
    public static <T> T m_137469_(T object, Consumer<? super T> consumer) {
        consumer.accept(object);
        return object;
    }
}

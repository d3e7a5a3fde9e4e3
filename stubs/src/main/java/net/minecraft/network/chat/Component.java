// Stand-in for Minecraft's net.minecraft.network.chat.Component.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    /** translatable(key) */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, null);
    }

    /** translatable(key, args...) */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, null, args);
    }

    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(null, text);
    }

    /** empty */
    static MutableComponent m_237119_() {
        // Built as an empty literal here; the game uses empty contents instead.
        return m_237113_("");
    }

    /** copy */
    MutableComponent m_6881_();

    Style getStyle();

    List<Component> getSiblings();

    /** The plain text, translations resolved. */
    String getString();
}

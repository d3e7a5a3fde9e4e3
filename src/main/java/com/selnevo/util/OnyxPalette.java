/*
 * Holds the Onyx text colors and builds styled chat components from them. Raw RGB ints are wrapped
 * into TextColor constants, and the builders append literal or translated pieces, each with its
 * own color style, to an empty root component. tierLine and statLine switch between the stat and
 * dim colors on an active flag. autosmeltLabel animates letter by letter through
 * orangeGradientColor and lerpRgb.
 */
package com.selnevo.util;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

/**
 * Shared Onyx text colors and helpers for building styled tooltip and chat lines.
 */
public final class OnyxPalette {
    /** Onyx item name color. */
    public static final int ONYX_NAME = 0x1C1B1B;
    /** Onyx block name color. */
    public static final int BLOCK_NAME = 0x6B3FA8;

    /** Gray body text. */
    public static final int BODY = 0x9A9A9A;
    /** Orange used for active stat values. */
    public static final int STAT = 0xFFB366;

    /** Violet accent for labels and upgrade lines. */
    public static final int VIOLET = 0x8E44AD;

    /** De-emphasized text, e.g. inactive values. */
    public static final int DIM = 0x666666;

    /** Warm drift for the Autosmelt tooltip label. */
    private static final int[] ORANGE_GRADIENT = {0xFFE0A3, 0xFFCC66, 0xFFB366, 0xFF9933, 0xFF8800, 0xFFAA44};

    /**
     * These are built once from the int constants, so every builder reuses the same TextColor
     * instances.
     */
    public static final TextColor NAME_COLOR = TextColor.m_131266_(ONYX_NAME);
    public static final TextColor BLOCK_NAME_COLOR = TextColor.m_131266_(BLOCK_NAME);

    public static final TextColor BODY_COLOR = TextColor.m_131266_(BODY);
    public static final TextColor STAT_COLOR = TextColor.m_131266_(STAT);
    public static final TextColor VIOLET_COLOR = TextColor.m_131266_(VIOLET);
    public static final TextColor DIM_COLOR = TextColor.m_131266_(DIM);

    private OnyxPalette() {}

    /**
     * Produces a translated line with the format args, all in the gray body color; violet differs
     * only in color.
     */
    public static MutableComponent body(String translationKey, Object... args) {
        return Component.m_237110_(translationKey, args)
            .m_130948_(Style.f_131099_.m_131148_(BODY_COLOR));
    }

    public static MutableComponent violet(String translationKey, Object... args) {
        return Component.m_237110_(translationKey, args)
            .m_130948_(Style.f_131099_.m_131148_(VIOLET_COLOR));
    }

    private static Style grayStyle() {
        return Style.f_131099_.m_131148_(BODY_COLOR);
    }

    /**
     * Tier line: {@code [current/required] } progress (current capped at required), then an optional gray
     * translated prefix, the value, and a gray translated suffix. Progress and value are dimmed while inactive.
     */
    public static Component tierLine(int level, int required, String prefixKey, String label, String suffixKey, boolean active) {
        // Caps the shown progress at the requirement, so level 7 with required 5 displays [5/5].
        int disp = Math.min(level, required);
        TextColor digits = active ? STAT_COLOR : DIM_COLOR;
        TextColor labelCol = active ? STAT_COLOR : DIM_COLOR;
        MutableComponent root = Component.m_237119_();
        root.m_7220_(Component.m_237113_("[").m_130948_(grayStyle()));
        root.m_7220_(Component.m_237113_(String.valueOf(disp)).m_130948_(Style.f_131099_.m_131148_(digits)));
        root.m_7220_(Component.m_237113_("/").m_130948_(grayStyle()));
        root.m_7220_(Component.m_237113_(String.valueOf(required)).m_130948_(Style.f_131099_.m_131148_(digits)));
        root.m_7220_(Component.m_237113_("] ").m_130948_(grayStyle()));
        // A null prefixKey skips the prefix, so the value follows the bracket directly.
        if (prefixKey != null) {
            root.m_7220_(Component.m_237115_(prefixKey).m_130948_(grayStyle()));
        }
        root.m_7220_(Component.m_237113_(label).m_130948_(Style.f_131099_.m_131148_(labelCol)));
        root.m_7220_(Component.m_237115_(suffixKey).m_130948_(grayStyle()));
        return root;
    }

    /**
     * Picks one of three looks: dim when resonance is false, steady stat orange when resonance is
     * true but enabled is false, and an animated per-letter gradient only when both are true. All
     * three use the same translation key.
     */
    public static Component autosmeltLabel(boolean resonance, boolean enabled, int gradientTick) {
        MutableComponent label = Component.m_237115_("tooltip.selnevo.autosmelt.on");
        if (!resonance) {
            return label.m_130948_(Style.f_131099_.m_131148_(DIM_COLOR));
        }
        if (!enabled) {
            return label.m_130948_(Style.f_131099_.m_131148_(STAT_COLOR));
        }

        // The translated text is resolved to a plain string so each character can get its own
        // colored component, and the result no longer carries the translation key.
        String text = label.getString();
        MutableComponent animated = Component.m_237119_();
        for (int i = 0; i < text.length(); i++) {
            int rgb = orangeGradientColor(gradientTick, i);
            animated.m_7220_(Component.m_237113_(String.valueOf(text.charAt(i)))
                .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(rgb))));
        }
        return animated;
    }

    private static int orangeGradientColor(int tick, int letterIndex) {
        // The phase advances 0.18 per tick and 0.65 per letter, wrapped to the array length. For
        // tick 10 and letter 2, 1.8 + 1.3 = 3.1, so the color blends 10% of the way from entry 3
        // toward entry 4.
        float phase = (tick * 0.18F + letterIndex * 0.65F) % ORANGE_GRADIENT.length;
        int from = (int) phase;
        // Wraps to index 0, so a phase between 5 and 6 blends the last color back into the first.
        int to = (from + 1) % ORANGE_GRADIENT.length;
        float blend = phase - from;
        return lerpRgb(ORANGE_GRADIENT[from], ORANGE_GRADIENT[to], blend);
    }

    private static int lerpRgb(int a, int b, float t) {
        int ar = (a >> 16) & 0xFF;
        int ag = (a >> 8) & 0xFF;
        int ab = a & 0xFF;
        int br = (b >> 16) & 0xFF;
        int bg = (b >> 8) & 0xFF;
        int bb = b & 0xFF;
        // Each channel is interpolated separately and truncated: green 0x99 (153) toward 0x88
        // (136) at t = 0.1 gives 151.3, stored as 151. No alpha bits are set.
        int r = (int) (ar + (br - ar) * t);
        int g = (int) (ag + (bg - ag) * t);
        int bl = (int) (ab + (bb - ab) * t);
        return (r << 16) | (g << 8) | bl;
    }

    /** Stat value (dimmed while inactive) followed by a gray translated suffix. */
    public static Component statLine(String value, String suffixKey, boolean active) {
        TextColor valCol = active ? STAT_COLOR : DIM_COLOR;
        MutableComponent root = Component.m_237119_();
        root.m_7220_(Component.m_237113_(value).m_130948_(Style.f_131099_.m_131148_(valCol)));
        root.m_7220_(Component.m_237115_(suffixKey).m_130948_(grayStyle()));
        return root;
    }

    /** Violet label, dim separator, stat range with gray middle key, gray suffix. */
    public static Component labeledStatRangeViolet(String nameKey, int baseDraw, int baseMax, String dashKey, String suffixKey) {
        // Renders as the violet name, a dim middle dot, "+baseDraw", the gray dash key, "+baseMax"
        // and the gray suffix, for example "+2" then "+6".
        MutableComponent root = Component.m_237119_();
        root.m_7220_(Component.m_237115_(nameKey).m_130948_(Style.f_131099_.m_131148_(VIOLET_COLOR)));
        root.m_7220_(Component.m_237113_(" \u00b7 ").m_130948_(Style.f_131099_.m_131148_(DIM_COLOR)));
        root.m_7220_(Component.m_237113_("+" + baseDraw).m_130948_(Style.f_131099_.m_131148_(STAT_COLOR)));
        root.m_7220_(Component.m_237115_(dashKey).m_130948_(grayStyle()));
        root.m_7220_(Component.m_237113_("+" + baseMax).m_130948_(Style.f_131099_.m_131148_(STAT_COLOR)));
        root.m_7220_(Component.m_237115_(suffixKey).m_130948_(grayStyle()));
        return root;
    }
}

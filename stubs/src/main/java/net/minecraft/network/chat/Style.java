// Stand-in for Minecraft's net.minecraft.network.chat.Style.
package net.minecraft.network.chat;

/** Only the colour is kept; a null colour is the parent's. */
public record Style(TextColor color) {
    /** EMPTY */
    public static final Style f_131099_ = new Style(null);

    /** withColor */
    public Style m_131148_(TextColor newColor) {
        return new Style(newColor);
    }
}

package im.crisp.client.internal.utils;

/**
 * Stands in for the Crisp SDK's Emoji: one emoji picked in the smiley picker.
 */
public final class Emoji {

    private final String text;

    public Emoji(String text) {
        this.text = text;
    }

    public String toText() {
        return text;
    }
}

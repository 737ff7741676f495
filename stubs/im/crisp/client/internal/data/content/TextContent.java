package im.crisp.client.internal.data.content;

/**
 * Stands in for the Crisp SDK's TextContent.
 */
public class TextContent extends Content {

    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

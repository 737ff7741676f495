package im.crisp.client.internal.data.content;

import java.net.URL;

/**
 * Stands in for the Crisp SDK's Event content: a file (name, MIME type and where it is kept).
 */
public class Event extends Content {

    private final String name;
    private final String type;
    private final URL url;

    public Event(String name, String type, URL url) {
        this.name = name;
        this.type = type;
        this.url = url;
    }
}

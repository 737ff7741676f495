package im.crisp.client.internal.network.payloads.incoming;

import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.Website;
import im.crisp.client.internal.data.content.Content;

import java.util.Date;
import java.util.List;

/**
 * Stands in for the Crisp SDK's incoming TextMessage payload.
 */
public class TextMessage extends Message {

    public TextMessage(Content content, long fingerprint, From from, boolean isMe, Origin origin, List preview,
                       Date timestamp, ContentType type, boolean read, Website user) {
        super(content, fingerprint, from, isMe, origin, preview, timestamp, type, read, user);
    }
}

package im.crisp.client.internal.network.payloads.incoming;

import im.crisp.client.internal.data.content.Content;

/**
 * Stands in for the Crisp SDK's incoming MessageUpdate payload: new content for a message.
 */
public class MessageUpdate {

    public final long fingerprint;
    public final Content content;

    public MessageUpdate(long fingerprint, Content content) {
        this.fingerprint = fingerprint;
        this.content = content;
    }
}

package im.crisp.client.internal.network.events.inbound;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Stands in for the Crisp SDK's inbound Session event: the chat session the server opened.
 */
public class Session implements Serializable {

    @SerializedName("session_id")
    public String sessionId;
    @SerializedName("blocked")
    public boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }
}

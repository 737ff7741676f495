package im.crisp.client.internal.data;

import com.google.gson.annotations.SerializedName;

/**
 * Stands in for the Crisp SDK's WebsitePing: whether the chat socket is enabled for the website,
 * and the time its settings last changed.
 */
public class WebsitePing {

    @SerializedName("socket")
    public boolean socketEnabled;
    @SerializedName("timestamp")
    public long timestamp;
}

package im.crisp.client.internal.network.events.inbound;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Stands in for the Crisp SDK's inbound Settings event: the website's chat settings.
 */
public class Settings implements Serializable {

    @SerializedName("website")
    public String website;
    @SerializedName("features")
    public Features features = new Features();

    public static class Features implements Serializable {
        @SerializedName("file_transfer")
        public boolean fileTransfer;
        @SerializedName("message_preview")
        public boolean messagePreview;
    }
}

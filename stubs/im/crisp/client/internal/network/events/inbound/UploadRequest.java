package im.crisp.client.internal.network.events.inbound;

import com.google.gson.annotations.SerializedName;

import java.net.URL;

/**
 * Stands in for the Crisp SDK's UploadRequest: the server's answer to an upload request, with
 * where to put the file (signed) and where it will be served (resource), or an error.
 */
public class UploadRequest {

    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private Urls url;
    @SerializedName("policy")
    private Policy policy;
    /** Set from the presence of an "error" (EventTypeAdapterFactory). */
    public transient boolean allowed;

    static class Urls {
        @SerializedName("signed")
        URL signed;
        @SerializedName("resource")
        URL resource;
    }

    static class Policy {
        @SerializedName("size_limit")
        int sizeLimit;
    }

    public String getId() {
        return id;
    }

    public int getSizeLimit() {
        return policy == null ? 0 : policy.sizeLimit;
    }

    public URL getResourceUrl() {
        return url == null ? null : url.resource;
    }

    public URL getSignedUrl() {
        return url == null ? null : url.signed;
    }

    public boolean isAllowed() {
        return allowed;
    }
}

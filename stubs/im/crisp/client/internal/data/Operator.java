package im.crisp.client.internal.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Stands in for the Crisp SDK's data Operator: an operator of the website, matched to the
 * senders of messages by user id.
 */
public class Operator implements Serializable {

    @SerializedName("user_id")
    public String websiteId;
    @SerializedName("nickname")
    public String nickname;

    @Override
    public boolean equals(Object o) {
        return o instanceof Operator && websiteId != null && websiteId.equals(((Operator) o).websiteId);
    }

    @Override
    public int hashCode() {
        return websiteId == null ? 0 : websiteId.hashCode();
    }
}

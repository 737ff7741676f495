package im.crisp.client.internal.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Stands in for the Crisp SDK's Website: the sender of a message, an operator (by user id) or
 * the website itself.
 */
public class Website implements Serializable {

    public static final String WEBSITE_USER_ID = "website";

    @SerializedName("nickname")
    private final String nickname;
    @SerializedName("user_id")
    private final String userId;

    public Website(String nickname, String userId) {
        this.nickname = nickname;
        this.userId = userId;
    }

    public static Website createWebsiteUser() {
        return new Website(null, WEBSITE_USER_ID);
    }

    public String getId() {
        return userId;
    }
}

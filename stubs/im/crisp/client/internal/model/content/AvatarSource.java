package im.crisp.client.internal.model.content;

import java.net.URL;

/**
 * Stands in for the Crisp SDK's model AvatarSource: the image (a GIF) of an avatar.
 */
public class AvatarSource {

    private final URL url;

    public AvatarSource(URL url) {
        this.url = url;
    }

    public URL getUrl() {
        return url;
    }
}

package im.crisp.client.internal.data.content;

import java.io.Serializable;

/**
 * Stands in for the Crisp SDK's AvatarSource: where the avatar shown in the chat comes from
 * (only its type is used here).
 */
public class AvatarSource implements Serializable {
}

package im.crisp.client.internal.data.content;

import java.io.Serializable;

/**
 * Stands in for the Crisp SDK's Content: what a message carries.
 */
public abstract class Content implements Serializable {
}

package im.crisp.client.internal.data;

/**
 * Stands in for the Crisp SDK's ChatUpdate: what part of the chat changed.
 */
public final class ChatUpdate {

    public enum Type { MESSAGES, SESSION }
}

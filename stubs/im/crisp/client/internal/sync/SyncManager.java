package im.crisp.client.internal.sync;

import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.network.ChatClient;

/**
 * Stands in for the Crisp SDK's SyncManager: passes cache changes on to the chat's listeners.
 */
public final class SyncManager {

    private static final SyncManager instance = new SyncManager();

    public static SyncManager getInstance() {
        return instance;
    }

    public void onMessageUpdated(Message message) {
        ChatClient.getInstance().dispatch(l -> l.onMessageUpdated(message));
    }
}

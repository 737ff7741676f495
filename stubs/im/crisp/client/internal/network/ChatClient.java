package im.crisp.client.internal.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import im.crisp.client.cache.DataCache;
import im.crisp.client.internal.data.ChatUpdate;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.content.AvatarSource;
import im.crisp.client.internal.data.content.Event;
import im.crisp.client.internal.errors.ConfigurationException;
import im.crisp.client.internal.network.events.inbound.ChannelEvent;
import im.crisp.client.internal.network.events.inbound.HistoryEvent;
import im.crisp.client.internal.network.events.inbound.Session;
import im.crisp.client.internal.network.events.inbound.Settings;
import im.crisp.client.internal.network.events.inbound.StatusEvent;
import im.crisp.client.internal.network.events.inbound.UploadRequest;
import im.crisp.client.internal.network.payloads.incoming.FileMessage;
import im.crisp.client.internal.network.payloads.incoming.TextMessage;
import im.crisp.client.internal.network.rest.ApiClient;
import im.crisp.client.internal.sync.model.upload.Upload;
import im.crisp.client.internal.utils.Emoji;
import im.crisp.client.serialization.GsonProvider;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the Crisp SDK's ChatClient: the chat socket of the configured website, here
 * joined in process to the {@link ChatServer} stand-in. Events go both ways as JSON made and read
 * with GsonProvider; the cache is kept up to date and the listeners are told on the main thread.
 */
public final class ChatClient {

    public interface Listener {
        void onConnected();
        void onMessageAdded(Message message);
        void onChatUpdate(ChatUpdate.Type event);
        void onAvatarSourceChanged(AvatarSource source);
        void onEvent(Event event);
        void onUploadRequest(UploadRequest uploadRequest);
        void onChannelEvent(ChannelEvent event);
        void onHistoryEvent(HistoryEvent event);
        void onStatusEvent(StatusEvent event);
        void onSessionLoaded(Session session);
        void onSettingsUpdated(Settings settings);
        void onEmojiSelected(Emoji emoji);
        void onError(Throwable error);
        void onMessagesDeleted(List<Long> ids);
        void onSmileyPickerToggled(boolean success);
        void onDisconnected();
        void onMessageUpdated(Message message);
        void onReconnecting();
        void onMessageRemoved(Message message);
        void onReconnected();
        void onMessageFailed(Message message);
        void onMessageSent(Message message);
        void onMessageReceived(Message message);
    }

    public interface Notification {
        void send(Listener listener);
    }

    private static ChatClient instance;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = GsonProvider.getGson();
    private String websiteId;

    public static synchronized ChatClient getInstance() {
        if (instance == null) {
            instance = new ChatClient();
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Tells every listener, on the main thread. */
    public void dispatch(Notification notification) {
        main.post(() -> {
            for (Listener listener : listeners) {
                notification.send(listener);
            }
        });
    }

    private synchronized boolean connect() {
        if (websiteId == null) {
            try {
                String id = ApiClient.getWebsiteId();
                websiteId = id;
                dispatch(Listener::onConnected);
                ChatServer.get().connect(id, this::onServerEvent);
            } catch (ConfigurationException e) {
                dispatch(l -> l.onError(e));
                return false;
            }
        }
        return true;
    }

    private void emit(String event, String json) {
        ChatServer.get().receive(websiteId, event, json);
    }

    public void sendMessage(Message message) {
        if (!connect() || !DataCache.getDefaultInstance().addMessage(message)) {
            message.setFailed(true);
            dispatch(l -> l.onMessageFailed(message));
            return;
        }
        dispatch(l -> l.onMessageAdded(message));
        emit("message:send", gson.toJson(message, Message.class));
    }

    /** The text being typed (a preview for the operator), or null with false when typing stopped. */
    public void sendComposeState(String excerpt, boolean typing) {
        if (!connect()) {
            return;
        }
        JsonObject state = new JsonObject();
        state.addProperty("type", typing ? "start" : "stop");
        state.addProperty("excerpt", excerpt);
        emit("message:compose:send", state.toString());
    }

    /** Asks the server where to put the file; the answer comes as onUploadRequest. */
    public boolean requestUpload(Upload upload) {
        if (!connect() || !DataCache.getDefaultInstance().startUpload(upload)) {
            return false;
        }
        emit("bucket:url:upload:generate", gson.toJson(upload, Upload.class));
        return true;
    }

    /** The smiley picker belongs to the chat screen, which this stand-in has not: it can't open. */
    public void toggleSmileyPicker(boolean visible) {
        dispatch(l -> l.onSmileyPickerToggled(false));
    }

    private void onServerEvent(String event, String json) {
        DataCache cache = DataCache.getDefaultInstance();
        switch (event) {
            case "session:loaded": {
                im.crisp.client.internal.sync.model.session.Session session =
                        gson.fromJson(json, im.crisp.client.internal.sync.model.session.Session.class);
                cache.saveSession(session);
                dispatch(l -> l.onSessionLoaded(session));
                break;
            }
            case "message:sent": {
                long id = gson.fromJson(json, JsonObject.class).get("fingerprint").getAsLong();
                Message pending = cache.getMessage(id);
                Message sent = pending == null ? null : cache.acknowledgeMessage(pending, true);
                if (sent != null) {
                    cache.markMessagesDelivered(Collections.singletonList(id));
                    dispatch(l -> l.onMessageSent(sent));
                }
                break;
            }
            case "message:received": {
                JsonObject jo = gson.fromJson(json, JsonObject.class);
                Message message = "text".equals(jo.get("type").getAsString())
                        ? gson.fromJson(jo, TextMessage.class) : gson.fromJson(jo, FileMessage.class);
                if (cache.addMessage(message)) {
                    dispatch(l -> l.onMessageReceived(message));
                }
                break;
            }
            case "bucket:url:upload:generated": {
                UploadRequest request = gson.fromJson(json, UploadRequest.class);
                dispatch(l -> l.onUploadRequest(request));
                break;
            }
            default:
                break;
        }
    }
}

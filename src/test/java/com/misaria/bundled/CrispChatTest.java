/*
 * Drives the support chat through ChatServer: it creates a website with one operator, configures
 * the client for it, fetches and caches the settings, then hosts ComposeFragment in a bare
 * activity to type, send and receive. The work runs asynchronously, so each step polls with await,
 * which idles the main looper between checks. The second test checks only how an operator message
 * is parsed from JSON.
 */
package com.misaria.bundled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.cache.DataCache;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.content.TextContent;
import im.crisp.client.internal.network.ChatClient;
import im.crisp.client.internal.network.ChatServer;
import im.crisp.client.internal.network.events.inbound.Session;
import im.crisp.client.internal.network.payloads.incoming.Settings;
import im.crisp.client.serialization.GsonProvider;
import im.crisp.client.settings.SettingsRestClient;
import im.crisp.client.ui.compose.ComposeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The support chat against the chat-server stand-in: the website's settings are fetched, the
 * compose bar sends a typing preview and then the message (and clears itself once the server
 * has it), and the operator's answer lands in the chat's cache. In a blocked session the compose
 * bar is disabled while messages are unread.
 */
@RunWith(RobolectricTestRunner.class)
public class CrispChatTest {

    @Test
    public void chatsWithAnOperator() {
        Application app = RuntimeEnvironment.getApplication();
        ChatServer server = ChatServer.get();
        String website = server.createWebsite("Zentrix support");
        server.addOperator(website, "op-asha", "Asha");
        Crisp.configure(app, website);

        // The list is safe for concurrent use because the fetch callback may add to it while await
        // reads it. It holds either the Settings or the Throwable, so a failed fetch ends in a
        // ClassCastException at the cast below rather than a hang.
        List<Object> fetched = new CopyOnWriteArrayList<>();
        SettingsRestClient.fetchDefaultSettings(new SettingsRestClient.SettingsCallback() {
            @Override
            public void onSuccess(Settings settings) {
                fetched.add(settings);
            }

            @Override
            public void onFailure(Throwable throwable) {
                fetched.add(throwable);
            }
        });
        await(() -> !fetched.isEmpty());
        Settings settings = (Settings) fetched.get(0);
        assertEquals(website, settings.website);
        assertEquals("op-asha", settings.operators.get(0).websiteId);
        DataCache.getInstance(app).saveSettings(settings);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ComposeFragment()).commitNow();
        EditText input = activity.findViewById(R.id.edittext_compose);
        // the keyboard's send key on the empty field sends nothing
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Runs whatever the send key queued, so a send from the empty field would already have
        // reached the server; the single message counted later shows that none did.
        shadowOf(Looper.getMainLooper()).idle();
        // The text is typed one character at a time, with a doubled space and a trailing space.
        // The preview the server records is collapsed and trimmed, while the message sent below
        // keeps the text exactly as typed.
        for (char c : "Hello  there ".toCharArray()) {
            input.append(String.valueOf(c));
        }
        assertEquals("Hello there", server.composing(website));

        activity.findViewById(R.id.button_send_attachment).performClick();
        // The field empties only once the server has the message, so waiting on its length also
        // waits for delivery.
        await(() -> input.getText().length() == 0);
        List<Message> onServer = server.messages(website);
        assertEquals(1, onServer.size());
        assertEquals("Hello  there ", ((TextContent) onServer.get(0).getContent()).getText());

        server.reply(website, "op-asha", "How can we help?");
        await(() -> DataCache.getDefaultInstance().getMessages().size() == 2);
        Message answer = DataCache.getDefaultInstance().getMessages().get(1);
        assertEquals("How can we help?", ((TextContent) answer.getContent()).getText());
        // The operator's answer is cached as already read by the user, and the cached operator
        // becomes the one who replied.
        assertTrue(answer.isReadByUser());
        assertEquals("op-asha", DataCache.getDefaultInstance().getOperator().websiteId);

        Session blocked = new Session();
        blocked.blocked = true;
        // Loading a blocked session while the two messages sit in the cache disables the input.
        ChatClient.getInstance().dispatch(l -> l.onSessionLoaded(blocked));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(input.isEnabled());
        // Each cached message is replaced by a copy that keeps its content, id, date and content
        // type. The same blocked session dispatched again then leaves the input enabled, so the
        // state follows the cached messages, not the session alone.
        for (Message m : DataCache.getDefaultInstance().getMessages()) {
            DataCache.getDefaultInstance().updateMessage(new Message(m.getContent(), m.getId(), null, false,
                    null, null, m.getDate(), m.getContentType(), true, null), false);
        }
        ChatClient.getInstance().dispatch(l -> l.onSessionLoaded(blocked));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(input.isEnabled());
    }

    /** An operator who set no nickname answers: the answer is read, from that operator. */
    @Test
    public void readsTheAnswerOfAnOperatorWithoutNickname() {
        // The JSON carries a null nickname, yet the operator's user_id still comes back through
        // getWebsite().getId().
        Message answer = GsonProvider.getGson().fromJson("{\"fingerprint\":1,\"from\":\"operator\",\"origin\":\"chat\","
                + "\"timestamp\":1,\"type\":\"text\",\"content\":\"Hello\",\"user\":{\"user_id\":\"op-ravi\",\"nickname\":null}}",
                Message.class);
        assertEquals("op-ravi", answer.getWebsite().getId());
    }

    /**
     * Checks the condition before each round; while it fails, idles the main looper and sleeps 10
     * ms. The 500th failed round throws, so a wait sleeps about 5 seconds at most.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 500) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Drives a chat compose bar: it inflates the input row, tints it from the theme, and turns typing,
 * send taps, keyboard send actions, emoji picks and attachment choices into calls on the shared
 * chat client. A text send stores a pending message, and the input is cleared only when the client
 * reports that same message as sent. An attachment passes through a chain: the picker dialog
 * result launches a content chooser, and the chosen URI becomes an upload cached in DataCache and
 * requested from the client. The client's upload-request callback then starts an UploadTask, whose
 * success or failure callback sends a file event or shows an alert. The client listener is
 * registered in onStart and removed in onStop, which also cancels any running upload.
 */
package im.crisp.client.ui.compose;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.cache.DataCache;
import im.crisp.client.internal.data.ChatUpdate;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.content.AvatarSource;
import im.crisp.client.internal.data.content.Event;
import im.crisp.client.internal.data.content.TextContent;
import im.crisp.client.internal.network.ChatClient;
import im.crisp.client.internal.network.events.inbound.ChannelEvent;
import im.crisp.client.internal.network.events.inbound.HistoryEvent;
import im.crisp.client.internal.network.events.inbound.Session;
import im.crisp.client.internal.network.events.inbound.Settings;
import im.crisp.client.internal.network.events.inbound.StatusEvent;
import im.crisp.client.internal.network.events.inbound.UploadRequest;
import im.crisp.client.internal.sync.model.upload.Upload;
import im.crisp.client.internal.network.upload.UploadTask;
import im.crisp.client.internal.ui.compose.picker.AttachmentPickerDialog;
import im.crisp.client.internal.utils.Emoji;
import im.crisp.client.internal.utils.ThemeManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This Fragment contains the logic of the 'Compose' bar.
 */
public final class ComposeFragment extends Fragment
        implements UploadTask.Callback {

    /**
     * Request codes that onActivityResult uses to tell the picker dialog's result apart from the
     * two content-chooser launches (image-only and any type), so each value must stay distinct
     * from the others.
     */
    private static final int REQUEST_CODE_IMAGE = 3_370;
    private static final int REQUEST_CODE_FILE = 30_105;
    private static final int REQUEST_CODE_ANY_FILE = 29_155;

    /**
     * Alert kinds passed to showAttachmentAlert; ERROR_NONE, like any unknown value, falls to the
     * default branch and shows the generic access-error text rather than nothing.
     */
    private static final int ERROR_NONE = 0;
    private static final int ERROR_QUOTA = 1;
    private static final int ERROR_SIZE = 2;
    private static final int ERROR_ACCESS = 3;

    /**
     * View references assigned in onCreateView; the listener callbacks and helpers below read them
     * without null checks, so they assume the view has been created.
     */
    private AppCompatImageButton attachmentButton;
    private AppCompatImageButton sendAttachmentButton;
    private AppCompatImageButton sendNoAttachmentButton;
    private AppCompatCheckBox smileyButton;
    private EditText messageInput;
    private FrameLayout attachmentContainer;
    private LinearLayout composeRoot;
    private ProgressBar attachmentProgress;
    private View separator;
    // Field used to store the pending sent message object.
    private Message pendingMessage;
    // Flag used to prevent triggering button listener when setting state manually.
    private boolean suppressSmileyEvents;

    /**
     * Sends typing previews to the client; bindListeners attaches it only when the messagePreview
     * feature is on. afterTextChanged relies on beforeText and changedText captured by the other
     * two callbacks for the same edit, so a preview goes out only when an edit removes or inserts
     * a single whitespace character, that is, at word boundaries.
     */
    private final TextWatcher messageTextWatcher = new TextWatcher() {
        // matches() requires the whole string to be exactly one whitespace character, so typing or
        // deleting one space or newline qualifies, while pasting "a b" or typing a letter does
        // not.
        private final Pattern whitespacePattern = Pattern.compile("\\s");
        private final Pattern trailingWhitespacePattern = Pattern.compile("\\s+$");
        private final String leadingWhitespaceRegex = "^\\s+";
        private final String whitespaceRegex = "\\s+";

        // beforeText holds the span about to be replaced and changedText the span just inserted;
        // lastSentText deduplicates previews, and null means no preview is outstanding.
        private String beforeText;
        private String changedText;
        private String lastSentText;

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();

            int length = text.length();
            // One send button is visible exactly when the input holds at least one character.
            setSendButtonsVisible(length != 0);

            // When the field empties after a preview was sent, the client is told once that
            // composing stopped, and lastSentText is reset so the next non-empty preview is not
            // filtered as a duplicate.
            if (length == 0 && lastSentText != null) {
                lastSentText = null;
                ChatClient.getInstance().sendComposeState(null, false);
            } else if ((whitespacePattern.matcher(beforeText).matches()) ||
                (whitespacePattern.matcher(changedText).matches())) {
                // Normalization example: "  hello   world \n" loses its leading run to give "hello
                // world \n", is cut before the trailing run to give "hello   world", then
                // collapses inner runs to give "hello world".
                text = text.replaceFirst(leadingWhitespaceRegex, "");
                length = text.length();

                if (length > 0) {
                    Matcher trailingOccurrences = trailingWhitespacePattern.matcher(text);
                    // When there is no trailing whitespace, find() fails and the cut point is the
                    // full length, so the text is kept whole.
                    int trailingStart = trailingOccurrences.find() ? trailingOccurrences.start() : length;

                    text = text.substring(0, trailingStart);
                    text = text.replaceAll(whitespaceRegex, " ");

                    // Deduplication example: typing "hi " sends "hi", and deleting that space
                    // later normalizes to "hi" again, so nothing is resent.
                    if (! text.equals(lastSentText)) {
                        lastSentText = text;
                        ChatClient.getInstance().sendComposeState(text, true);
                    }
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Before the edit, the count characters from start are the ones about to be replaced.
            beforeText = s.subSequence(start, start + count).toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // After the edit, the count characters from start are the newly inserted ones.
            changedText = s.subSequence(start, start + count).toString();
        }
    };

    /**
     * Most callbacks are empty; the ones that touch views are posted through runOnUiThread and
     * skipped when getActivity() is null, meaning the fragment is detached.
     */
    private final ChatClient.Listener eventListener = new ChatClient.Listener() {
        @Override
        public void onConnected() {

        }

        @Override
        public void onMessageAdded(@NonNull Message message) {

        }

        @Override
        public void onChatUpdate(ChatUpdate.Type event) {

        }

        @Override
        public void onAvatarSourceChanged(AvatarSource source) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    // The flag copies the current checked state: unchecking a checked button fires
                    // the change listener, which must be swallowed. An already unchecked button
                    // fires nothing, so the flag must stay false or the next real tap would be
                    // ignored.
                    suppressSmileyEvents = smileyButton.isChecked();
                    smileyButton.setChecked(false);
                });
            }
        }

        @Override
        public void onEvent(@NonNull Event event) {

        }

        @Override
        public void onUploadRequest(@NonNull UploadRequest uploadRequest) {
            // Matches the request to the upload cached by attachFromUri, then checks quota and
            // size before starting the transfer.
            final DataCache cache = DataCache.getDefaultInstance();

            final Context context = getContext();
            // Without a context the upload cannot start, so the cached upload is dropped.
            if (context == null) {
                clearAttachmentAlert();
                cache.clearUpload();
                return;
            }

            Upload upload = cache.getUpload();
            // Only the request whose id equals the cached upload's id is handled; requests for any
            // other id are ignored and leave the cache untouched.
            if ((upload != null) && upload.getId().equals(uploadRequest.getId())) {
                int alertType = ERROR_NONE;

                // Example: with a limit of 10_000_000 bytes, a 4_200_000-byte file proceeds and a
                // 12_000_000-byte file gets ERROR_SIZE; a file exactly at the limit is allowed.
                int sizeLimit = uploadRequest.getSizeLimit();
                int fileSize = upload.getSize();

                new StringBuilder()
                    .append("(limit: ")
                    .append((sizeLimit / 1_000) / 1_000)
                    .append("MB, resource: ")
                    .append(uploadRequest.getResourceUrl())
                    .append(", signed: ")
                    .append(uploadRequest.getSignedUrl())
                    .append(')');

                // A quota denial takes precedence over the size check.
                if (! uploadRequest.isAllowed()) {
                    alertType = ERROR_QUOTA;
                } else if (fileSize <= sizeLimit) {
                    // setUploadUrl records the resource URL on the cached upload, which
                    // onUploadSuccess reads back and onCreateView checks. If it returns false,
                    // alertType stays ERROR_NONE, so the generic alert is shown and the upload is
                    // cleared.
                    if (cache.setUploadUrl(upload, uploadRequest.getResourceUrl())) {
                        // Visibility changes are posted to the main thread.
                        Crisp.runOnMainThread(() -> setLoading(true));

                        // The task is kept in a field so onStop can cancel it; this fragment
                        // receives its success and failure callbacks.
                        uploadTask = new UploadTask(context, upload.getUri(), uploadRequest.getSignedUrl(),
                            upload.getType(), fileSize, ComposeFragment.this);
                        uploadTask.execute();

                        // Returning here skips the alert and keeps the cache entry until an upload
                        // callback or onStop clears it.
                        return;
                    }
                } else {
                    alertType = ERROR_SIZE;
                }

                showAttachmentAlert(alertType);
                cache.clearUpload();
            }
        }

        @Override
        public void onChannelEvent(@NonNull ChannelEvent item) {

        }

        @Override
        public void onHistoryEvent(@NonNull HistoryEvent item) {

        }

        @Override
        public void onStatusEvent(@NonNull StatusEvent item) {

        }

        @Override
        public void onSessionLoaded(@NonNull Session session) {
            final Activity activity = getActivity();
            // Controls stay enabled unless the session is blocked and unread messages exist at the
            // same time.
            if (activity != null) {
                activity.runOnUiThread(() -> setControlsEnabled(
                    ! session.isBlocked() || ! DataCache.getDefaultInstance().hasUnreadMessages()));
            }
        }

        @Override
        public void onSettingsUpdated(@NonNull Settings settings) {
            Activity activity = getActivity();
            if (activity != null) {
                // New settings may flip fileTransfer or messagePreview, so the attachment
                // container visibility and the text watcher are both re-evaluated. bindListeners
                // removes the watcher before adding it, so repeated calls never stack it.
                activity.runOnUiThread(() -> {
                    applyThemeColors();
                    bindListeners();
                });
            }
        }

        @Override
        public void onEmojiSelected(Emoji emoji) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    // Appends at the end of the text regardless of the cursor position. The
                    // separate space append is a one-character whitespace insertion, so when
                    // previews are enabled it triggers a compose-state update.
                    messageInput.getText()
                        .append(emoji.toText())
                        .append(' ');

                    // Same suppression rule as in onAvatarSourceChanged: the listener call is
                    // swallowed only if the uncheck actually changes state.
                    suppressSmileyEvents = smileyButton.isChecked();
                    smileyButton.setChecked(false);
                });
            }
        }

        @Override
        public void onError(@NonNull Throwable error) {

        }

        @Override
        public void onMessagesDeleted(@NonNull List<Long> deletedItems) {

        }

        @Override
        public void onSmileyPickerToggled(boolean success) {
            // When the picker could not toggle, the button's check is reverted. Since flipping
            // always changes state, the flag is set to true so the resulting listener call does
            // not request another toggle.
            if (! success) {
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        suppressSmileyEvents = true;
                        smileyButton.setChecked(! smileyButton.isChecked());
                    });
                }
            }
        }

        @Override
        public void onDisconnected() {

        }

        @Override
        public void onMessageUpdated(@NonNull Message message) {

        }

        @Override
        public void onReconnecting() {

        }

        @Override
        public void onMessageRemoved(@NonNull Message message) {

        }

        @Override
        public void onReconnected() {

        }

        @Override
        public void onMessageFailed(@NonNull Message message) {

        }

        @Override
        public void onMessageSent(@NonNull Message message) {
            // Only the message created by the latest sendMessage call clears the input, so other
            // sent messages, such as file events, leave the typed text alone.
            if (message.equals(pendingMessage)) {
                pendingMessage = null;
                messageInput.setText(null);
            }
        }

        @Override
        public void onMessageReceived(@NonNull Message message) {
            final Session session = DataCache.getDefaultInstance().getSession();

            final Activity activity = getActivity();
            // For the message id checked here, and only when a session is cached and the fragment
            // is attached, the controls are re-enabled based solely on the block state.
            if ((message.getId() == -10002L) && (session != null) &&
                (activity != null)) {
                activity.runOnUiThread(() -> setControlsEnabled(! session.isBlocked()));
            }
        }
    };

    // ---------- Private helpers ----------

    private UploadTask uploadTask;

    /**
     * Sends the content of the text input as a message.
     */
    private void sendMessage() {
        // Each call overwrites pendingMessage, so only the latest send is matched in
        // onMessageSent. The text stays in the input until that confirmation arrives.
        String content = this.messageInput.getText().toString();
        TextContent text = new TextContent(content);
        this.pendingMessage = Message.fromContent(text);
        ChatClient.getInstance().sendMessage(pendingMessage);
    }

    /**
     * Processes a URI and requests an upload for it.
     *
     * @param uri URI of the attachment.
     */
    private void attachFromUri(@NonNull Uri uri) {
        final Context context = getContext();
        if (context != null) {
            // Upload.fromUri may yield null, and requestUpload may return false; either case shows
            // the generic alert. On success, the flow resumes asynchronously in onUploadRequest.
            Upload upload = Upload.fromUri(context, uri);
            if ((upload != null) && ChatClient.getInstance().requestUpload(upload)) {
                return;
            }
        }
        clearAttachmentAlert();
    }

    /**
     * Displays the generic attachment access error alert.
     */
    private void clearAttachmentAlert() {
        // ERROR_NONE takes the default branch, which keeps the access-error text.
        showAttachmentAlert(ERROR_NONE);
    }

    /**
     * Displays an alert and sets message to explain the failure of file upload.
     *
     * @param errorType Indicator of error type among the ERROR_* constants.
     */
    private void showAttachmentAlert(int errorType) {
        final Resources resources = getResources();

        // The background follows the theme's regular color, while the text color is a fixed white
        // resource.
        int backgroundColor = ThemeManager.ThemeColor.getThemeColor().getRegular();
        int textColor = resources.getColor(R.color.crisp_white_regular);
        int text = R.string.crisp_attachment_snackbar_error_access;
        switch (errorType) {
            case ERROR_QUOTA:
                text = R.string.crisp_chat_chat_form_attach_alert_quota;
                break;
            case ERROR_SIZE:
                text = R.string.crisp_chat_chat_form_attach_alert_size;
                break;
            case ERROR_ACCESS:
                text = R.string.crisp_chat_chat_form_attach_alert_error;
                break;
            case ERROR_NONE:
            default:
                break;
        }

        // Anchored on attachmentButton, so this needs the views from onCreateView and an attached
        // fragment for getResources().
        Snackbar.make(attachmentButton, resources.getString(text), Snackbar.LENGTH_LONG)
            .setBackgroundTint(backgroundColor)
            .setTextColor(textColor)
            .show();
    }

    /**
     * Configures loading indicator for the attachment file.
     */
    private void setLoading(boolean loading) {
        // Swaps the attachment button for the spinner. progressAnimator must already exist, which
        // startSpinner guarantees by running in onCreateView before any setLoading call.
        if (loading) {
            this.attachmentProgress.setVisibility(View.VISIBLE);
            this.attachmentButton.setVisibility(View.GONE);
            progressAnimator.start();
        } else {
            this.attachmentButton.setVisibility(View.VISIBLE);
            this.attachmentProgress.setVisibility(View.GONE);
            progressAnimator.end();
        }
    }

    private ObjectAnimator progressAnimator;

    /**
     * Loads loading animation for attachment files.
     */
    private void startSpinner() {
        // Keyframes at 0, 0.5 and 1 map to 0°, 180° and 360°; over 1_000 ms with infinite repeats,
        // this is one full turn per second.
        final PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe("rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.5f, 180f),
            Keyframe.ofFloat(1f, 360f)
        );

        progressAnimator = ObjectAnimator.ofPropertyValuesHolder(attachmentProgress, rotation);
        progressAnimator.setDuration(1_000);
        // A null interpolator gives linear interpolation, so the spin runs at a constant speed
        // instead of easing at each turn.
        progressAnimator.setInterpolator(null);
        progressAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // Started right away only if the progress view is visible. setLoading(false) ends
        // it.
        if (attachmentProgress.getVisibility() == View.VISIBLE) progressAnimator.start();
    }

    /**
     * Sets the visibility state of the image buttons.
     *
     * @param visible Flag indicating if the buttons should be visible.
     */
    private void setSendButtonsVisible(boolean visible) {
        // The attachment feature decides which send button is driven; the other button's
        // visibility is left as it is.
        ImageButton target = (isAttachmentEnabled()) ? sendAttachmentButton :
            sendNoAttachmentButton;

        target.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Informs if file sending block is enabled based on the settings.
     *
     * @return State of attachment message block control.
     */
    private boolean isAttachmentEnabled() {
        final Settings settings = DataCache.getDefaultInstance().getSettings();
        // When no settings are cached yet, attachments count as disabled.
        return (settings != null) && settings.features.fileTransfer;
    }

    /**
     * Applies the theme colors to the views.
     */
    private void applyThemeColors() {
        // Assign color value according to current theme color
        final ThemeManager.ThemeColor theme = ThemeManager.ThemeColor.getThemeColor();

        int regular = theme.getRegular();

        // Paint top-border of input field based as separator
        separator.setBackgroundColor(ThemeManager.ThemeColor.addAlpha(theme.getShade600(), 0.18f));
        // Paint text input hint based on the current theme color
        messageInput.setHintTextColor(regular);
        // Paint smiley button state based on the current theme color
        final ColorStateList checkboxTintList = new ColorStateList(
            new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
            },
            new int[]{
                regular,
                regular
            }
        );
        // Checked and default states map to the same color, so the smiley icon keeps one tint
        // whatever its state.
        CompoundButtonCompat.setButtonTintList(smileyButton, checkboxTintList);

        // A single empty state set matches every view state, giving one fixed tint.
        final ColorStateList tintList = new ColorStateList(
            new int[][]{
                new int[]{}
            },
            new int[]{
                regular
            }
        );
        // Paint attachment button based on the theme
        ImageViewCompat.setImageTintList(attachmentButton, tintList);
        // Paint send-with-attachment button based on the current theme color
        ViewCompat.setBackgroundTintList(sendAttachmentButton, tintList);
        // Paint send-without-attachment button based on the current theme color
        ViewCompat.setBackgroundTintList(sendNoAttachmentButton, tintList);
        // Paint progress indicator based on the current theme color
        this.attachmentProgress.setProgressTintList(tintList);
        this.attachmentProgress.setBackgroundTintList(tintList);

        // Hide attachment box if file attachments are disabled
        boolean attachmentEnabled = isAttachmentEnabled();
        // Re-evaluated on every settings update, so turning file transfer off hides the attach
        // button and its spinner together.
        attachmentContainer.setVisibility(attachmentEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Attaches listeners to widgets.
     */
    private void bindListeners() {
        // Setup smiley button call
        smileyButton.setOnCheckedChangeListener((button, state) -> {
            // The flag swallows exactly one change event, then resets so the next user tap toggles
            // the picker.
            if (suppressSmileyEvents) {
                // Reset the flag once assignment is handled
                suppressSmileyEvents = false;
            } else {
                // Request toggling the smiley picker
                ChatClient.getInstance().toggleSmileyPicker(true);
            }
        });

        // Setup the attachment button
        attachmentButton.setOnClickListener(v -> {
            // The picker targets this fragment with REQUEST_CODE_IMAGE, so its choice comes back
            // through onActivityResult.
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                // Create the attachment picker dialog
                final AttachmentPickerDialog picker = AttachmentPickerDialog.newInstance();
                picker.setTargetFragment(ComposeFragment.this, REQUEST_CODE_IMAGE);
                // Display dialog picker
                picker.show(fm, null);
            }
        });

        /*
         * Instantiate on keyboard action listener.
         *
         * Keyboard confirm action.
         */
        TextView.OnEditorActionListener imeActionListener = (v, actionId, event) -> {
            // An empty input is ignored. Returning false leaves the action unconsumed, so the
            // editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEND && messageInput.length() > 0) {
                // Fire the send message action
                sendMessage();
            }
            return false;
        };

        // Setup listener to send message on keyboard confirmation
        messageInput.setOnEditorActionListener(imeActionListener);
        // Setup listener for send-with-attachment button
        sendAttachmentButton.setOnClickListener(v -> sendMessage());
        // Setup listener for send-without-attachment button
        sendNoAttachmentButton.setOnClickListener(v -> sendMessage());

        final Settings settings = DataCache.getDefaultInstance().getSettings();
        // Missing settings turn previews off. Removing before adding keeps at most one watcher
        // attached across repeated calls.
        boolean messagePreviewEnabled = (settings != null) && settings.features.messagePreview;
        if (messagePreviewEnabled) {
            messageInput.removeTextChangedListener(messageTextWatcher);
            messageInput.addTextChangedListener(messageTextWatcher);
        } else {
            messageInput.removeTextChangedListener(messageTextWatcher);
        }
    }

    /**
     * Controls state of controls inside the container.
     *
     * @param enabled Flag indicating if the controls in the container should be enabled.
     */
    private void setControlsEnabled(boolean enabled) {
        // The send buttons are not touched here; the whole row is dimmed to 25% opacity when
        // disabled.
        messageInput.setEnabled(enabled);

        smileyButton.setEnabled(enabled);
        attachmentButton.setEnabled(enabled);
        composeRoot.setAlpha(enabled ? 1.0f : 0.25f);
    }

    @Override
    public void onUploadSuccess() {
        final DataCache cache = DataCache.getDefaultInstance();

        // Builds a file event from the cached upload's name, type and the resource URL stored by
        // setUploadUrl, sends it, then clears the cache and the task reference.
        final Upload upload = cache.getUpload();
        final Event complete = new Event(upload.getName(), upload.getType(), upload.getUrl());

        Message message = Message.fromContent(complete);
        ChatClient.getInstance().sendMessage(message);

        cache.clearUpload();

        uploadTask = null;

        Crisp.runOnMainThread(() -> setLoading(false));
    }

    @Override
    public void onUploadFailure(int code) {
        // Any failure code maps to the access-error alert, and the cached upload is discarded so a
        // new attachment can be requested.
        showAttachmentAlert(ERROR_ACCESS);

        new StringBuilder()
            .append("FAILURE: ")
            .append(code);

        DataCache.getDefaultInstance().clearUpload();

        uploadTask = null;

        Crisp.runOnMainThread(() -> setLoading(false));
    }

    // ---------- Overrides ----------

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Two stages: the picker dialog's result picks the MIME filter for a system chooser, and
        // the chooser's result supplies the URI to upload.
        switch (requestCode) {
            case REQUEST_CODE_IMAGE:
                final Activity activity = getActivity();
                if (activity != null) {
                    // Requests a single, local-only item from any app handling GET_CONTENT.
                    final Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                    fileIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            fileIntent.setType("image/*");
                            // If no app can handle the intent, nothing is launched and no alert is
                            // shown.
                            if (fileIntent.resolveActivity(activity.getPackageManager()) != null) {
                                startActivityForResult(fileIntent, REQUEST_CODE_FILE);
                            }
                            break;
                        // Picker result asking for any file type
                        case -2:
                            fileIntent.setType("*/*");
                            if (fileIntent.resolveActivity(activity.getPackageManager()) != null) {
                                startActivityForResult(fileIntent, REQUEST_CODE_ANY_FILE);
                            }
                            break;
                    }
                }
                break;
            case REQUEST_CODE_FILE:
            case REQUEST_CODE_ANY_FILE:
                // A cancelled chooser is silently ignored, while an OK result with no URI shows
                // the generic alert.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                Uri selectedImageUri = (data != null) ? data.getData() : null;
                if (selectedImageUri != null) {
                    attachFromUri(selectedImageUri);
                } else {
                    clearAttachmentAlert();
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the compose layout
        this.composeRoot = (LinearLayout) inflater.inflate(R.layout.crisp_fragment_compose,
            container, false);

        // Reference inner views
        this.separator = composeRoot.findViewById(R.id.separator_compose);
        this.messageInput = composeRoot.findViewById(R.id.edittext_compose);
        this.smileyButton = composeRoot.findViewById(R.id.button_smiley_add);
        this.attachmentContainer = composeRoot.findViewById(R.id.attachment_container);
        this.attachmentButton = composeRoot.findViewById(R.id.button_attachment_add);
        this.attachmentProgress = composeRoot.findViewById(R.id.progress_attachment);
        this.sendNoAttachmentButton = composeRoot.findViewById(R.id.button_send_noattachment);
        this.sendAttachmentButton = composeRoot.findViewById(R.id.button_send_attachment);

        // Sets the keyboard's action key to send, which the editor action listener in
        // bindListeners acts on.
        this.messageInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        this.messageInput.setRawInputType(InputType.TYPE_CLASS_TEXT);

        applyThemeColors();
        bindListeners();

        // Must run before the restore check below, because setLoading starts or ends
        // progressAnimator.
        startSpinner();

        Upload upload = DataCache.getDefaultInstance().getUpload();
        // An upload with a resource URL has passed setUploadUrl and is being transferred, so the
        // spinner is restored when the view is recreated.
        if ((upload != null) && (upload.getUrl() != null)) {
            setLoading(true);
        }

        return composeRoot;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Client events reach this fragment only between onStart and onStop.
        ChatClient.getInstance().addListener(eventListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels the running transfer and drops the cached upload, so a restarted view
        // shows no stale spinner.
        if (uploadTask != null) {
            uploadTask.cancel(true);

            uploadTask = null;
            DataCache.getDefaultInstance().clearUpload();

            Crisp.runOnMainThread(() -> setLoading(false));
        }
        ChatClient.getInstance().removeListener(eventListener);
    }
}

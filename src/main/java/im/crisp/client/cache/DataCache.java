package im.crisp.client.cache;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.disklrucache.DiskLruCache;

import im.crisp.client.Crisp;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.Operator;
import im.crisp.client.internal.data.Website;
import im.crisp.client.internal.data.content.Event;
import im.crisp.client.internal.sync.SyncManager;
import im.crisp.client.internal.sync.model.session.Session;
import im.crisp.client.internal.sync.model.session.Settings;
import im.crisp.client.internal.sync.model.upload.Upload;
import im.crisp.client.internal.utils.DateUtils;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeMap;

/**
 * Disk cache storage for serialized objects.
 * It manages most of the Crisp data.
 */
public final class DataCache {

    /// Cache directory.
    private static final String DATA_DIR = "/im.crisp.client/cache/data";

    /// Keys.
    private static final String SETTINGS_KEY = "settings";
    private static final String SESSION_KEY = "session";
    private static final String OPERATOR_KEY = "operator";
    private static final String MESSAGES_KEY = "messages";
    private static final String MESSAGES_PENDING_KEY = "messages_pending";
    private static final String MESSAGE_KEY_PREFIX = "message_";
    private static final String UPLOAD_KEY_PREFIX = "upload_";
    /// Max cache size : 5 MiB.
    private static final int MAX_CACHE_SIZE = 5 * 1024 * 1024;
    /// Cache version.
    private static final int APP_VERSION = 2;

    /// The cache instance.
    private static DataCache instance = null;

    /// The settings instance.
    private Settings settings;

    /// The session instance.
    private Session session;

    /// The operators array (retrieved from settings or session).
    private ArrayList<Operator> operators;

    /// The last operator that answered.
    private Operator operator;

    /// The messages stored in cache.
    private ArrayList<Message> messages;

    /// The messages IDs stored in cache.
    private ArrayList<Long> messageIds;

    /// The messages pending in cache.
    private ArrayList<Message> pendingMessages;

    /// The messages IDs pending in cache.
    private ArrayList<Long> pendingIds;

    /// The current upload ID being handled.
    private String uploadId = null;

    /// The {@link DiskLruCache} managing most of the cache storage.
    private DiskLruCache cache;

    /**
     * Private constructor.
     *
     * @param context the android context.
     */
    private DataCache(@NonNull Context context) {
        File cacheDir = context.getCacheDir();
        try {
            // DATA_DIR starts with a slash, so this resolves to a subdirectory of the app cache
            // directory.
            String cachePath = cacheDir.getCanonicalPath() + DATA_DIR;
            // valueCount is 1, so every entry has a single value at index 0. Bumping APP_VERSION
            // makes DiskLruCache discard existing entries on open. Beyond MAX_CACHE_SIZE, least
            // recently used entries are evicted, which can drop a message file while its ID stays
            // in the ID list.
            cache = DiskLruCache.open(new File(cachePath), APP_VERSION, 1, MAX_CACHE_SIZE);
            // Instantiate class objects from cache
            getSettings();
            getSession();
            getOperator();
            // Load internal IDs ArrayLists
            loadMessageIds();
            // Reset uploads
            clearUpload();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates or gets the default cache instance (singleton).
     *
     * @param context the Android context.
     * @return the cache instance.
     */
    public static synchronized DataCache getInstance(Context context) {
        // The context is used only on the first call. Later calls return the existing instance and
        // ignore it.
        if (instance == null) {
            instance = new DataCache(context);
        }
        return instance;
    }

    /**
     * Creates or gets the default cache instance (singleton) from
     * the default Crisp context.
     *
     * @return the cache instance.
     */
    public static synchronized DataCache getDefaultInstance() {
        if (instance == null) {
            final Context context = Crisp.getContext();
            instance = new DataCache(context);
        }
        return instance;
    }

    /**
     * Adds an ID to the pending IDs array.
     *
     * @param id the pending ID added.
     * @return the correct save result.
     */
    private boolean addPendingId(final long id) {
        // Works on a copy so the in-memory list changes only after the disk write succeeds.
        // Callers append to pendingIds themselves. A duplicate ID returns false, which callers
        // treat as a failed save.
        final ArrayList<Long> pendingIds = new ArrayList<>(this.pendingIds);
        if (pendingIds.contains(id)) {
            return false;
        }
        pendingIds.add(id);
        return savePendingIds(pendingIds);
    }

    /**
     * Inserts a message ID into the IDs ArrayList at a specific position.
     *
     * @param id    the message ID added.
     * @param index the index to add the message.
     * @return the correct save result.
     */
    private boolean insertMessageId(final long id, int index) {
        // The index must be between 0 and the list size, or add throws.
        final ArrayList<Long> messageIds = new ArrayList<>(this.messageIds);
        messageIds.add(index, id);
        return saveMessageIds(messageIds);
    }

    /**
     * Check if the given operator is the last operator that answered.
     *
     * @param operator the operator checked.
     * @return whether it is the current operator.
     */
    private boolean isCurrentOperator(@NonNull final Operator operator) {
        Operator currentOperator = getOperator();
        return currentOperator != null && currentOperator.equals(operator);
    }

    /**
     * Persist upload data to cache.
     *
     * @param upload the upload.
     * @return the correct save result.
     */
    private boolean saveUpload(@NonNull final Upload upload) {
        try {
            // edit returns null while another edit of the same key is open, which is reported as a
            // failed save.
            final DiskLruCache.Editor editore = cache.edit(UPLOAD_KEY_PREFIX + upload.getId());
            if (editore == null) {
                return false;
            }
            final ObjectOutputStream out = new ObjectOutputStream(editore.newOutputStream(0));
            out.writeObject(upload);
            out.close();
            editore.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Persist message IDs ArrayList to cache.
     *
     * @param ids the message IDs list.
     * @return the correct save result.
     */
    private boolean saveMessageIds(@NonNull final ArrayList<Long> ids) {
        try {
            final DiskLruCache.Editor editore = cache.edit(MESSAGES_KEY);
            if (editore == null) {
                return false;
            }
            final ObjectOutputStream out = new ObjectOutputStream(editore.newOutputStream(0));
            out.writeObject(ids);
            out.close();
            editore.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Clear up messages IDs ArrayList from cache.
     *
     * @return the correct clear result.
     */
    private boolean clearMessageIds() {
        // An empty list means no entry on disk. remove returns false for a missing key, which
        // would otherwise report a failed clear.
        if (messageIds.isEmpty()) {
            return true;
        }
        try {
            if (cache.remove(MESSAGES_KEY)) {
                messageIds = new ArrayList<>(0);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Persist message to cache.
     *
     * @param message the message.
     * @return the correct save result.
     */
    private boolean saveMessage(@NonNull final Message message) {
        try {
            final DiskLruCache.Editor editore = cache.edit(MESSAGE_KEY_PREFIX + message.getId());
            if (editore == null) {
                return false;
            }
            final ObjectOutputStream out = new ObjectOutputStream(editore.newOutputStream(0));
            out.writeObject(message);
            out.close();
            editore.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Persist operator to cache.
     *
     * @param operator the operator.
     * @return the correct save result.
     */
    private boolean saveOperator(@NonNull final Operator operator) {
        try {
            final DiskLruCache.Editor editore = cache.edit(OPERATOR_KEY);
            if (editore == null) {
                return false;
            }
            final ObjectOutputStream out = new ObjectOutputStream(editore.newOutputStream(0));
            out.writeObject(operator);
            out.close();
            editore.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Persist pending IDs ArrayList to cache.
     *
     * @param ids the pending IDs list.
     * @return the correct save result.
     */
    private boolean savePendingIds(@NonNull final ArrayList<Long> ids) {
        try {
            final DiskLruCache.Editor editore = cache.edit(MESSAGES_PENDING_KEY);
            if (editore == null) {
                return false;
            }
            final ObjectOutputStream out = new ObjectOutputStream(editore.newOutputStream(0));
            out.writeObject(ids);
            out.close();
            editore.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Remove all messages from cache.
     *
     * @return the correct remove result.
     */
    private boolean clearAllMessages() {
        // No messages means nothing to clear, including the ID lists.
        if (messages.isEmpty()) {
            return true;
        }
        boolean allRemoved = true;
        // Copy IDs before we alter them
        List<Long> allIds = new ArrayList<>(messageIds);
        // Clear lists
        allRemoved = clearMessageIds();
        allRemoved = allRemoved && clearPendingIds();
        // Remove messages from cache (only if id removal was successful)
        if (allRemoved) {
            messages = new ArrayList<>(0);
            // Per-message removal results are ignored. The return value reflects only the ID
            // lists.
            for (long id : allIds) {
                removeMessage(id);
            }
            pendingMessages = new ArrayList<>(0);
        }
        return allRemoved;
    }

    /**
     * Get message by ID.
     *
     * @param id the message ID. If the ID does not exist, {@code null} is returned.
     * @return the message.
     */
    @Nullable
    private Message getCachedMessage(final long id) {
        if (!containsMessageId(id)) {
            return null;
        }
        // messages and messageIds are parallel lists: the message at index i always has the ID at
        // index i. Every insert or remove must touch both at the same position, or lookups here
        // return the wrong message.
        int indexInList = messageIds.indexOf(id);
        return messages.get(indexInList);
    }

    /**
     * Clear pending message IDs queue in cache.
     *
     * @return the correct remove result.
     */
    private boolean clearPendingIds() {
        if (pendingIds.isEmpty()) {
            return true;
        }
        try {
            if (cache.remove(MESSAGES_PENDING_KEY)) {
                pendingIds = new ArrayList<>(0);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Retrieve message from cache.
     *
     * @param id the message ID. If the ID does not exist, {@code null} is returned.
     * @return the cached message.
     */
    @Nullable
    private Message loadMessage(final long id) {
        try {
            final DiskLruCache.Snapshot snapshot = cache.get(MESSAGE_KEY_PREFIX + id);
            if (snapshot == null) {
                return null;
            }
            try {
                final ObjectInputStream in = new ObjectInputStream(snapshot.getInputStream(0));
                return (Message) in.readObject();
            } finally {
                snapshot.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Remove message from cache.
     *
     * @param id the message ID.
     * @return the correct remove result.
     */
    private boolean removeMessage(final long id) {
        try {
            return cache.remove(MESSAGE_KEY_PREFIX + id);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Remove message ID from cache persisted IDs queue.
     *
     * @param id the message ID.
     * @return the correct removal result.
     */
    private boolean removeMessageId(final long id) {
        final ArrayList<Long> messageIds = new ArrayList<>(this.messageIds);
        messageIds.remove((Long) id);
        return saveMessageIds(messageIds);
    }

    /**
     * Retrieve message IDs queue from cache.
     *
     * @return the message IDs list.
     */
    @NonNull
    private ArrayList<Long> loadMessageIds() {
        if (messageIds == null) {
            try {
                final DiskLruCache.Snapshot snapshot = cache.get(MESSAGES_KEY);
                final ArrayList<Long> messageIds;
                if (snapshot == null) {
                    messageIds = new ArrayList<Long>(0);
                } else {
                    try {
                        final ObjectInputStream in = new ObjectInputStream(snapshot.getInputStream(0));
                        messageIds = new ArrayList<Long>((List<Long>) in.readObject());
                    } finally {
                        snapshot.close();
                    }
                }
                this.messageIds = messageIds;
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                this.messageIds = new ArrayList<Long>(0);
            }
            // Must run after messageIds is set: getMessages loads one entry per ID.
            getMessages();
            // Pending IDs come last because getPendingMessages resolves them through the already
            // loaded messages.
            getPendingIds();
        }
        return messageIds;
    }

    /**
     * Remove a message from cache persisted IDs queue.
     *
     * @param id the message ID.
     * @return the correct removal result.
     */
    private boolean removePendingId(final long id) {
        final ArrayList<Long> pendingIds = new ArrayList<>(this.pendingIds);
        pendingIds.remove((Long) id);
        return savePendingIds(pendingIds);
    }

    /**
     * Retrieve message IDs pending queue from cache.
     *
     * @return the message IDs list.
     */
    @NonNull
    private ArrayList<Long> getPendingIds() {
        if (pendingIds == null) {
            try {
                final DiskLruCache.Snapshot snapshot = cache.get(MESSAGES_PENDING_KEY);
                final ArrayList<Long> pendingIds;
                if (snapshot == null) {
                    pendingIds = new ArrayList<Long>(0);
                } else {
                    try {
                        final ObjectInputStream in = new ObjectInputStream(snapshot.getInputStream(0));
                        pendingIds = new ArrayList<Long>((List<Long>) in.readObject());
                    } finally {
                        snapshot.close();
                    }
                }
                this.pendingIds = pendingIds;
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                this.pendingIds = new ArrayList<Long>(0);
            }
            getPendingMessages();
        }
        return pendingIds;
    }

    /**
     * Update the operators list from session or settings data.
     */
    private void updateOperators() {
        // Session operators take precedence over settings operators. With neither, the list is
        // empty rather than null.
        if (session != null) {
            operators = new ArrayList<>(session.getOperators());
        } else if (settings != null) {
            operators = new ArrayList<>(settings.operators);
        } else {
            operators = new ArrayList<>(0);
        }
    }

    /**
     * Finds an operator by his associated website ID.
     *
     * @param website the website.
     * @return the operator found, or {@code null}.
     */
    @Nullable
    public Operator findOperator(@NonNull final Website website) {
        if (operators == null) {
            return null;
        }
        final String websiteId = website.getId();
        Operator res = null;
        ArrayList<Operator> copy = new ArrayList<Operator>(operators);
        Iterator<Operator> it = copy.iterator();
        // Returns the first operator whose websiteId matches.
        while (res == null && it.hasNext()) {
            final Operator operator = it.next();
            if (operator.websiteId.equals(websiteId)) {
                res = operator;
            }
        }
        return res;
    }

    /**
     * Retrieve messages from cache using a list of message IDs.
     *
     * @param ids the messages IDs list.
     * @return the messages from the list of IDs (order preserved).
     */
    @NonNull
    public final List<Message> getMessages(@NonNull List<Long> ids) {
        // Unknown IDs are skipped, so the result can be shorter than ids but keeps their order.
        List<Message> messages = new ArrayList<>(ids.size());
        for (long id : ids) {
            Message message = getCachedMessage(id);
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * Clears up the last operator that answered.
     * If operator removal also went through, store as {@code null}.
     *
     * @return the correct clear result.
     */
    public final boolean clearOperator() {
        // Nothing to remove when no operator is loaded, which also avoids remove returning false
        // for a missing key.
        if (operator == null) {
            return true;
        }
        try {
            if (cache.remove(OPERATOR_KEY)) {
                operator = null;
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Adds a message to cache (as well as pending queue if necessary).
     *
     * @param message the message added.
     * @return the correct add result.
     */
    public synchronized boolean addMessage(@NonNull final Message message) {
        final long id = message.getId();
        // Duplicate IDs are rejected, keeping IDs unique in the parallel lists.
        if (containsMessageId(id)) {
            return false;
        }

        // Re-order messages following the insertion of the new message
        ArrayList<Message> messages = new ArrayList<Message>(this.messages);
        messages.add(message);

        // Compare by sign instead of casting diff to int. A gap above 2^31 ms (about 24.8 days)
        // would overflow an int and invert the order.
        Collections.sort(messages, (message1, message2) -> {
            long diff = message1.getDate().getTime() - message2.getDate().getTime();
            if (diff > 0) {
                return 1;
            }
            if (diff < 0) {
                return -1;
            }
            return 0;
        });
        // The sort is stable and the new message was appended last, so it lands after any messages
        // with the same timestamp. The other messages keep their order, so this index is also the
        // right insertion point for this.messages and messageIds.
        int newMessageIndex = messages.indexOf(message);

        Website website = message.getWebsite();
        boolean readByUser = message.isReadByUser();
        boolean readByOperator = message.isReadByOperator();
        Operator operator = null;
        Message previousMessage = null;
        boolean previousMessageWasDirty = false;

        // The operator is looked up only for messages read by the user.
        if (readByUser) {
            operator = findOperator(website);
        }

        // The message with this reserved ID is not grouped with the previous one
        if (message.getId() != -10003L) {
            String currentWebsiteId = null;
            String previousWebsiteId = null;

            if (website != null) {
                currentWebsiteId = website.getId();
            }

            // gets message before the one that's being inserted
            if (newMessageIndex > 0) {
                previousMessage = messages.get(newMessageIndex - 1);
            }

            if (previousMessage != null) {
                final Website previousWebsite = previousMessage.getWebsite();
                if (previousWebsite != null) {
                    previousWebsiteId = previousWebsite.getId();
                }
            }

            // Same sender means equal website IDs, or neither message having a website.
            if (
                previousMessage != null &&
                (
                    (currentWebsiteId == null && previousWebsiteId == null) ||
                    (currentWebsiteId != null && currentWebsiteId.equals(previousWebsiteId)) ||
                    (previousWebsiteId != null && previousWebsiteId.equals(currentWebsiteId))
                )
            ) {
                // The previous message and this one are from the same sender: the previous one
                // no longer ends the group.
                // It is updated once the insert fully succeeded.
                previousMessageWasDirty = true;
            } else {
                // This message starts a new group
                message.setFirstOfGroup(true);
            }
        }

        // Add and save message, just save the operator if any

        final boolean messageSaved = saveMessage(message);
        // This passes when the message was read by the operator or not read by the user. Otherwise
        // an operator for its website must exist and be current or saved. A user-read message with
        // no matching operator makes the whole add return false.
        final boolean operatorSaved = messageSaved && (
            readByOperator || !readByUser
                || (operator != null && (isCurrentOperator(operator) || saveOperator(operator)))
        );
        // Each step runs only if the earlier ones succeeded. Disk is written before any in-memory
        // list changes.
        final boolean idsSaved = operatorSaved && insertMessageId(id, newMessageIndex);
        // Only messages read by neither side go to the pending queue.
        final boolean pendingSaved = idsSaved && (readByUser || readByOperator || addPendingId(id));

        // Memory is updated only after every disk write succeeded, at the same index in both
        // parallel lists.
        if (messageSaved && operatorSaved && idsSaved && pendingSaved) {
            messageIds.add(newMessageIndex, id);
            if (!readByUser && !readByOperator) {
                pendingIds.add(id);
                pendingMessages.add(message);
            }
            this.messages.add(newMessageIndex, message);

            // Listeners are told only after the insert fully succeeded.
            if (previousMessageWasDirty) {
                // One of the previous messages was aggregated with the inserted message,
                // propagate the update
                previousMessage.setLastOfGroup(false);
                // The previous message is already cached, so the index lookup in updateMessage
                // succeeds.
                if (updateMessage(previousMessage, false)) {
                    SyncManager.getInstance().onMessageUpdated(previousMessage);
                }
            }

            if (operator != null) {
                this.operator = operator;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Update existing message.
     *
     * @param message  the message.
     * @param pushPend if true, fail when the message is not already cached.
     * @return the correct update result.
     */
    public synchronized boolean updateMessage(@NonNull final Message message, final boolean pushPend) {
        final long id = message.getId();
        // With pushPend false the caller must ensure the ID is cached. Otherwise indexOf returns
        // -1 and set throws.
        if (pushPend && !containsMessageId(id)) {
            return false;
        }
        final boolean saved = saveMessage(message);
        if (saved) {
            final int index = messageIds.indexOf(id);
            messages.set(index, message);
            return true;
        }
        return false;
    }

    /**
     * Update existing message.
     *
     * @param message  the message.
     * @param pushPend if true, fail when the message is not already cached.
     * @param update   if true, add the message to the pending queue.
     * @return the correct update result.
     */
    public synchronized boolean updateMessageWithPending(
        @NonNull final Message message,
        final boolean pushPend,
        final boolean update
    ) {
        final long id = message.getId();
        if (pushPend && !containsMessageId(id)) {
            return false;
        }
        final boolean saved = saveMessage(message);
        if (saved) {
            if (update && addPendingId(id)) {
                pendingIds.add(id);
                pendingMessages.add(message);
            } else {
                final int index = messageIds.indexOf(id);
                messages.set(index, message);
            }
            return true;
        }
        return false;
    }

    /**
     * Persist {@link Session} object to cache.
     *
     * @param session the session.
     * @return the correct save result.
     */
    public final synchronized boolean saveSession(@NonNull final Session session) {
        try {
            final DiskLruCache.Editor editore = cache.edit(SESSION_KEY);
            if (editore == null) {
                return false;
            }
            final ObjectOutputStream out = new ObjectOutputStream(editore.newOutputStream(0));
            out.writeObject(session);
            out.close();
            editore.commit();
            // Memory is updated only after commit. Operators are then rebuilt so the session's
            // list replaces the settings' list.
            this.session = session;
            updateOperators();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Persist {@link Settings} object to cache.
     *
     * @param settings the settings.
     * @return the correct save result.
     */
    public final boolean saveSettings(Settings settings) {
        try {
            final DiskLruCache.Editor editore = cache.edit(SETTINGS_KEY);
            if (editore == null) {
                return false;
            }
            final ObjectOutputStream out = new ObjectOutputStream(editore.newOutputStream(0));
            out.writeObject(settings);
            out.close();
            editore.commit();
            this.settings = settings;
            updateOperators();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Set the upload URL on cached upload data.
     *
     * @param upload the upload data.
     * @param url    the upload URL to set.
     * @return the correct upload update result.
     */
    public final synchronized boolean setUploadUrl(@NonNull final Upload upload, @NonNull final URL url) {
        final Upload currentUpload = getUpload();
        // Only the upload currently tracked by uploadId can be changed, matched by ID.
        if (currentUpload == null || !upload.getId().equals(currentUpload.getId())) {
            return false;
        }
        // This changes the freshly read copy, not the argument, and then writes it back.
        currentUpload.setUrl(url);
        return saveUpload(currentUpload);
    }

    /**
     * Mark a message as non-pending in the pending cache.
     *
     * @param message that has been acknowledged.
     * @param pending update the message pending status.
     * @return the updated acknowledged message.
     */
    @Nullable
    public synchronized Message acknowledgeMessage(@NonNull final Message message, boolean pending) {
        final long id = message.getId();
        Message msg = getMessage(id);
        if (msg == null) {
            return null;
        }
        // dont show failed indicator anymore
        msg.setFailed(false);
        // pending true means the acknowledgement clears the pending status and removes the message
        // from the pending queue.
        msg.setPending(!pending);
        boolean messageUpdated = updateMessage(msg, false);
        if (messageUpdated && (!pending || removePendingId(id))) {
            if (pending) {
                // pendingIds and pendingMessages are parallel, so both lose the same index.
                final int indexInPend = pendingIds.indexOf(id);
                if (indexInPend >= 0) {
                    pendingIds.remove(indexInPend);
                    pendingMessages.remove(indexInPend);
                }
            }
            return msg;
        }
        return null;
    }

    /**
     * Delete existing message.
     *
     * @param id the message id.
     * @return the correct delete result.
     */
    public final synchronized boolean deleteMessage(final long id) {
        if (!containsMessageId(id)) {
            return false;
        }
        // The persisted ID list is updated first. If that fails, nothing in memory changes.
        boolean deleted = removeMessageId(id);
        if (deleted) {
            removeMessage(id);
            int messageIndex = messageIds.indexOf(id);
            // The int index selects remove(int) by position, not remove(Object) by Long value.
            // Both lists lose the same slot.
            messageIds.remove(messageIndex);
            messages.remove(messageIndex);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Set existing upload in cache.
     *
     * @param upload the upload.
     * @return the correct set result.
     */
    public final synchronized boolean startUpload(@NonNull final Upload upload) {
        // Only one upload at a time. clearUpload must run before another can start.
        if (uploadId != null) {
            return false;
        }
        final boolean saved = saveUpload(upload);
        if (saved) {
            uploadId = upload.getId();
            return true;
        }
        return false;
    }

    ////////////////
    // Chat events
    ////////////////

    /**
     * Mark a message as delivered.
     *
     * @param ids the messages IDs delivered.
     */
    public synchronized boolean markMessagesDelivered(@NonNull List<Long> ids) {
        boolean allSet = true;
        for (long id : ids) {
            Message message = getCachedMessage(id);
            if (message != null) {
                // Read before setDelivered, which may change what isRead reports.
                boolean wasRead = message.isRead();
                message.setDelivered(true);
                message.setLastRead(wasRead);
                boolean messageSet = updateMessage(message, false);
                if (!messageSet) {
                    allSet = false;
                } else if (wasRead) {
                    // Message was also read: the read messages right before it
                    // are no longer the last read one
                    int index = messageIds.indexOf(id);
                    // subList excludes the message itself. The copy keeps reverse() from
                    // reordering the cached list.
                    List<Message> previousMessages = new ArrayList<Message>(messages.subList(0, index));
                    Collections.reverse(previousMessages);

                    ArrayList<Message> messagesToUpdate = new ArrayList<>(0);
                    // Walks back only through the run of read messages directly before this one
                    // and stops at the first unread message. Example: [A read+lastRead, B unread,
                    // C read+lastRead, D now delivered and read]: only C is cleared, and A keeps
                    // its flag.
                    for (Message previousMessage : previousMessages) {
                        if (previousMessage.isRead()) {
                            if (previousMessage.isLastRead()) {
                                previousMessage.setLastRead(false);
                                messagesToUpdate.add(previousMessage);
                            }
                        } else {
                            break;
                        }
                    }

                    // Update the previous messages after traversing the list
                    for (Message previousMessage : messagesToUpdate) {
                        if (updateMessage(previousMessage, false)) {
                            SyncManager.getInstance().onMessageUpdated(previousMessage);
                        }
                    }
                }
            }
        }
        return allSet;
    }

    /**
     * Retrieve message by ID.
     *
     * @param id the message ID. If the ID does not exist, {@code null} is returned.
     * @return the cached message.
     */
    @Nullable
    public final Message getMessage(final long id) {
        return getCachedMessage(id);
    }

    /**
     * Remove existing upload from cache.
     *
     * @return the correct remove result.
     */
    public final synchronized boolean clearUpload() {
        if (uploadId == null) {
            return true;
        }
        try {
            if (cache.remove(UPLOAD_KEY_PREFIX + uploadId)) {
                uploadId = null;
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Clear up cache entry for {@link Session} data.
     * If session removal also went through, store as {@code null}.
     * Also remove all messages, operator and pending IDs from cache.
     *
     * @return the correct clear result.
     */
    public final synchronized boolean clearSession() {
        if (session == null) {
            return true;
        }
        try {
            if (clearAllMessages() && clearOperator() && cache.remove(SESSION_KEY)) {
                session = null;
                updateOperators();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks if the messages queue contains a messages (by ID).
     *
     * @param id the message ID.
     * @return the existence state.
     */
    public final boolean containsMessageId(final long id) {
        return messageIds.contains(id);
    }

    /**
     * Retrieve the last operator that answered the session.
     *
     * @return the cached operator.
     */
    @Nullable
    public final Operator getOperator() {
        // null means both "not loaded" and "absent", so a missing entry is read from disk again on
        // every call.
        if (operator == null) {
            try {
                final DiskLruCache.Snapshot snapshot = cache.get(OPERATOR_KEY);
                if (snapshot == null) {
                    operator = null;
                } else {
                    try {
                        final ObjectInputStream in = new ObjectInputStream(snapshot.getInputStream(0));
                        operator = (Operator) in.readObject();
                    } finally {
                        snapshot.close();
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                operator = null;
            }
        }
        return operator;
    }

    /**
     * Checks if the pending messages queue contains a messages (by ID).
     *
     * @param id the message ID.
     * @return the existence state.
     */
    public final boolean containsPendingId(final long id) {
        return pendingIds.contains(id);
    }

    /**
     * Retrieve events from cache.
     *
     * @return events list.
     */
    @NonNull
    public final ArrayList<Event> getEvents() {
        // Works on a copy so concurrent changes to the cached list do not disturb iteration.
        final List<Message> messages = new ArrayList<>(getMessages());
        final ArrayList<Event> events = new ArrayList<>(messages.size());
        final ListIterator<Message> it = messages.listIterator();
        while (it.hasNext()) {
            final Message message = it.next();
            if (message.isEvent()) {
                events.add((Event) message.getContent());
            }
        }
        return events;
    }

    /**
     * Retrieve messages from cache.
     *
     * @return messages ArrayList.
     */
    @NonNull
    public final ArrayList<Message> getMessages() {
        // Loaded lazily once. Requires messageIds to be loaded already.
        if (messages == null) {
            messages = new ArrayList<>(messageIds.size());
            final ListIterator<Long> it = messageIds.listIterator();
            while (it.hasNext()) {
                final Message message = loadMessage(it.next());
                if (message != null) {
                    messages.add(message);
                } else {
                    // Drops IDs whose message entry is missing, for example after LRU eviction.
                    // This keeps messageIds parallel to messages. The shortened ID list is not
                    // written back to disk.
                    it.remove();
                }
            }
        }
        return messages;
    }

    ////////////////
    // Cache getters
    ////////////////

    /**
     * Retrieve messages from cache categorized by date.
     *
     * @return messages by date TreeMap.
     */
    @NonNull
    public final TreeMap<Date, ArrayList<Message>> getMessagesByDate() {
        final TreeMap<Date, ArrayList<Message>> messagesByDate = new TreeMap<Date, ArrayList<Message>>();
        ArrayList<Message> messagesForDate = null;
        Date prevDate = null;

        for (Message message : new ArrayList<Message>(getMessages())) {
            Date messageDate = message.getDate();
            if (prevDate == null) {
                messagesForDate = new ArrayList<Message>(Collections.singletonList(message));
            } else if (DateUtils.isSameDay(prevDate, messageDate)) {
                // Same day: keep the date of the first message of the group
                messagesForDate.add(message);
                // prevDate is not advanced for same-day messages, so each map key is the timestamp
                // of the day's first message. Example: 09:00 and 15:00 on day 1, then 10:00 on day
                // 2, give the keys day1 09:00 (two messages) and day2 10:00 (one message). This
                // assumes messages are in date order.
                continue;
            } else {
                messagesByDate.put(prevDate, messagesForDate);
                messagesForDate = new ArrayList<Message>(Collections.singletonList(message));
            }
            prevDate = messageDate;
        }
        // The last day's group is never put inside the loop, so it is added here. An empty message
        // list leaves the map empty.
        if (prevDate != null && !messagesByDate.containsKey(prevDate)) {
            messagesByDate.put(prevDate, messagesForDate);
        }
        return messagesByDate;
    }

    /**
     * Retrieve operators of a session.
     *
     * @return the operators list.
     */
    @Nullable
    public final ArrayList<Operator> getOperators() {
        return operators;
    }

    /**
     * Retrieve pending messages from cache.
     *
     * @return pending messages ArrayList.
     */
    @NonNull
    public final ArrayList<Message> getPendingMessages() {
        if (pendingMessages == null) {
            // Requires messages and messageIds to be loaded, since the lookup goes through
            // getCachedMessage.
            pendingMessages = new ArrayList<>(pendingIds.size());
            final ListIterator<Long> it = pendingIds.listIterator();
            while (it.hasNext()) {
                final Message message = getCachedMessage(it.next());
                if (message != null) {
                    pendingMessages.add(message);
                } else {
                    // Pending IDs whose message is not cached are dropped in memory only.
                    it.remove();
                }
            }
        }
        return pendingMessages;
    }

    /**
     * Retrieve upload data from cache.
     *
     * @return the cached upload data.
     */
    @Nullable
    public final Upload getUpload() {
        if (uploadId == null) {
            return null;
        }
        try {
            final DiskLruCache.Snapshot snapshot = cache.get(UPLOAD_KEY_PREFIX + uploadId);
            if (snapshot == null) {
                // A missing entry forgets uploadId so a new upload can start.
                uploadId = null;
                return null;
            }
            final ObjectInputStream in = new ObjectInputStream(snapshot.getInputStream(0));
            // Each call returns a newly deserialized object. Changes to it are kept only through
            // saveUpload.
            return (Upload) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            uploadId = null;
        }
        return null;
    }

    /**
     * Retrieve the session from cache.
     *
     * @return the cached session.
     */
    @Nullable
    public final Session getSession() {
        if (session == null) {
            try {
                final DiskLruCache.Snapshot snapshot = cache.get(SESSION_KEY);
                if (snapshot == null) {
                    session = null;
                } else {
                    try {
                        final ObjectInputStream in = new ObjectInputStream(snapshot.getInputStream(0));
                        session = (Session) in.readObject();
                    } finally {
                        snapshot.close();
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                session = null;
            } finally {
                // Runs even when reading fails, so operators falls back to settings or to an empty
                // list.
                updateOperators();
            }
        }
        return session;
    }

    /**
     * Retrieve the settings from cache.
     *
     * @return the cached settings.
     */
    @Nullable
    public final Settings getSettings() {
        if (settings == null) {
            try {
                final DiskLruCache.Snapshot snapshot = cache.get(SETTINGS_KEY);
                if (snapshot == null) {
                    settings = null;
                } else {
                    try {
                        final ObjectInputStream in = new ObjectInputStream(snapshot.getInputStream(0));
                        settings = (Settings) in.readObject();
                    } finally {
                        snapshot.close();
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                settings = null;
            } finally {
                // Runs even when reading fails, so operators always reflects the current session
                // and settings fields.
                updateOperators();
            }
        }
        return settings;
    }

    /**
     * Check if there are unread messages.
     *
     * @return the existence state.
     */
    public final boolean hasUnreadMessages() {
        List<Message> messages = new ArrayList<>(this.messages);
        boolean unread = false;
        for (Message message : messages) {
            if (!message.isRead()) {
                unread = true;
                break;
            }
        }
        return unread;
    }
}

package im.crisp.client.internal.data;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import im.crisp.client.internal.data.content.Content;
import im.crisp.client.internal.data.content.Event;
import im.crisp.client.internal.data.content.TextContent;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Crisp SDK's Message: one chat message, as sent on the wire (the serialized
 * names) and as kept in the cache (with the local flags).
 */
public class Message implements Serializable {

    public static final Type PREVIEW_LIST_TYPE = new TypeToken<ArrayList<Object>>() {}.getType();

    private static final SecureRandom RANDOM = new SecureRandom();

    public enum From {
        @SerializedName("user") USER,
        @SerializedName("operator") OPERATOR
    }

    public enum Origin { CHAT, EMAIL, OTHER }

    public enum ContentType {
        @SerializedName("text") TEXT,
        @SerializedName("file") FILE,
        @SerializedName("animation") ANIMATION,
        @SerializedName("audio") AUDIO,
        @SerializedName("picker") PICKER,
        @SerializedName("field") FIELD;

        /** The content class of each type that can be read. */
        public static final Map<ContentType, Class<? extends Content>> TYPE_TO_CLASS = new EnumMap<>(ContentType.class);

        static {
            TYPE_TO_CLASS.put(TEXT, TextContent.class);
            TYPE_TO_CLASS.put(FILE, Event.class);
            TYPE_TO_CLASS.put(ANIMATION, Event.class);
            TYPE_TO_CLASS.put(AUDIO, Event.class);
        }
    }

    @SerializedName("content")
    private Content content;
    @SerializedName("fingerprint")
    private long fingerprint;
    @SerializedName("from")
    private From from;
    @SerializedName("is_me")
    private boolean isMe;
    @SerializedName("origin")
    private Origin origin;
    @SerializedName("preview")
    private List preview;
    @SerializedName("timestamp")
    private Date timestamp;
    @SerializedName("type")
    private ContentType type;
    @SerializedName("read")
    private boolean read;
    @SerializedName("user")
    private Website user;

    // Local state, not part of the wire form (DataTypeAdapterFactory drops it).
    @SerializedName("delivered")
    private boolean delivered;
    @SerializedName("pending")
    private boolean pending;
    @SerializedName("failed")
    private boolean failed;
    @SerializedName("last_read")
    private boolean lastRead;
    @SerializedName("first_of_group")
    private boolean firstOfGroup;
    @SerializedName("last_of_group")
    private boolean lastOfGroup = true;

    public Message(Content content, long fingerprint, From from, boolean isMe, Origin origin, List preview,
                   Date timestamp, ContentType type, boolean read, Website user) {
        this.content = content;
        this.fingerprint = fingerprint;
        this.from = from;
        this.isMe = isMe;
        this.origin = origin;
        this.preview = preview;
        this.timestamp = timestamp;
        this.type = type;
        this.read = read;
        this.user = user;
        this.delivered = true;
    }

    /** A new message of the user, from this chat, now; it stays pending until the server has it. */
    public static Message fromContent(Content content) {
        ContentType type = content instanceof TextContent ? ContentType.TEXT : ContentType.FILE;
        long fingerprint = System.currentTimeMillis() * 1000 + RANDOM.nextInt(1000);
        Message message = new Message(content, fingerprint, From.USER, true, Origin.CHAT, null, new Date(), type, false, null);
        message.pending = true;
        message.delivered = false;
        return message;
    }

    public long getId() {
        return fingerprint;
    }

    public Date getDate() {
        return timestamp;
    }

    public Website getWebsite() {
        return user;
    }

    public Content getContent() {
        return content;
    }

    public ContentType getContentType() {
        return type;
    }

    public boolean isEvent() {
        return content instanceof Event;
    }

    /** A message of the operator has reached the user. */
    public boolean isReadByUser() {
        return from == From.OPERATOR;
    }

    /** A message of the user has reached the operator side. */
    public boolean isReadByOperator() {
        return from == From.USER && delivered;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isLastRead() {
        return lastRead;
    }

    public void setLastOfGroup(boolean lastOfGroup) {
        this.lastOfGroup = lastOfGroup;
    }

    public void setFirstOfGroup(boolean firstOfGroup) {
        this.firstOfGroup = firstOfGroup;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public void setLastRead(boolean lastRead) {
        this.lastRead = lastRead;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Message && ((Message) o).fingerprint == fingerprint;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(fingerprint);
    }
}

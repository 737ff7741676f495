/*
 * Builds a TextMessage from an incoming JSON object, reading fingerprint, sender, origin, flags,
 * preview, timestamp and user, then decoding content according to the type field. Values with
 * their own classes are handed to the Gson context, so the adapters registered with that Gson
 * decide their format. Handled failures surface as a JsonParseException wrapping the original.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.Website;
import im.crisp.client.internal.data.content.Content;
import im.crisp.client.internal.data.content.TextContent;
import im.crisp.client.internal.network.payloads.incoming.TextMessage;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public final class TextMessageDeserializer
    implements JsonDeserializer<TextMessage> {
  @Override
  public TextMessage deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    try {
      final JsonObject jo = json.getAsJsonObject();
      // getAsLong accepts a number or a numeric string; any other string throws
      // NumberFormatException, caught below.
      final long fingerprint = jo.getAsJsonPrimitive("fingerprint").getAsLong();
      final Message.From from = context.deserialize(jo.getAsJsonPrimitive("from"), Message.From.class);
      final boolean isMe = jo.has("is_me") && jo.getAsJsonPrimitive("is_me").getAsBoolean();
      final Message.Origin origin = context.deserialize(jo.getAsJsonPrimitive("origin"), Message.Origin.class);
      // Null unless a preview key exists and is not JSON null.
      final List preview = jo.has("preview") && !jo.get("preview").isJsonNull() ?
          context.deserialize(jo.getAsJsonArray("preview"), Message.PREVIEW_LIST_TYPE) : null;
      final boolean read = jo.has("read") && jo.getAsJsonPrimitive("read").getAsBoolean();
      final Date timestamp = context.deserialize(jo.getAsJsonPrimitive("timestamp"), Date.class);
      final Website user = context.deserialize(jo.getAsJsonObject("user"), Website.class);

      final Message.ContentType type = context.deserialize(jo.getAsJsonPrimitive("type"), Message.ContentType.class);
      // This map lookup is the only check on type; a value without an entry is rejected just
      // after.
      final Class<? extends Content> contentClass = Message.ContentType.TYPE_TO_CLASS.get(type);

      if (contentClass == null) {
        throw new JsonParseException("type field: expected one of [text, file, animation, audio, " +
            "picker, field] found " + type);
      }

      final JsonElement contentElement = jo.get("content");
      final Content content;
      // Primitive content becomes TextContent even when type maps to another class, for example a
      // string with type file; only objects use the mapped class.
      if (contentElement.isJsonPrimitive()) {
        final String textContent = contentElement.getAsString();
        content = new TextContent(textContent);
      } else {
        content = context.deserialize(contentElement.getAsJsonObject(), contentClass);
      }

      return new TextMessage(
          content,
          fingerprint,
          from,
          isMe,
          origin,
          preview,
          timestamp,
          type,
          read,
          user
      );
    } catch (JsonParseException | IllegalStateException | NumberFormatException ex) {
      // Also catches the JsonParseException thrown for an unmapped type, so that message appears
      // as the cause.
      throw new JsonParseException(ex);
    }
  }
}

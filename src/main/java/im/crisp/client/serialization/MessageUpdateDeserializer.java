/*
 * Decodes an update to an existing message, carrying only its fingerprint and new content. The
 * content class is not in the payload, so the message must already be in the default DataCache
 * before this runs, or decoding fails. A missing message or an unmapped content type ends as a
 * JsonParseException.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.cache.DataCache;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.content.Content;
import im.crisp.client.internal.data.content.TextContent;
import im.crisp.client.internal.network.payloads.incoming.MessageUpdate;

import java.lang.reflect.Type;

public final class MessageUpdateDeserializer
    implements JsonDeserializer<MessageUpdate> {
  @Override
  public MessageUpdate deserialize(JsonElement json, Type typeOfT,
                                   JsonDeserializationContext context) throws JsonParseException {
    try {
      final JsonObject jo = json.getAsJsonObject();
      final long fingerprint = jo.getAsJsonPrimitive("fingerprint").getAsLong();

      // The content type comes from the cached message with the same fingerprint
      final Message message =
          DataCache.getDefaultInstance().getMessage(fingerprint);

      if (message == null) {
        // Thrown as IllegalArgumentException so the catch at the end turns it into a
        // JsonParseException.
        throw new IllegalArgumentException(
            "message with fingerprint " + fingerprint + "not found"
        );
      }

      final Message.ContentType type = message.getContentType();
      final Class<? extends Content> contentClass = Message.ContentType.TYPE_TO_CLASS.get(type);

      if (contentClass == null) {
        throw new JsonParseException("type field: expected one of [text, file, animation, audio, " +
            "picker, field] found " + type);
      }

      final JsonElement contentElement = jo.get("content");
      final Content content;
      // As in the full message deserializers, string content becomes TextContent whatever the
      // cached type is.
      if (contentElement.isJsonPrimitive()) {
        final String textContent = contentElement.getAsString();
        content = new TextContent(textContent);
      } else {
        content = context.deserialize(contentElement.getAsJsonObject(), contentClass);
      }

      // Only fingerprint and content are kept; any other fields in the payload are ignored.
      return new MessageUpdate(
          fingerprint,
          content
      );
    } catch (JsonParseException | IllegalArgumentException ex) {
      throw new JsonParseException(ex);
    }
  }
}

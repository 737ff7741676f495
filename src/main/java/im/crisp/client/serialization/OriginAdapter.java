/*
 * Converts a message origin between its enum constant and a JSON string. Writing maps each
 * constant to a fixed string. Reading maps any string other than the two known ones to OTHER, so
 * an integration origin such as "urn:x" is read as OTHER and written back only as "urn", without
 * its suffix.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.Message;

import java.lang.reflect.Type;

/**
 * Serializes and deserializes {@link Message.Origin}: {@code "chat"}, {@code "email"}, and any
 * other origin (such as an integration's {@code "urn:..."}) as {@link Message.Origin#OTHER}.
 */
public final class OriginAdapter
    implements JsonSerializer<Message.Origin>, JsonDeserializer<Message.Origin> {
  private static final String CHAT = "chat";
  private static final String EMAIL = "email";
  private static final String OTHER = "urn";

  @Override
  public JsonElement serialize(Message.Origin src, Type typeOfSrc,
      JsonSerializationContext context) {
    switch (src) {
      case CHAT:
        return new JsonPrimitive(CHAT);
      case EMAIL:
        return new JsonPrimitive(EMAIL);
      default:
        // OTHER holds no detail of what was read, so every such origin is written as the same bare
        // prefix.
        return new JsonPrimitive(OTHER);
    }
  }

  @Override
  public Message.Origin deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    // Numbers, booleans, JSON null, objects and arrays are refused rather than read as OTHER; only
    // a JSON string reaches the switch.
    if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isString()) {
      throw new JsonParseException("origin field: expected String, found " + json.getClass());
    }
    switch (json.getAsString()) {
      case CHAT:
        return Message.Origin.CHAT;
      case EMAIL:
        return Message.Origin.EMAIL;
      default:
        return Message.Origin.OTHER;
    }
  }
}

/*
 * Converts IdentityRequirement in both directions, using the three string constants below plus
 * false. Unlike GameStateAdapter, deserialize has no null shortcut. A JSON null reaches
 * getAsJsonPrimitive, which throws, and ends as a JsonParseException.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.config.settings.IdentityRequirement;

import java.lang.reflect.Type;

/**
 * Serializes and deserializes the {@link IdentityRequirement} enum:
 *
 * <ul>
 *   <li>{@link IdentityRequirement#UNDECIDED} ({@code "default"})</li>
 *   <li>{@link IdentityRequirement#EMAIL} ({@code "email"})</li>
 *   <li>{@link IdentityRequirement#PHONE} ({@code "phone"})</li>
 *   <li>{@link IdentityRequirement#PROVIDED_OR_NOT_REQUIRED} ({@code false})</li>
 * </ul>
 */
public final class IdentityAdapter implements JsonSerializer<IdentityRequirement>,
    JsonDeserializer<IdentityRequirement> {
  /**
   * Each constant serves both as the written value and as a switch label when reading, so the two
   * directions stay in step.
   */
  private static final String DEFAULT_VALUE = "default";
  private static final String EMAIL = "email";
  private static final String PHONE = "phone";

  @Override
  public JsonElement serialize(IdentityRequirement src, Type typeOfSrc,
      JsonSerializationContext context) {
    switch (src) {
      case UNDECIDED:
        return new JsonPrimitive(DEFAULT_VALUE);
      case EMAIL:
        return new JsonPrimitive(EMAIL);
      case PHONE:
        return new JsonPrimitive(PHONE);
      case PROVIDED_OR_NOT_REQUIRED:
        return new JsonPrimitive(false);
      default:
        // Any constant not listed is written as JSON null, which deserialize would then reject.
        return JsonNull.INSTANCE;
    }
  }

  @Override
  public IdentityRequirement deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    try {
      final JsonPrimitive primitive = json.getAsJsonPrimitive();

      if (primitive.isBoolean()) {
        // Only false maps to a value; true falls through to the final exception.
        if (!json.getAsBoolean()) {
          return IdentityRequirement.PROVIDED_OR_NOT_REQUIRED;
        }
      }

      if (primitive.isString()) {
        // A string other than the three constants, such as "sms", matches no case and also ends at
        // the final exception.
        switch (json.getAsString()) {
          case EMAIL:
            return IdentityRequirement.EMAIL;
          case PHONE:
            return IdentityRequirement.PHONE;
          case DEFAULT_VALUE:
            return IdentityRequirement.UNDECIDED;
        }
      }
    } catch (IllegalStateException ex) {
      // Objects, arrays and JSON null all land here as an IllegalStateException from
      // getAsJsonPrimitive.
      throw new JsonParseException(ex);
    }

    throw new JsonParseException(
        "identity field: expected false boolean or String"
            + ", found " + json.getClass()
    );
  }
}

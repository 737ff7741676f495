/*
 * Converts GameState in both directions. serialize switches on the constant, while deserialize
 * checks the primitive's kind and value and throws for anything it does not recognize.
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

import im.crisp.client.internal.data.config.settings.GameState;

import java.lang.reflect.Type;

/**
 * Serializes and deserializes the {@link GameState} enum:
 *
 * <ul>
 *   <li>{@link GameState#POSSIBLE} ({@code "default"})</li>
 *   <li>{@link GameState#ALREADY_PLAYED_OR_DECLINED} ({@code false})</li>
 * </ul>
 *
 * A JSON {@code null} deserializes to {@code null}.
 */
public final class GameStateAdapter
    implements JsonSerializer<GameState>,
    JsonDeserializer<GameState> {

  /**
   * Used by both directions, so changing it changes the written value and the accepted input
   * together.
   */
  private static final String DEFAULT_VALUE = "default";

  @Override
  public JsonElement serialize(GameState src, Type typeOfSrc,
      JsonSerializationContext context) {
    switch (src) {
      case POSSIBLE:
        return new JsonPrimitive(DEFAULT_VALUE);
      case ALREADY_PLAYED_OR_DECLINED:
        return new JsonPrimitive(false);
      default:
        // Any constant not listed above is written as JSON null.
        return JsonNull.INSTANCE;
    }
  }

  @Override
  public GameState deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    // Checked before getAsJsonPrimitive, which would otherwise throw on JsonNull.
    if (json.isJsonNull()) {
      return null;
    }

    try {
      final JsonPrimitive primitive = json.getAsJsonPrimitive();

      if (primitive.isBoolean()) {
        // Only false is mapped; true falls through both checks to the exception at the end.
        if (!json.getAsBoolean()) {
          return GameState.ALREADY_PLAYED_OR_DECLINED;
        }
      }

      if (primitive.isString()) {
        if (DEFAULT_VALUE.equals(json.getAsString())) {
          return GameState.POSSIBLE;
        }
      }
    } catch (IllegalStateException ex) {
      // An object or array makes getAsJsonPrimitive throw IllegalStateException, which is reported
      // as a parse error.
      throw new JsonParseException(ex);
    }

    throw new JsonParseException(
        "game field: expected false boolean, default String or null, found " + json.getClass()
    );
  }
}

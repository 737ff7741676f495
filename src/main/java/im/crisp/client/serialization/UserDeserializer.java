/*
 * Reads a user JSON object into a Website. It checks each field's kind before reading it, so
 * malformed input gives null instead of an exception.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.data.Website;

import java.lang.reflect.Type;

/**
 * Deserializes a {@link Website} from a user object: one with a {@code user_id}, or the
 * website itself when {@code type} is {@code website}; {@code null} otherwise.
 */
public final class UserDeserializer implements JsonDeserializer<Website> {
  private static final String AVATAR_KEY = "avatar";
  private static final String NICKNAME_KEY = "nickname";
  private static final String TYPE_KEY = "type";
  private static final String WEBSITE_KEY = "website";
  private static final String USER_ID_KEY = "user_id";

  @Override
  public Website deserialize(JsonElement json, Type typeOfT,
                             JsonDeserializationContext context) throws JsonParseException {
    // Stays null for non-object input and for objects with neither a string user_id nor type
    // "website".
    Website user = null;

    if (json.isJsonObject()) {
      final JsonObject jo = json.getAsJsonObject();

      // Each of the three lookups accepts only a string primitive; a number, boolean, object or
      // null leaves the value null.
      final JsonPrimitive nicknameJson =
          jo.has(NICKNAME_KEY) && jo.get(NICKNAME_KEY).isJsonPrimitive()
              ? jo.getAsJsonPrimitive(NICKNAME_KEY) : null;
      final String nickname =
          nicknameJson != null && nicknameJson.isString() ? nicknameJson.getAsString() : null;

      final JsonPrimitive userIdJson =
          jo.has(USER_ID_KEY) && jo.get(USER_ID_KEY).isJsonPrimitive() ?
          jo.getAsJsonPrimitive(USER_ID_KEY) : null;
      final String userId =
          userIdJson != null && userIdJson.isString() ? userIdJson.getAsString() : null;

      final JsonPrimitive typeJson = jo.has(TYPE_KEY) && jo.get(TYPE_KEY).isJsonPrimitive()
          ? jo.getAsJsonPrimitive(TYPE_KEY) : null;
      final String type =
          typeJson != null && typeJson.isString() ? typeJson.getAsString() : null;

      // user_id takes priority over type: {"user_id":"u1","type":"website"} yields
      // Website(nickname, "u1"). A numeric user_id such as 5 is ignored, so the type check
      // decides.
      if (userId != null) {
        user = new Website(nickname, userId);
      } else if (WEBSITE_KEY.equals(type)) {
        // The nickname read above is not used on this path.
        user = Website.createWebsiteUser();
      }
    }

    return user;
  }
}

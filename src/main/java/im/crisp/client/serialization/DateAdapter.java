/*
 * Maps java.util.Date to and from a JSON number of epoch milliseconds, so a date round-trips
 * exactly to the millisecond.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Serializes a {@link Date} as its epoch time in milliseconds, as the server sends timestamps.
 */
public final class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

  @Override
  public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
    // A date 1.5 s after the epoch is written as 1500.
    return new JsonPrimitive(src.getTime());
  }

  @Override
  public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    // getAsLong fails on a non-numeric string, an object or an array that does not hold one
    // number; each failure is rethrown as one JsonParseException naming the element.
    try {
      return new Date(json.getAsLong());
    } catch (IllegalStateException | NumberFormatException | UnsupportedOperationException ex) {
      throw new JsonParseException("timestamp field: expected milliseconds, found " + json, ex);
    }
  }
}

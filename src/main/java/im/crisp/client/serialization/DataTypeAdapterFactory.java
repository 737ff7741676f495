package im.crisp.client.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.content.TextContent;

/**
 * Writes a {@link Message} in its wire form: text content as a plain string (the form the
 * message deserializers read back as {@link TextContent}), without the local state that only
 * the cache keeps.
 */
public final class DataTypeAdapterFactory extends HookedTypeAdapterFactory<Message> {
  private static final String[] LOCAL_STATE = {
      "delivered", "pending", "failed", "last_read", "first_of_group", "last_of_group"
  };

  public DataTypeAdapterFactory() {
    super(Message.class);
  }

  @Override
  public void beforeWrite(Message src, JsonElement element) {
    final JsonObject jo = element.getAsJsonObject();
    if (src.getContent() instanceof TextContent) {
      jo.addProperty("content", ((TextContent) src.getContent()).getText());
    }
    for (String key : LOCAL_STATE) {
      jo.remove(key);
    }
  }

  @Override
  public void afterRead(JsonElement element, Message output) {
  }
}

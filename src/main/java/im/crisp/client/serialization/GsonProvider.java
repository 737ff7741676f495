/*
 * Builds one Gson configuration with the SDK's custom adapters and factories. It exposes two
 * instances of that configuration, compact and pretty-printed, through static getters.
 */
package im.crisp.client.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.Website;
import im.crisp.client.internal.data.config.settings.GameState;
import im.crisp.client.internal.data.config.settings.IdentityRequirement;
import im.crisp.client.internal.network.payloads.incoming.FileMessage;
import im.crisp.client.internal.network.payloads.incoming.MessageUpdate;
import im.crisp.client.internal.network.payloads.incoming.TextMessage;

import java.util.Date;

/**
 * A utility class that holds two {@link Gson} instances: one with support for pretty-printed
 * JSON and one without.
 */
public final class GsonProvider {

  /**
   * Gson consults later registrations first, so if two of these claim the same type, the one
   * registered lower in this chain wins.
   */
  private static final GsonBuilder BUILDER = new GsonBuilder()
      .registerTypeAdapter(Date.class, new DateAdapter())
      .registerTypeAdapter(IdentityRequirement.class, new IdentityAdapter())
      .registerTypeAdapter(GameState.class, new GameStateAdapter())
      .registerTypeAdapter(Message.class, new MessageDeserializer())
      .registerTypeAdapter(Message.Origin.class, new OriginAdapter())
      .registerTypeAdapter(Website.class, new UserDeserializer())
      .registerTypeAdapterFactory(new DataTypeAdapterFactory())
      .registerTypeAdapter(TextMessage.class, new TextMessageDeserializer())
      .registerTypeAdapter(FileMessage.class, new FileMessageDeserializer())
      .registerTypeAdapter(MessageUpdate.class, new MessageUpdateDeserializer())
      .registerTypeAdapterFactory(new EventTypeAdapterFactory())
      .registerTypeAdapterFactory(new RequestTypeAdapterFactory());
  /**
   * Must be created before setPrettyPrinting is called, because that call changes BUILDER itself;
   * swapping these two lines would make both instances pretty-print.
   */
  private static final Gson GSON = BUILDER.create();
  private static final Gson PRETTY_GSON = BUILDER.setPrettyPrinting().create();

  /**
   * Both getters return the same instances on every call, built once during class initialization.
   */
  public static Gson getGson() {
    return GSON;
  }

  public static Gson getPrettyGson() {
    return PRETTY_GSON;
  }
}

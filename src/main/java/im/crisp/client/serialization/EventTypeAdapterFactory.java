package im.crisp.client.serialization;

import com.google.gson.JsonElement;

import im.crisp.client.internal.network.events.inbound.UploadRequest;

/**
 * Reads the server's answer to an upload request: the upload is allowed unless the answer
 * carries an {@code error} (such as an exceeded quota) instead of the URLs.
 */
public final class EventTypeAdapterFactory extends HookedTypeAdapterFactory<UploadRequest> {

  public EventTypeAdapterFactory() {
    super(UploadRequest.class);
  }

  @Override
  public void beforeWrite(UploadRequest src, JsonElement element) {
  }

  @Override
  public void afterRead(JsonElement element, UploadRequest output) {
    output.allowed = element.isJsonObject()
        && !element.getAsJsonObject().has("error")
        && output.getSignedUrl() != null;
  }
}

package im.crisp.client.serialization;

import com.google.gson.JsonElement;

import im.crisp.client.internal.sync.model.upload.Upload;

/**
 * Writes an upload request without the file's local URI, which only means something on this
 * device, nor a URL, which the server has not given yet.
 */
public final class RequestTypeAdapterFactory extends HookedTypeAdapterFactory<Upload> {

  public RequestTypeAdapterFactory() {
    super(Upload.class);
  }

  @Override
  public void beforeWrite(Upload src, JsonElement element) {
    element.getAsJsonObject().remove("uri");
    element.getAsJsonObject().remove("url");
  }

  @Override
  public void afterRead(JsonElement element, Upload output) {
  }
}

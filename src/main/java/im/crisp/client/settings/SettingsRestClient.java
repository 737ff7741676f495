/*
 * Fetches a website's settings over REST with Retrofit and reports the result through
 * SettingsCallback. fetchDefaultSettings first pings the configured website and requests settings
 * only when the ping says the socket is enabled, passing along the ping's timestamp. fetchSettings
 * skips the ping and uses the caller's timestamp. Both network steps are asynchronous, and each
 * branch below ends in one onSuccess or onFailure call.
 */
package im.crisp.client.settings;

import androidx.annotation.NonNull;

import im.crisp.client.internal.data.WebsitePing;
import im.crisp.client.internal.errors.ConfigurationException;
import im.crisp.client.internal.errors.EmptyResponseException;
import im.crisp.client.internal.errors.NetworkException;
import im.crisp.client.internal.errors.SocketDisabledException;
import im.crisp.client.internal.network.payloads.incoming.Settings;
import im.crisp.client.internal.network.rest.ApiClient;
import im.crisp.client.serialization.GsonProvider;
import im.crisp.client.internal.util.ClientInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.internal.EverythingIsNonNull;

public final class SettingsRestClient {

  private static final String LOG_TAG = "CrispSettingsREST";

  /**
   * Retrofit requires a base URL ending in a slash; service paths are resolved against it.
   */
  private static final String BASE_URL = "https://settings.crisp.chat/client/website/";

  private static SettingsService settingsService;

  /**
   * Built lazily on first use and then reused. Responses are decoded with GsonProvider's compact
   * Gson, so its registered adapters apply to Settings and WebsitePing.
   */
  private static SettingsService getService() {
    if (settingsService == null) {
      settingsService = new Retrofit.Builder()
          .baseUrl(BASE_URL)
          .client(ApiClient.getHttpClient())
          .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
          .build()
          .create(SettingsService.class);
    }

    return settingsService;
  }

  public static void fetchDefaultSettings(@NonNull SettingsCallback callback) {
    try {
      final String defaultWebsite = ApiClient.getWebsiteId();
      fetchSocketStatus(defaultWebsite, callback);
    } catch (ConfigurationException settingsException) {
      callback.onFailure(settingsException);
    }
  }

  public static void fetchSettings(String website, long timestamp, SettingsCallback callback) {
    requestSettings(website, timestamp, callback);
  }

  private static void fetchSocketStatus(final String websiteID, final SettingsCallback callback) {
    final Call<WebsitePing> pingCall = getService().pingWebsite(websiteID, ClientInfo.getIdentifier());
    pingCall.enqueue(new Callback<WebsitePing>() {
      @Override
      @EverythingIsNonNull
      public void onResponse(Call<WebsitePing> call, Response<WebsitePing> response) {
        if (response.isSuccessful()) {
          final WebsitePing ping = response.body();
          // A non-2xx status, an empty body and a disabled socket all end as
          // SocketDisabledException, not as a network error.
          if (ping != null && ping.socketEnabled) {
            requestSettings(websiteID, ping.timestamp, callback);
            return;
          }
        }

        callback.onFailure(new SocketDisabledException("Socket disabled"));
      }

      @Override
      @EverythingIsNonNull
      public void onFailure(Call<WebsitePing> call, Throwable t) {
        // Transport failures such as lost connectivity arrive here and are wrapped as
        // NetworkException.
        callback.onFailure(new NetworkException(t));
      }
    });
  }

  private static void requestSettings(String websiteID, long timestamp,
      final SettingsCallback callback) {
    getService().getSettings(websiteID, timestamp).enqueue(new Callback<Settings>() {
      @Override
      @EverythingIsNonNull
      public void onResponse(Call<Settings> call, Response<Settings> response) {
        // Here a non-2xx status and an empty body both report EmptyResponseException.
        if (response.isSuccessful()) {
          final Settings settings = response.body();
          if (settings != null) {
            callback.onSuccess(settings);
            return;
          }
        }

        callback.onFailure(new EmptyResponseException("Empty response"));
      }

      @Override
      @EverythingIsNonNull
      public void onFailure(Call<Settings> call, Throwable t) {
        callback.onFailure(new NetworkException(t));
      }
    });
  }

  /**
   * Implemented by callers. onFailure receives a ConfigurationException, SocketDisabledException,
   * EmptyResponseException or NetworkException from this class.
   */
  public interface SettingsCallback {
    void onSuccess(Settings settings);
    void onFailure(Throwable throwable);
  }
}

package im.crisp.client.settings;

import im.crisp.client.internal.data.WebsitePing;
import im.crisp.client.internal.network.payloads.incoming.Settings;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The settings REST API, relative to SettingsRestClient's base URL.
 */
interface SettingsService {

  /**
   * Whether the website's chat socket is enabled, and when its settings last changed.
   */
  @GET("{website}/ping")
  Call<WebsitePing> pingWebsite(@Path("website") String websiteId, @Query("client") String client);

  /**
   * The website's settings as of the given change time.
   */
  @GET("{website}/")
  Call<Settings> getSettings(@Path("website") String websiteId, @Query("timestamp") long timestamp);
}

package im.crisp.client.internal.network.rest;

import im.crisp.client.Crisp;
import im.crisp.client.internal.errors.ConfigurationException;
import im.crisp.client.internal.network.ChatServer;

import okhttp3.OkHttpClient;

/**
 * Stands in for the Crisp SDK's ApiClient: the HTTP client for Crisp's hosts, which here are
 * answered in process by the {@link ChatServer} stand-in, and the configured website ID.
 */
public final class ApiClient {

    private static OkHttpClient httpClient;

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> ChatServer.get().serve(chain.request()))
                    .build();
        }
        return httpClient;
    }

    public static String getWebsiteId() throws ConfigurationException {
        String websiteId = Crisp.getWebsiteId();
        if (websiteId == null) {
            throw new ConfigurationException("No website ID: call Crisp.configure first");
        }
        return websiteId;
    }
}

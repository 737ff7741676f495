package im.crisp.client.internal.errors;

/**
 * Stands in for the Crisp SDK's NetworkException: The request could not reach the server.
 */
public class NetworkException extends Exception {

    public NetworkException(Throwable cause) {
        super(cause);
    }
}

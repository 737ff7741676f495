package im.crisp.client.internal.errors;

/**
 * Stands in for the Crisp SDK's EmptyResponseException: The server answered without a body (or with an error status).
 */
public class EmptyResponseException extends Exception {

    public EmptyResponseException(String message) {
        super(message);
    }
}

package im.crisp.client.internal.errors;

/**
 * Stands in for the Crisp SDK's SocketDisabledException: The website's chat is switched off.
 */
public class SocketDisabledException extends Exception {

    public SocketDisabledException(String message) {
        super(message);
    }
}

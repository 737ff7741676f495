package im.crisp.client.internal.errors;

/**
 * Stands in for the Crisp SDK's ConfigurationException: The SDK is used before Crisp.configure gave it a website ID.
 */
public class ConfigurationException extends Exception {

    public ConfigurationException(String message) {
        super(message);
    }
}

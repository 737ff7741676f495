package im.crisp.client.internal.network.payloads.incoming;

/**
 * Stands in for the Crisp SDK's incoming Settings payload (the settings REST answer), which is
 * what the cache keeps.
 */
public class Settings extends im.crisp.client.internal.sync.model.session.Settings {
}

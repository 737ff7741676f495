package im.crisp.client.internal.data.config.settings;

/**
 * Stands in for the Crisp SDK's IdentityRequirement setting.
 */
public enum IdentityRequirement { UNDECIDED, EMAIL, PHONE, PROVIDED_OR_NOT_REQUIRED }

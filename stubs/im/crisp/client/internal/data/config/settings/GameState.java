package im.crisp.client.internal.data.config.settings;

/**
 * Stands in for the Crisp SDK's GameState setting.
 */
public enum GameState { POSSIBLE, ALREADY_PLAYED_OR_DECLINED }

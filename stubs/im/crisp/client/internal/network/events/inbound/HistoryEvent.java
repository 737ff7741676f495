package im.crisp.client.internal.network.events.inbound;

/**
 * Stands in for the Crisp SDK's HistoryEvent, a chat socket event that only its type is used of.
 */
public final class HistoryEvent {
}

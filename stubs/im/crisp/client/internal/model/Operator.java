package im.crisp.client.internal.model;

/**
 * Stands in for the Crisp SDK's model Operator: whose avatar to show.
 */
public class Operator {

    public final String id;
    private final boolean bot;

    public Operator(String id, boolean bot) {
        this.id = id;
        this.bot = bot;
    }

    public boolean isBot() {
        return bot;
    }
}

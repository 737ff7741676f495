package im.crisp.client.internal.sync.model.session;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.data.Operator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Crisp SDK's cached Session: the session with the operators taking part.
 */
public class Session extends im.crisp.client.internal.network.events.inbound.Session {

    @SerializedName("operators")
    public List<Operator> operators = new ArrayList<>();

    public List<Operator> getOperators() {
        return operators;
    }
}

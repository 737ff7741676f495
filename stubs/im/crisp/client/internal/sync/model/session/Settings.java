package im.crisp.client.internal.sync.model.session;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.data.Operator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Crisp SDK's cached Settings: the settings with the website's operators.
 */
public class Settings extends im.crisp.client.internal.network.events.inbound.Settings {

    @SerializedName("operators")
    public List<Operator> operators = new ArrayList<>();
}

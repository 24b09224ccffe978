/*
 * Gson model for a chain selection: an environment string, a numeric chain id and that id's name.
 */
package network.particle.connect_plugin.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChainData {
    @SerializedName("env")
    public String env;

    @SerializedName("chain_id")
    public long chainId;

    @SerializedName("chain_id_name")
    public String chainIdName;
}

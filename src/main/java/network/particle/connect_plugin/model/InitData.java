/*
 * Gson model of initialization settings: environment, chain id and name, dApp metadata and RPC
 * URLs.
 */
package network.particle.connect_plugin.model;

import androidx.annotation.Keep;

import com.zendetor.base.model.DAppMetadata;
import com.google.gson.annotations.SerializedName;

@Keep
public class InitData {
    @SerializedName("env")
    public String env;

    @SerializedName("chain_id")
    public long chainId;

    @SerializedName("metadata")
    public DAppMetadata metadata;

    @SerializedName("chain_name")
    public String chainName;

    /**
     * Nested RpcUrl object read from the rpc_url key.
     */
    @SerializedName("rpc_url")
    public RpcUrl rpcUrl;
}

package network.particle.connect_plugin.model;

import androidx.annotation.Keep;

import com.zendetor.base.model.DAppMetadata;
import com.zendetor.core.JsonName;

@Keep
public class InitData {
    @JsonName("env")
    public String env;

    @JsonName("chain_id")
    public long chainId;

    @JsonName("metadata")
    public DAppMetadata metadata;

    @JsonName("chain_name")
    public String chainName;

    /**
     * Nested object carrying evm_url and sol_url separately, not one string.
     */
    @JsonName("rpc_url")
    public RpcUrl rpcUrl;
}

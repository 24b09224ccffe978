package network.particle.connect_plugin.model;

import androidx.annotation.Keep;

import com.zendetor.core.JsonName;

/**
 * Nested under rpc_url in InitData; each field holds one URL.
 */
@Keep
public class RpcUrl {
    @JsonName("evm_url")
    public String evmUrl;

    @JsonName("sol_url")
    public String solUrl;
}

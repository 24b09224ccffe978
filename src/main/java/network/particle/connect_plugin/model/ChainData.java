package network.particle.connect_plugin.model;

import androidx.annotation.Keep;

import com.zendetor.core.JsonName;

@Keep
public class ChainData {
    @JsonName("env")
    public String env;

    @JsonName("chain_id")
    public long chainId;

    @JsonName("chain_id_name")
    public String chainIdName;
}

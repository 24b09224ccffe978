package network.particle.connect_plugin.model;

import androidx.annotation.Keep;

import com.zendetor.core.JsonName;

import java.util.List;

@Keep
public class AddCustomTokenData {

    @JsonName("address")
    public String address;

    /**
     * The JSON key is plural while the field name is singular.
     */
    @JsonName("token_addresses")
    public List<String> tokenAddress;
}

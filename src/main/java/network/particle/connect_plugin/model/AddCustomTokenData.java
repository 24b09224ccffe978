/*
 * Gson-mapped payload that pairs one address with a list of token addresses.
 */
package network.particle.connect_plugin.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class AddCustomTokenData {

    @SerializedName("address")
    public String address;

    /**
     * Filled from the plural JSON key token_addresses.
     */
    @SerializedName("token_addresses")
    public List<String> tokenAddress;
}

/*
 * Gson model of a login type, its accepted auth type values and an account.
 */
package network.particle.connect_plugin.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LoginData {

    @SerializedName("login_type")
    public String loginType;

    @SerializedName("support_auth_type_values")
    public List<String> supportAuthTypeValues;

    /**
     * Has no SerializedName, so its JSON key is account.
     */
    public String account;
}

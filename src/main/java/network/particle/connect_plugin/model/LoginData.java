package network.particle.connect_plugin.model;

import androidx.annotation.Keep;

import com.zendetor.core.JsonName;

import java.util.List;

@Keep
public class LoginData {

    @JsonName("login_type")
    public String loginType;

    @JsonName("support_auth_type_values")
    public List<String> supportAuthTypeValues;

    public String account;
}

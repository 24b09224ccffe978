/*
 * Plain fields with no SerializedName, so Gson matches the keys version and message.
 */
package network.particle.connect_plugin.model;

import androidx.annotation.Keep;

@Keep
public class SignTypedData {
    public String version;
    public String message;
}

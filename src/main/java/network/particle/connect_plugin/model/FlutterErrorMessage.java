/*
 * Error payload with a numeric code and a message, built either from a ConnectError or from a
 * plain exception message.
 */
package network.particle.connect_plugin.model;

import com.connect.common.model.ConnectError;
import com.google.gson.annotations.SerializedName;

public class FlutterErrorMessage {
    /**
     * Code given to every message made by exceptionMsg.
     */
    public static final int ExceptionCode = 10000;
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;


    public FlutterErrorMessage(int code, String msg) {
        this.code = code;
        this.message = msg;
    }


    public static FlutterErrorMessage exceptionMsg(String msg) {
        return new FlutterErrorMessage(ExceptionCode, msg);
    }

    /**
     * Copies the ConnectError's code and message as they are.
     */
    public static FlutterErrorMessage parseConnectError(ConnectError error) {
        return new FlutterErrorMessage(error.getCode(), error.getMessage());
    }

    /**
     * A no-argument constructor, so an empty instance can be created.
     */
    public FlutterErrorMessage() {
    }

}

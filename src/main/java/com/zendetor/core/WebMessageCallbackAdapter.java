/*
 * Adapts framework WebMessagePort callbacks to a compat callback, passing each incoming message on
 * with the port wrapped in WebMessagePortImpl and the message converted by
 * frameworkMessageToCompat.
 */
package com.zendetor.core;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import androidx.webkit.WebMessagePortCompat;
import androidx.webkit.internal.WebMessagePortImpl;

/**
 * WebMessage Callback 处理类
 */
public final class WebMessageCallbackAdapter extends WebMessagePort.WebMessageCallback {

    public WebMessageCallbackAdapter(int type, WebMessagePortCompat.WebMessageCallbackCompat callback){
        TYPE = type;
        this.callback = callback;
    }

    public final int TYPE;
    private final WebMessagePortCompat.WebMessageCallbackCompat callback;

    @Override
    public final void onMessage(WebMessagePort port, WebMessage message) {
        // Both branches hand the message, in its compat form, to the callback.
        switch (TYPE){
            case 0:
                // A new WebMessagePortImpl wraps the port for every message, so the callback
                // receives a fresh wrapper each time, never a shared one.
                callback.onMessage(new WebMessagePortImpl(port), WebMessagePortImpl.frameworkMessageToCompat(message));
                break;
            default:
                callback.onMessage(new WebMessagePortImpl(port), WebMessagePortImpl.frameworkMessageToCompat(message));
                break;
        }
    }
}

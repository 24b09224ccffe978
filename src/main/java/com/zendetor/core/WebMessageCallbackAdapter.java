package com.zendetor.core;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import androidx.webkit.internal.WebMessagePortImpl;

/**
 * WebMessage Callback 处理类
 */
public final class WebMessageCallbackAdapter extends WebMessagePort.WebMessageCallback {

    public WebMessageCallbackAdapter(int type){
        TYPE = type;
    }

    public final int TYPE;

    @Override
    public final void onMessage(WebMessagePort port, WebMessage message) {
        // Both branches read the message and then throw null, which raises NullPointerException.
        // onMessage never returns normally, whatever TYPE is.
        switch (TYPE){
            case 0:
                WebMessagePortImpl.frameworkMessageToCompat(message);
                throw null;
            default:
                WebMessagePortImpl.frameworkMessageToCompat(message);
                throw null;
        }
    }
}

package com.zendetor.gui;

import android.content.Context;

import com.zendetor.core.FZ;
import com.zendetor.core.GD;
import com.zendetor.core.M90;
import com.zendetor.core.YQ;
import com.zendetor.core.cW;
import com.zendetor.core.pL;

import java.io.File;

public final class HttpCacheFactory extends M90 implements YQ {

    public final Context context;

    public HttpCacheFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        GD builder = new GD();
        // Starts from getFilesDir(). Android does not clear it on low storage, unlike
        // getCacheDir().
        File filesDir = this.context.getFilesDir();
        FZ.k(filesDir, "getFilesDir(...)");
        File cacheDir = pL.m1(filesDir);
        builder.a = cW.f(cacheDir);
        builder.c = 0.0;
        // 1073741824 is 2^30.
        builder.f = 1073741824L;
        return builder.a();
    }

}

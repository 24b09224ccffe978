package network.blankj.utilcode.util;

import android.app.Application;

import com.zendetor.core.AppContextProvider;
import com.zendetor.core.FileProviderBase;

public class UtilsFileProvider extends FileProviderBase {
    @Override
    public final boolean onCreate() {
        // Content providers are created before Application.onCreate, so the app context is
        // available early.
        AppContextProvider.init((Application) getContext().getApplicationContext());
        return true;
    }
}

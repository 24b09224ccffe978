/*
 * Initializes AppContextProvider with the Application when the provider is created, which happens
 * before Application.onCreate; true reports success.
 */
package network.blankj.utilcode.util;

import android.app.Application;

import com.zendetor.core.AppContextProvider;
import androidx.core.content.FileProvider;

public class UtilsFileProvider extends FileProvider {
    @Override
    public final boolean onCreate() {
        AppContextProvider.init((Application) getContext().getApplicationContext());
        return true;
    }
}

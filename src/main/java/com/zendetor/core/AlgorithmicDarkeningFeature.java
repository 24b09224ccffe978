/*
 * Decides whether algorithmic darkening can be used, judged by the framework API level and by the
 * installed WebView. The framework check needs API 33. The WebView check requires the base feature
 * check to pass, then accepts API 29 and up outright, and on older releases inspects the version
 * of the current WebView package.
 */
package com.zendetor.core;

import android.content.pm.PackageInfo;
import android.os.Build;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ApiHelperForO;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends ApiFeature.T {
   public final Pattern versionPattern = Pattern.compile("");

   public AlgorithmicDarkeningFeature() {
      super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
   }

   @Override
   public final boolean isSupportedByFramework() {
      return Build.VERSION.SDK_INT >= 33;
   }

   @Override
   public final boolean isSupportedByWebView() {
      // When the base ApiFeature check fails, the feature is ruled out before any version probing.
      if (!super.isSupportedByWebView()) {
         return false;
      }
      if (Build.VERSION.SDK_INT >= 29) {
         return true;
      }

      int status = WebViewCompat.status;
      PackageInfo pInfo;
      // API 26 to 28 read the package through ApiHelperForO. Older releases use WebViewCompat,
      // where a reflection failure leaves pInfo null.
      if (Build.VERSION.SDK_INT >= 26) {
         pInfo = ApiHelperForO.getCurrentWebViewPackage();
      } else {
         pInfo = null;
         try {
            pInfo = WebViewCompat.getLoadedWebViewPackageInfo();
         } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // no package info available; treated as unsupported below
         }
      }
      if (pInfo == null) {
         return false;
      }

      // older releases need a WebView version of at least 105
      Matcher m = versionPattern.matcher(pInfo.versionName);
      return m.find()
         && Integer.parseInt(m.group()) >= 105;
   }
}

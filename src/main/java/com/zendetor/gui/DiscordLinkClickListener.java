/*
 * Click handler on the settings screen that opens a fixed invite link with an ACTION_VIEW intent,
 * leaving the choice of app to the system.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DiscordLinkClickListener extends Lambda implements Function1 {
   public final SettingActivity activity;

   public DiscordLinkClickListener(SettingActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      intent.setData(Uri.parse("https://discord.gg/example"));
      // Started from the activity, so no new-task flag is needed. If no app can handle the link,
      // startActivity throws ActivityNotFoundException, and it is not caught here.
      this.activity.startActivity(intent);
      return Unit.INSTANCE;
   }
}

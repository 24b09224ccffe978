/*
 * Static helpers, each forwarding a single call to the Android platform: notification channel
 * creation, lookup and settings, starting a foreground service, canvas clipping, a StrictMode
 * thread policy, autofill importance and a path join. They share no state, and the only order they
 * depend on is that a get method finds a channel only after a channel with that fixed ID has been
 * registered with the manager.
 */
package com.zendetor.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.StrictMode;
import android.view.View;

import java.nio.file.Path;

public abstract class NotificationChannels
{
    public static void checkBypassDnd(NotificationChannel channel)
    {
        // The flag is only read and the result dropped, so the channel is left unchanged.
        channel.canBypassDnd(); // ignore result
    }

    public static void enableBypassDnd(NotificationChannel channel)
    {
        channel.setBypassDnd(true);
    }

    public static void makeLockscreenPrivate(NotificationChannel channel)
    {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static NotificationChannel createPictureChannel(int notificationImportance, String channelId)
    {
        // The name is fixed while the ID comes from the caller, so channels made here with
        // different IDs share one display name.
        String channelName = "com.luck.picture.lib";
        return new NotificationChannel(channelId, channelName, notificationImportance);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager)
    {
        // Returns null until a channel with this ID, as built by createFallbackChannel, has been
        // registered.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String channelName)
    {
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Path resolveBlocksDir(Path workDir)
    {
        return workDir.resolve("blocks");
    }

    public static void doNothing()
    {
    }

    public static void enableBlueLight(NotificationChannel notificationChannel)
    {
        notificationChannel.setLightColor(Color.BLUE);
    }

    public static void launchForegroundService(Context context, Intent notificationServiceIntent)
    {
        context.startForegroundService(notificationServiceIntent);
    }

    public static void clipOutBounds(Canvas canvas, RectF desiredBounds)
    {
        canvas.clipOutRect(desiredBounds);
    }


    public static void detectUnbufferedIoPolicy(StrictMode.ThreadPolicy.Builder tpBuilder)
    {
        tpBuilder.detectUnbufferedIo();
    }

    public static void makeImportantForAutofill(View view)
    {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static NotificationChannel getGmsAvailabilityChannel(NotificationManager notificationManager)
    {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createGmsAvailabilityChannel(String channelName)
    {
        // Uses high importance, unlike the default importance of the fallback channel.
        return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

}

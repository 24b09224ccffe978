/*
 * Hosts the server side of cross-process messaging. Clients bind to get the Messenger built on
 * handler, and clients holds the Messengers that messages are fanned out to. onStartCommand turns
 * the extras of a start intent into a message with what code 2 and broadcasts it to every client.
 * It also hands the bundle to a subscriber registered in this process under the MESSENGER_UTILS
 * key.
 */
package network.blankj.utilcode.util;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.zendetor.core.AppContextProvider;
import com.blankj.utilcode.util.MessengerUtils;
import com.blankj.utilcode.util.NotificationUtils;
import androidx.core.app.NotificationCompat;
import com.blankj.utilcode.util.MessengerUtils$ServerService$1;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class MessengerUtils$ServerService extends Service {
  public static final int DEFAULT_ID;
  public final ConcurrentHashMap<Integer, Messenger> clients = new ConcurrentHashMap<>();
  public final MessengerUtils$ServerService$1 handler = new MessengerUtils$ServerService$1(this, 1);
  public final Messenger messenger = new Messenger(this.handler);

  static {
    DEFAULT_ID = 0;
  }

  public final void broadcast(Message message) {
    // Each client is sent its own fresh copy of this private template, and the template is
    // recycled once the loop ends; the caller's message is not recycled here.
    Message obtain = Message.obtain(message);
    Iterator<Messenger> it = this.clients.values().iterator();
    while (it.hasNext()) {
      Messenger next = it.next();
      if (next != null) {
        try {
          next.send(Message.obtain(obtain));
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }
    }
    obtain.recycle();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return this.messenger.getBinder();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // From API 26 the service creates the default notification channel and enters the foreground
    // with notification id 1 before it handles the intent.
    if (Build.VERSION.SDK_INT >= 26) {
      NotificationUtils.ChannelConfig notificationChannelHolder = NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG;
      if (Build.VERSION.SDK_INT >= 26) {
        ((NotificationManager) AppContextProvider.getAppContext().getSystemService("notification"))
            .createNotificationChannel(notificationChannelHolder.getNotificationChannel());
      }
      NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(AppContextProvider.getAppContext(), null);
      if (Build.VERSION.SDK_INT >= 26) {
        notificationCompatBuilder.setChannelId(notificationChannelHolder.getNotificationChannel().getId());
      }
      startForeground(1, notificationCompatBuilder.build());
    }
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        Message obtain = Message.obtain(this.handler, 2);
        obtain.replyTo = this.messenger;
        obtain.setData(extras);
        broadcast(obtain);
        Bundle data = obtain.getData();
        if (data != null) {
          String key = data.getString("MESSENGER_UTILS");
          MessengerUtils.MessageCallback callback = key == null ? null : MessengerUtils.subscribers.get(key);
          if (callback != null) {
            callback.messageCallback(data);
          }
        }
      }
    }
    // 2 is START_NOT_STICKY, so the system does not recreate the service after killing it unless a
    // start is pending.
    return 2;
  }
}

/*
 * Receives Firebase Cloud Messaging data messages, turns their TOPIC entry into translation keys
 * for the notification's title and body, queues all of the message data on SyncJobService, and
 * shows a notification whose tap starts a service with the same data. When a new registration
 * token arrives, it is passed to ConfigurationService.updateFcm. Both services are injected in
 * onCreate, which must run before any callback uses them.
 */
package br.com.talreto.executionmobile;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import br.com.talreto.executionmobile.configuration.ConfigurationService;
import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.notifications.NotificationIds;
import br.com.talreto.executionmobile.notifications.SyncJobService;
import br.com.talreto.tracking.mobile.model.api.NotificationExtraInfo;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  /**
   * A single fixed id is used, so each new notification replaces the one already shown instead of
   * stacking.
   */
  private static final int NOTIFICATION_ID = NotificationIds.SERVER_NOTIFICATION_ID;

  @Inject
  TranslateService translateService;

  @Inject
  ConfigurationService configurationService;

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection comes after super.onCreate, and translateService and configurationService stay
    // null until it has run.
    AndroidInjection.inject(this);
  }

  /**
   * Logica para enviar notificação do Firebase Cloud Messaging (FCM).
   */
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {

    Timber.d("From: %s", remoteMessage.getFrom());
    // The data key is the enum constant's name, and a message without it is logged and dropped,
    // with no sync queued and no notification shown.
    String rawTopic = remoteMessage.getData().get(NotificationExtraInfo.TOPIC.name());

    if (rawTopic == null) {
      Timber.d("No topic on notification. found %s", remoteMessage.getData());
      return;
    }
    // Lowercasing uses the device locale, so for example a topic "SYNC" yields the keys
    // "notification_sync_body" and "notification_sync_title".
    String topic = rawTopic.toLowerCase(Locale.getDefault());
    sendNotification("notification_" + topic + "_body",
        "notification_" + topic + "_title", remoteMessage.getData());
  }

  /**
   * Chamado se o FR token mudar.
   * Grava o token no servidor.
   */
  @Override
  public void onNewToken(String token) {
    Timber.d("Refreshed token: %s", token);
    sendRegistrationToServer(token);
  }

  private void sendRegistrationToServer(String token) {
    configurationService.updateFcm(token);
  }

  /**
   * Cria e mostra uma notificação visual do tipo GCM.
   *
   * @param bodyCode       corpo da nofiticação
   * @param titleCode      mensagem de título que irá ser mostrado na barra de notificação do campo
   * @param data           dados da notificaçao
   */
  private void sendNotification(String bodyCode, String titleCode, Map<String, String> data) {

    Timber.d("Notification received: %s -> %s [%s]", titleCode, bodyCode, data);
    // The same intent, which carries every data entry as a string extra, is both queued for
    // immediate work and wrapped for the notification tap.
    Intent intent = createServiceIntent(data);
    SyncJobService.enqueueWork(this, intent);

    // Request code 0 with FLAG_UPDATE_CURRENT means a matching pending intent already held by the
    // system has its extras replaced by this message's data rather than a new one being created.
    PendingIntent pendingIntent =
        PendingIntent.getService(this, 0 /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT);

    String channelId = getString(R.string.default_notification_channel_id);
    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.logo_cockpit_notification)
            .setContentTitle(getTranslatedText(titleCode))
            .setColor(ContextCompat.getColor(this, R.color.third_color))
            .setContentText(getTranslatedText(bodyCode))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent);

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    // Since android Oreo notification channel is needed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Recreating a channel that already exists with the same id does nothing, so calling this on
      // every message does not duplicate channels.
      NotificationChannel channel = new NotificationChannel(channelId,
          "Channel human readable title",
          NotificationManager.IMPORTANCE_DEFAULT);
      notificationManager.createNotificationChannel(channel);
    }

    notificationManager.notify(NOTIFICATION_ID /* ID of notification */,
        notificationBuilder.build());
  }

  /**
   * Copies each data entry into extras without setting a component or action, and an empty map
   * gives an intent with no extras.
   */
  private Intent createServiceIntent(Map<String, String> data) {
    Intent intent = new Intent();
    for (Map.Entry<String, String> entry : data.entrySet()) {
      intent.putExtra(entry.getKey(), entry.getValue());
    }
    return intent;
  }

  /**
   * Looks up the display text for a key such as "notification_sync_title" through
   * TranslateService.
   */
  private String getTranslatedText(String code) {
    return translateService.translate(code);
  }
}

/*
 * Builds and posts the app's notifications in two kinds. Tracking notifications are ongoing, sit
 * on a low-importance channel, share one id and open the login or main screen in a fresh task.
 * Simple notifications sit on a default-importance channel and open the main screen. Every public
 * method goes through createNotificationChannel, then createNotificationBuilder, then
 * showNotification, and returns the notification it posted. The only state is the injected
 * Context, which supplies strings, colors and the system NotificationManager.
 */
package br.com.talreto.executionmobile.notifications;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.login.LoginActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Manages simple and persistentes notifications and channels
 */
@Singleton
public class NotificationService {

	// trigger ID for updating login when it is needed (persistent)
	public static final int TRACKING_NOTIFICATION_ID = 1; // Start id with 1

	/**
	 * These match the platform's low (2) and default (3) channel importances; below Android O the
	 * value is 0, and it is never used there because channels are only created from O on.
	 */
	public static final int IMPORTANCE_LOW = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 0 : 2;
	public static final int IMPORTANCE_DEFAULT = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 0 : 3;


	private final Context context;

	@Inject
	public NotificationService(Context context) {
		this.context = context;
	}

	public Notification createTrackingLoginWarningNotification() {
		return createTrackingNotification(LoginActivity.class, R.string.persistent_notification_login_title,
				R.string.persistent_notification_login_content);
	}

	public Notification createTrackingActiveNotification() {
		return createTrackingNotification(MainActivity.class, R.string.persistent_notification_active_title,
				R.string.persistent_notification_active_content);
	}

	public Notification createTrackingStoppedNotification() {
		return createTrackingNotification(MainActivity.class, R.string.persistent_notification_exit_title,
				R.string.persistent_notification_exit_content);
	}

	/**
	 * Every tracking notification is posted under TRACKING_NOTIFICATION_ID, so showing the stopped
	 * one replaces the active or login one instead of stacking. setOngoing keeps the user from
	 * swiping it away.
	 */
	private Notification createTrackingNotification(Class<? extends Activity> clazz, @StringRes int title,
			@StringRes int content) {
		Intent intent = new Intent(context, clazz);
		// NEW_TASK with CLEAR_TASK starts the target screen in a new task and removes the
		// activities already in it, so tapping the notification does not land on top of an old
		// back stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		String channelId = createNotificationChannel(R.string.persistent_notification_channel_id,
				R.string.persistent_notification_channel_name, IMPORTANCE_LOW);
		Notification notification = createNotificationBuilder(pendingIntent, channelId, context.getString(title),
				context.getString(content))
				.setOngoing(true)
				.build();
		return showNotification(notification, TRACKING_NOTIFICATION_ID);
	}


	public Notification createTokenNotification(String title, String content) {
		return showSimpleNotification(NotificationIds.UPDATE_TOKEN_NOTIFICATION_ID, title, content);
	}

	public Notification createModalNotification(String title, String content) {
		return showSimpleNotification(NotificationIds.MODAL_NOTIFICATION_ID, title, content);
	}

	/**
	 * The id chooses the slot: token and modal notifications use different ids, so there is at
	 * most one of each, and a new one of the same kind replaces the old.
	 */
	private Notification showSimpleNotification(int id, String title, String content) {
		PendingIntent pendingIntent = openMainActivityIntent();
		String channelId = createNotificationChannel(R.string.default_notification_channel_id,
				R.string.persistent_notification_name, IMPORTANCE_DEFAULT);
		Notification notification = createNotificationBuilder(pendingIntent, channelId, title, content).build();
		return showNotification(notification, id);
	}

	private PendingIntent openMainActivityIntent() {
		Intent intent = new Intent(context, MainActivity.class);
		return PendingIntent.getActivity(context, 0, intent, 0);
	}

	private NotificationCompat.Builder createNotificationBuilder(
			PendingIntent pendingIntent, String channel, String title, String content) {
		// BigTextStyle repeats the content so a long text shows in full when expanded, while
		// setContentText gives the collapsed one-line view.
		return new NotificationCompat.Builder(context, channel)
				.setSmallIcon(R.mipmap.logo_cockpit_notification)
				.setContentTitle(title)
				.setColor(ContextCompat.getColor(context, R.color.third_color))
				.setContentText(content)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(content))
				.setContentIntent(pendingIntent);
	}

	/**
	 * Logs, posts under the given id, and returns the same object so the caller holds what was
	 * shown.
	 */
	private Notification showNotification(Notification notification, int id) {
		Timber.d("Notification %d: %s", id, notification);
		getNotificationService().notify(id, notification);
		return notification;
	}


	/**
	 * The channel is created on every call. The platform accepts a repeated create for an existing
	 * id, so this only ensures the channel exists before posting. The id string is returned on
	 * every version, because NotificationCompat needs it even where channels don't exist.
	 */
	private String createNotificationChannel(@StringRes int id, @StringRes int name, int importance) {
		String channel = context.getString(id);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel serverNotificationChannel = new NotificationChannel(channel, context.getString(name), importance);
			getNotificationService().createNotificationChannel(serverNotificationChannel);
		}
		return channel;
	}

	private NotificationManager getNotificationService() {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

}

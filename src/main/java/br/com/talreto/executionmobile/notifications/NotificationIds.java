/*
 * Integer ids for the notifications the app posts, so a notification posted again with the same id
 * replaces the earlier one.
 */
package br.com.talreto.executionmobile.notifications;

public class NotificationIds {

	private NotificationIds() {
		// Blocks creation even through reflection, so the class only serves as a holder of
		// constants.
		throw new AssertionError();
	}

	public static final int TRACKING_NOTIFICATION_ID = 0x01;
	public static final int SERVER_NOTIFICATION_ID = 0x02;
	public static final int UPDATE_TOKEN_NOTIFICATION_ID = 0x03;
	public static final int MODAL_NOTIFICATION_ID = 0x04;

}

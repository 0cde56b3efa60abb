/*
 * Runs data synchronization requested by notification payloads. enqueueWork hands an intent to
 * JobIntentService, and onHandleWork, on a background thread, injects Synchronization. It then
 * turns the intent's string extras into a map keyed by NotificationExtraInfo and dispatches on the
 * topic to one Synchronization call. The topic decides which id is read: a monitorable id for
 * finished or cancelled, an occurrence id for created occurrences, and a comment id for both
 * comment topics.
 */
package br.com.talreto.executionmobile.notifications;

import static br.com.talreto.tracking.mobile.model.api.NotificationExtraInfo.COMMENT_ID;
import static br.com.talreto.tracking.mobile.model.api.NotificationExtraInfo.MONITORABLE_ID;
import static br.com.talreto.tracking.mobile.model.api.NotificationExtraInfo.OCCURRENCE_ID;
import static br.com.talreto.tracking.mobile.model.api.NotificationExtraInfo.TRANSITION_ID;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import br.com.talreto.executionmobile.synchronization.Synchronization;
import br.com.talreto.tracking.mobile.model.api.NotificationExtraInfo;
import br.com.talreto.tracking.mobile.model.api.NotificationTopic;

import dagger.android.AndroidInjection;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class SyncJobService extends JobIntentService {

	/**
	 * JobIntentService requires the same job id on every enqueue for this class.
	 */
	private static final int JOB_ID = 1;

	@Inject Synchronization synchronization;

	public static void enqueueWork(Context context, Intent intent) {
		enqueueWork(context, SyncJobService.class, JOB_ID, intent);
	}

	@Override protected void onHandleWork(@NonNull Intent intent) {
		// The synchronization field stays null until this injection, so it must run before the
		// switch.
		AndroidInjection.inject(this);
		Bundle extras = intent.getExtras();
		// An intent without any extras throws here instead of inside convertExtraInfo.
		Objects.requireNonNull(extras);
		Map<NotificationExtraInfo, Object> extraInfos = convertExtraInfo(extras);
		Timber.d("Synchronization with %s", extraInfos);
		NotificationTopic topic = getTopic(extraInfos);
		// A missing TOPIC extra gives an empty map, so nothing is synchronized.
		if(topic == null) return;
		switch (topic) {
			case MONITORABLE_STARTED:
			case MONITORABLE_UPDATED:
			case TRANSITION_FINALIZED:
				synchronization.syncMonitorable();
				break;
			case MONITORABLE_FINISHED:
			case MONITORABLE_CANCELLED:
				// If the extra was absent, the map yields null, and that null is passed on as the
				// id.
				synchronization.finishMonitorable((Integer) extraInfos.get(MONITORABLE_ID));
				break;
			case OCCURRENCE_CREATED:
				synchronization.syncOccurrence((Integer) extraInfos.get(OCCURRENCE_ID));
				break;
			case OCCURRENCE_COMMENT_CREATED:
				synchronization.syncOccurrenceComment((Integer) extraInfos.get(COMMENT_ID));
				break;
			case TRANSITION_COMMENT_CREATED:
				synchronization.syncTransitionComment((Integer) extraInfos.get(COMMENT_ID));
				break;
			default:
				Timber.w("Notification topic %s has no synchronization method", topic);
		}
	}

	private Map<NotificationExtraInfo, Object> convertExtraInfo(Bundle extras) {
		Map<NotificationExtraInfo, Object> result = new HashMap<>();
		// All values arrive as strings keyed by the enum constant's name, for example "TOPIC" or
		// "MONITORABLE_ID".
		String topicString = extras.getString(NotificationExtraInfo.TOPIC.name());
		if (topicString == null) {
			Timber.d("topic not sent on extras. Received keys: %s", extras.keySet());
			return result;
		}
		// valueOf throws IllegalArgumentException for a topic string with no matching constant.
		result.put(NotificationExtraInfo.TOPIC, NotificationTopic.valueOf(topicString));
		copyInt(extras, result, MONITORABLE_ID);
		copyInt(extras, result, OCCURRENCE_ID);
		copyInt(extras, result, TRANSITION_ID);
		copyInt(extras, result, COMMENT_ID);
		return result;
	}

	private NotificationTopic getTopic(Map<NotificationExtraInfo, Object> extraInfos) {
		return (NotificationTopic) extraInfos.get(NotificationExtraInfo.TOPIC);
	}

	/**
	 * Absent keys are skipped, so the map only holds ids that were sent. A value such as "42"
	 * becomes Integer 42, and a non-numeric value throws NumberFormatException.
	 */
	private static void copyInt(Bundle from, Map<NotificationExtraInfo, Object> to, NotificationExtraInfo info) {
		String value = from.getString(info.name());
		if (value == null) return;
		to.put(info, Integer.valueOf(value));
	}
}

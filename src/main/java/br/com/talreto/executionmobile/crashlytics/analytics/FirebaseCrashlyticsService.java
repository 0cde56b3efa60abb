/*
 * Sends app diagnostics to Firebase Crashlytics. These are custom keys about the build, user,
 * server, device and worker state, log lines tagged with priority and thread, and exceptions. Most
 * keys are written as strings through the private set helper, but AUTHENTICATED is written as a
 * boolean key. logException walks an exception's cause chain. If any link looks like a
 * connectivity failure, the stack trace is written as a log line instead of being recorded as a
 * non-fatal exception.
 */
package br.com.talreto.executionmobile.crashlytics.analytics;

import android.util.Log;

import com.google.common.base.Throwables;
import com.google.common.collect.FluentIterable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import okhttp3.internal.http2.ConnectionShutdownException;

public class FirebaseCrashlyticsService {
	private static final String IS_DEBUG = "IS_DEBUG";
	private static final String DEVICE_ID = "DEVICE_ID";
	private static final String AUTHENTICATED = "AUTHENTICATED";
	private static final String FORCED_LOGOUT = "FORCED_LOGOUT";
	private static final String UNIQUE_ID = "UNIQUE_ID";
	private static final String SERVER_URL = "SERVER_URL";
	private static final String OLD_SERVER_URL = "OLD_SERVER_URL";
	private static final String WORKER_STATISTICS = "WORKER_STATISTICS";
	private static final String OLD_USER = "OLD_USER";

	private final FirebaseCrashlytics firebaseCrashlytics;

	@Inject
	FirebaseCrashlyticsService(@CrashlyticsModule.FirebaseCrashlyticsQualifier FirebaseCrashlytics firebaseCrashlytics) {
		this.firebaseCrashlytics = firebaseCrashlytics;
	}

	private static final String BUILD_NUMBER = "BUILD_NUMBER";
	private static final String BUILD_URL = "BUILD_URL";
	private static final String GIT_BRANCH = "GIT_BRANCH";
	private static final String JOB_NAME = "JOB_NAME";
	private static final String GIT_COMMIT = "GIT_COMMIT";
	private static final String GIT_URL = "GIT_URL";
	private static final String BUILD_TYPE = "BUILD_TYPE";

	/**
	 * Writes fixed build metadata as custom keys. The values are literals rather than values read
	 * at runtime, so every call records the same build details.
	 */
	public void updateBuildConfig() {
		set(BUILD_NUMBER, "42");
		set(BUILD_URL, "http://build.example:8080/jenkins/job/cpl-mobile/job/master/42/");
		set(GIT_BRANCH, "master");
		set(GIT_COMMIT, "c235b5a7b999b0e8ad86068f5c1777a02bfa5885");
		set(GIT_URL, "http://git.example:8080/git/git/project/cpl-mobile.git");
		set(JOB_NAME, "cpl-mobile/master");
		set(BUILD_TYPE, "release");
		set(IS_DEBUG, String.valueOf(false));
	}

	public void setUserIdentifier(String oldUserIdentifier, String userIdentifier) {
		// The new identifier is always set. The old one is recorded only when it is non-null and
		// non-empty, so otherwise any OLD_USER value set earlier stays in place.
		firebaseCrashlytics.setUserId(userIdentifier);

		if (oldUserIdentifier != null && !oldUserIdentifier.isEmpty())
			set(OLD_USER, oldUserIdentifier);
	}

	@SuppressWarnings("SameParameterValue")
	public final void setAuthenticated(boolean authenticated) {
		// Stored as a boolean key, unlike setForcedLogout, which stores its flag as the string
		// "true" or "false".
		firebaseCrashlytics.setCustomKey(AUTHENTICATED, authenticated);
	}

	/**
	 * Both keys are written on every call, so the pair always reflects the latest arguments.
	 */
	public final void setServerUrl(String oldServerUrl, String serverUrl) {
		set(SERVER_URL, serverUrl);
		set(OLD_SERVER_URL, oldServerUrl);
	}

	public final void setDeviceId(String deviceId) {
		set(DEVICE_ID, deviceId);
	}

	public void setForcedLogout(boolean forcedLogout) {
		set(FORCED_LOGOUT, String.valueOf(forcedLogout));
	}

	public void setUniqueId(String uniqueId) {
		set(UNIQUE_ID, uniqueId);
	}

	/**
	 * Expects statistics already serialized to JSON; the string is stored as given.
	 */
	public void setWorkerStatistics(String workerStatisticsAsJson) {
		set(WORKER_STATISTICS, workerStatisticsAsJson);
	}

	private void set(String key, String value) {
		firebaseCrashlytics.setCustomKey(key, value);
	}

	public void log(int priority, String tag, String message) {
		// The line has the form priority/tag: [thread] message. For example, Log.WARN with tag
		// Sync on the main thread gives "W/Sync: [main] message".
		firebaseCrashlytics.log(String.format("%s/%s: [%s] %s", getPriorityText(priority), tag, Thread.currentThread().getName(), message));
	}

	public void logException(int priority, String tag, Throwable e) {
		// getCausalChain lists e followed by each cause in turn, so a network error wrapped inside
		// another exception still counts.
		boolean networkError = FluentIterable.from(Throwables.getCausalChain(e)).anyMatch(this::networkError);

		// For example, an IOException caused by UnknownHostException goes to log with its full
		// stack trace and is not recorded as a non-fatal exception.
		if (networkError) {
			log(priority, tag, Throwables.getStackTraceAsString(e));
		} else {
			firebaseCrashlytics.recordException(e);
		}
	}

	private boolean networkError(Throwable e) {
		// SSL cases are narrowed by message. A plain SSLException counts only if its message
		// contains "connection abort", while any SSLHandshakeException counts.
		// SSLProtocolException is a subclass of SSLException, so it matches if its message
		// contains either text. A null message never matches.
		return e instanceof SocketTimeoutException
		       || e instanceof UnknownHostException
		       || (e instanceof SSLException && (e.getMessage() != null && e.getMessage().contains("connection abort")))
		       || (e instanceof SSLProtocolException && (e.getMessage() != null && e.getMessage()
				       .contains("SSL_HANDSHAKE_FAILURE")))
		       || e instanceof SSLHandshakeException
		       || e instanceof ConnectionShutdownException
		       || e instanceof ConnectException;
	}

	private String getPriorityText(int priority) {
		// Maps android.util.Log priorities to one-letter codes, for example Log.WARN to "W". Any
		// other value, such as 0, gives "WTF".
		switch (priority) {
			case Log.VERBOSE: return "V";
			case Log.DEBUG:   return "D";
			case Log.INFO:    return "I";
			case Log.WARN:    return "W";
			case Log.ERROR:   return "E";
			case Log.ASSERT:  return "A";
			default:          return "WTF";
		}
	}
}

package br.com.talreto.executionmobile.timber;

import android.util.Log;

import br.com.talreto.executionmobile.crashlytics.analytics.FirebaseCrashlyticsService;

import timber.log.Timber;

/**
 * Logs to logcat like a debug tree and keeps the same lines in the Crashlytics log. An error logged
 * with an exception is also recorded as a non-fatal, which sends the collected log lines.
 */
class CrashlyticsTree extends Timber.DebugTree {

    private final FirebaseCrashlyticsService firebaseCrashlyticsService;

    CrashlyticsTree(FirebaseCrashlyticsService firebaseCrashlyticsService) {
        this.firebaseCrashlyticsService = firebaseCrashlyticsService;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Logcat gets every line, verbose included, before the filter below decides what
        // Crashlytics keeps.
        super.log(priority, tag, message, t);

        // Verbose lines stay in logcat only, so they do not crowd the limited Crashlytics log.
        if (priority < Log.DEBUG) {
            return;
        }

        firebaseCrashlyticsService.log(priority, tag, message);
        // Only ERROR and ASSERT with a throwable become non-fatals; a warning with an exception
        // stays a plain log line.
        if (t != null && priority >= Log.ERROR) {
            firebaseCrashlyticsService.logException(priority, tag, t);
        }
    }
}

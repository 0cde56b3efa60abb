/*
 * Runs the injected set of background tasks one after another and reports whether any has pending
 * work. Every task is wrapped first, so an exception from it becomes a false pending check or an
 * error result. executeTasks chains steps across threads: the pending check and the executeTask
 * call run on the disk IO executor, and the result is observed on the main thread. The next step
 * starts only once the previous one has settled, so the shared iterator is never advanced by two
 * steps at once. A failed task posts a notification and ends the chain.
 */
package br.com.talreto.executionmobile.synchronization;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.MainThread;
import androidx.annotation.StringRes;
import androidx.annotation.WorkerThread;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.TranslateService;

import java.util.Iterator;
import java.util.Set;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class BackgroundTaskService {

    private final Context context;
    private final AppExecutors appExecutors;
    private final TranslateService translateService;
    private final ExceptionMessageExtractor exceptionMessageExtractor;
    private final Set<BackgroundTask> backgroundTasks;

    BackgroundTaskService(final Context context,
                          final AppExecutors appExecutors,
                          final TranslateService translateService,
                          final ExceptionMessageExtractor exceptionMessageExtractor,
                          final Set<BackgroundTask> backgroundTasks) {
        this.context = context;
        this.appExecutors = appExecutors;
        this.translateService = translateService;
        this.exceptionMessageExtractor = exceptionMessageExtractor;
        this.backgroundTasks = backgroundTasks;
    }

    /**
     * The check may hit storage, so it runs on the disk IO executor, and the answer is passed to
     * the consumer on the main thread.
     */
    @MainThread
    public void hasPendingTasks(final Consumer<Boolean> consumer) {
        Timber.i("Verifying pending tasks");
        appExecutors.diskIO().execute(() -> {
            boolean hasOperations = hasPendingTasksBackground();
            appExecutors.mainThread().execute(() -> {
                consumer.accept(hasOperations);
            });
        });
    }

    @WorkerThread
    private boolean hasPendingTasksBackground() {
        for (final BackgroundTask backgroundTask : backgroundTasks) {
            final BackgroundTask wrappedTask = wrap(backgroundTask);
            if (wrappedTask.hasOperations()) {
                Timber.i("Task %s still has operations to execute", context.getString(wrappedTask.getTitle()));
                return true;
            }
        }

        Timber.i("There is no operations to execute");

        return false;
    }


    @MainThread
    LiveData<?> executeTasks() {
        // Gets a single new Object after every task has either run successfully or been skipped.
        // If a task fails, the chain stops and no value is ever set.
        final MediatorLiveData<Object> objectMediatorLiveData = new MediatorLiveData<>();
        runNextTask(objectMediatorLiveData, backgroundTasks.iterator());

        return objectMediatorLiveData;
    }

    private void runNextTask(final MediatorLiveData<Object> objectMediatorLiveData,
                             final Iterator<BackgroundTask> tasksIterator) {
        // An exhausted iterator, including one over an empty task set, ends the chain. setValue
        // must run on the main thread, hence the executor hop.
        if (!tasksIterator.hasNext()) {
            Timber.d("No more tasks to run");
            appExecutors.mainThread().execute(() -> {
                objectMediatorLiveData.setValue(new Object());
            });
            return;
        }

        final BackgroundTask next = tasksIterator.next();
        // wrap also unwraps tasks that are already wrapped, so a task is never wrapped twice.
        final BackgroundTask task = wrap(next);

        appExecutors.diskIO().execute(() -> {
            final boolean stillHasOperations = task.hasOperations();
            if (!stillHasOperations) {
                Timber.d("Task %s has no operations left to execute", task);
                runNextTask(objectMediatorLiveData, tasksIterator);
                return;
            }

            // The wrapper turns a thrown exception into an error LiveData, so null here only comes
            // from the task itself returning null.
            final LiveData<Resource<?>> liveData = task.executeTask();
            if (liveData == null) {
                Timber.d("Execute task %s is not implemented (returned null)", task);
                runNextTask(objectMediatorLiveData, tasksIterator);
                return;
            }

            Timber.d("Executing task %s", task);

            // MediatorLiveData sources must be added and removed on the main thread, so the task's
            // LiveData is attached from there.
            appExecutors.mainThread().execute(() -> {
                objectMediatorLiveData.addSource(liveData, resource -> {
                    // Detaching on the first emission means only one value per task is acted on.
                    // Any value that is not a success is handled as a failure, and no later task
                    // runs.
                    objectMediatorLiveData.removeSource(liveData);
                    if (!resource.isSuccess()) {
                        final ExceptionMessages exceptionMessages = resource.getMessage().peek();
                        Timber.w("Error on task %s: %s", task, exceptionMessages);
                        sendNotification(task.getTitle(), exceptionMessages);
                    } else {
                        // Recursing from the observer keeps tasks strictly in sequence: the next
                        // task is not checked until this one has reported success.
                        runNextTask(objectMediatorLiveData, tasksIterator);
                    }
                });
            });
        });
    }

    private BackgroundTaskWrapper wrap(final BackgroundTask backgroundTask) {
        return BackgroundTaskWrapper.from(exceptionMessageExtractor, backgroundTask);
    }

    private void sendNotification(final @StringRes int titleId, final ExceptionMessages exceptionMessages) {
        // The title string doubles as the notification channel id, so each task gets its own
        // channel.
        final String notificationTitle = context.getString(titleId);
        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final String message = translateService.translateAndConcat(exceptionMessages);

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, notificationTitle)
                .setSmallIcon(R.mipmap.logo_cockpit_notification)
                .setContentTitle(notificationTitle)
                .setColor(ContextCompat.getColor(context, R.color.third_color))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSound(defaultSoundUri);

        final NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26 (O). On earlier versions the channel id
        // given to the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(notificationTitle,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }

        // Reusing the title resource id means a new failure of the same task replaces its earlier
        // notification instead of adding another.
        final int notificationId = titleId;
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}

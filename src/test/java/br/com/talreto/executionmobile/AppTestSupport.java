package br.com.talreto.executionmobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import br.com.talreto.backendstub.BackendStub;
import br.com.talreto.executionmobile.configuration.ConfigurationActivity;
import br.com.talreto.executionmobile.login.LoginActivity;
import br.com.talreto.executionmobile.preference.Preferences;

import butterknife.internal.DebouncingOnClickListener;

import android.location.Location;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import timber.log.Timber;

/**
 * Base of the job tests: Robolectric creates CPLApplication from the manifest for each test, the
 * backend stand-in runs once per JVM, and the process-wide state the app keeps in statics
 * (WorkManager, FirebaseApp, Remote Config, EventBus, Timber) is cleared before each test so its
 * CPLApplication starts as on a fresh process. The helpers drive the app's own screens.
 */
@RunWith(AppTestSupport.Runner.class)
public abstract class AppTestSupport {

    /**
     * Starts each test as Android starts the process: static state cleared, then the manifest's
     * content providers (FirebaseInitProvider) installed before CPLApplication.onCreate runs.
     */
    public static class Runner extends RobolectricTestRunner {

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            // Called by reflection on the sandbox's environment object. Without it,
            // FirebaseInitProvider would not run before CPLApplication.onCreate.
            final Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            // Runs reset on the sandbox's copy of this class, because the statics to clear are the
            // ones the test's classes see; a direct call would clear another loader's copy.
            sandbox.bootstrappedClass(AppTestSupport.class).getMethod("reset").invoke(null);
            // Must come after reset, because super.beforeTest creates the application, which would
            // otherwise find the previous test's statics.
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /** Plays Google Play services handing over the device's last location. */
    @Implements(FusedLocationProviderClient.class)
    public static class PlayServicesLocation {
        /**
         * Tasks.forResult gives an already completed task, so callers get the location without a
         * looper turn.
         */
        @Implementation
        protected Task<Location> getLastLocation() {
            // The same fixed point in every test.
            final Location location = new Location("fused");
            location.setLatitude(-23.53);
            location.setLongitude(-46.73);
            return Tasks.forResult(location);
        }
    }

    public static final String DEVICE = "device-001";
    public static final String USER = "motorista";
    public static final String PASSWORD = "senha123";
    public static final String FCM_TOKEN = "fcm-token-of-the-test-device";

    /**
     * Started lazily on first use and shared by every test in the JVM; it is never stopped here.
     */
    private static BackendStub backend;

    /**
     * Synchronized so two callers can never start two stubs.
     */
    public static synchronized BackendStub backend() {
        if (backend == null) {
            backend = BackendStub.start();
        }
        return backend;
    }

    /** Clears what outlives a test in statics, so the next CPLApplication can initialize it again. */
    public static void reset() throws Exception {
        // WorkManager refuses to initialize again while these are set, so both are cleared.
        setStatic(WorkManagerImpl.class, "sDelegatedInstance");
        setStatic(WorkManagerImpl.class, "sDefaultInstance");
        FirebaseApp.clearInstancesForTest();
        setStatic(FirebaseInstanceId.class, "zzb"); // its token store, bound to the last test's context
        setStatic(FirebaseRemoteConfig.class, "instance");
        // EventBus.getDefault() builds a new bus next time, dropping the previous test's
        // subscribers.
        setStatic(EventBus.class, "defaultInstance");
        // Timber keeps planted trees in statics. Without this, each test's trees would add to the
        // previous ones.
        Timber.uprootAll();
    }

    /** ButterKnife re-enables clicks from the main looper, whose queue a test may end before. */
    @After
    public void enableClicks() throws Exception {
        // The flag is static and shared by every listener. Left false, it would make the next
        // test's clicks be ignored.
        final Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    private static void setStatic(Class<?> type, String name) throws Exception {
        final Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // For static fields only: the null target is ignored there, while an instance field would
        // throw NullPointerException.
        field.set(null, null);
    }

    /**
     * A new application for each test, created by Robolectric.
     */
    public static CPLApplication app() {
        return (CPLApplication) RuntimeEnvironment.getApplication();
    }

    /** The app's own Preferences singleton, as Dagger injects it into a (not yet created) SplashScreen. */
    public static Preferences preferences() {
        // Built without create(), so no lifecycle callback runs; only injection fills its fields.
        final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).get();
        AndroidInjection.inject(splash);
        // Read straight from the field, so preferences must stay visible to this package.
        return splash.preferences;
    }

    /**
     * The intent Android hands ConfigurationActivity when the driver opens the configuration link:
     * Play services resolves the dynamic link and passes its data as this extra.
     */
    public static Intent configurationLink(String deviceId, String url) {
        final Uri link = Uri.parse("https://cpl.page.link/config").buildUpon()
                .appendQueryParameter("deviceId", deviceId).appendQueryParameter("url", url).build();
        final Intent intent = new Intent(Intent.ACTION_VIEW, link, app(), ConfigurationActivity.class);
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, link.toString(), 0,
                System.currentTimeMillis(), null, null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return intent;
    }

    /**
     * Plays Play services' part in FCM registration: the token it gave this app, stored where the
     * Instance ID library keeps it (key "|T|sender|*", JSON with the app version and time).
     */
    public static void fcmTokenRegistered() throws Exception {
        // Taken from the installed package, so the stored version matches the running app.
        final int version = app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionCode;
        // commit() writes synchronously, so the token is in place before the next step runs.
        app().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + app().getString(R.string.gcm_defaultSenderId) + "|*", new JSONObject()
                        .put("token", FCM_TOKEN).put("appVersion", String.valueOf(version))
                        .put("timestamp", System.currentTimeMillis()).toString())
                .commit();
    }

    /** The other driver (the seed's second user) logs in to the backend from their own device; returns the token. */
    public static String anotherDriverToken(BackendStub backend) throws Exception {
        // A separate OkHttpClient, so nothing of the app's client goes along; try-with-resources
        // closes the response.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + "authentication/login")
                .post(new okhttp3.FormBody.Builder().add("username", "motorista2").add("password", "senha456").build()).build()).execute()) {
            // Any status but 200 fails the test before the body is parsed.
            org.junit.Assert.assertEquals(200, response.code());
            return new br.com.talreto.executionmobile.api.ObjectMapperModule().objectMapper().readTree(response.body().string()).get("token").asText();
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the activity is returned
        // on screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, its clock going as time passes, until the condition holds (background calls post their results to it). */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 15_000);
    }

    public static void waitFor(BooleanSupplier condition, long millis) {
        // The deadline is wall-clock time. For example, 15 000 ms allows at most about 750 turns
        // of 10 ms looper time plus 10 ms sleep, and fewer when checks are slow.
        final long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + millis + " ms");
            }
            // Moves the looper clock 10 ms so delayed posts fall due, then sleeps so background
            // threads get real time.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's own instance of the type, from the graph DaggerAppComponent built for this CPLApplication. */
    @SuppressWarnings("unchecked")
    public static <T> T graph(Class<T> type) throws Exception {
        // The component is found through the "appComponent" field of the default data-binding
        // component; renaming that field breaks the lookup.
        final Field componentField = androidx.databinding.DataBindingUtil.getDefaultComponent().getClass().getDeclaredField("appComponent");
        componentField.setAccessible(true);
        final Object component = componentField.get(androidx.databinding.DataBindingUtil.getDefaultComponent());
        // Takes the first field whose first type argument is exactly the type. A subtype or an
        // implementation does not match.
        for (Field field : component.getClass().getDeclaredFields()) {
            if (field.getGenericType() instanceof java.lang.reflect.ParameterizedType
                    && ((java.lang.reflect.ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == type) {
                field.setAccessible(true);
                // A scoped provider returns the app's instance; an unscoped one builds a new one.
                return ((javax.inject.Provider<T>) field.get(component)).get();
            }
        }
        throw new AssertionError("no " + type.getName() + " in the graph");
    }

    /**
     * Runs the unique periodic work named by the tag once, as WorkManager does when its scheduler
     * says the work is due (through the app's WorkManager configuration and worker factory), and
     * waits for the run to end without failing or asking for a retry.
     */
    public static void runWork(String tag) {
        final String id = startWork(tag);
        // The execution listener adds the id when the Processor finishes the run.
        waitFor(() -> ended.contains(id));
        final androidx.work.WorkInfo info = getUnchecked(WorkManagerImpl.getInstance(app()).getWorkInfoById(java.util.UUID.fromString(id)));
        // Periodic work goes back to ENQUEUED after any run. Only a retry leaves the attempt count
        // above 0.
        if (info.getState() == androidx.work.WorkInfo.State.FAILED
                || info.getState() == androidx.work.WorkInfo.State.ENQUEUED && info.getRunAttemptCount() != 0) {
            throw new AssertionError("work " + tag + " ended as " + info);
        }
    }

    /**
     * Written by the listener and read by waitFor, which may be on different threads.
     */
    private static final java.util.Set<String> ended = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Starts the run without waiting for it; returns the work's id. */
    public static String startWork(String tag) {
        final WorkManagerImpl workManager = WorkManagerImpl.getInstance(app());
        // An array slot, so the lambda can store the last result; a local variable could not be
        // assigned inside it.
        final java.util.List<androidx.work.WorkInfo>[] infos = new java.util.List[1];
        // Waits until the app has enqueued the unique work.
        waitFor(() -> !(infos[0] = getUnchecked(workManager.getWorkInfosForUniqueWork(tag))).isEmpty());
        // KEEP leaves one work under the name, so the first entry is taken.
        final String id = infos[0].get(0).getId().toString();
        // Removed before starting, so an earlier run of the same id cannot end the wait at once.
        ended.remove(id);
        // Due now: a periodic work runs once per interval, so an earlier run in the test would hold it back.
        inBackground(() -> {
            // WorkManager's Room database refuses queries on the main thread, hence inBackground.
            workManager.getWorkDatabase().workSpecDao().setPeriodStartTime(id, 0L);
            return null;
        });
        // Listeners from earlier calls stay registered. They all add to the same set, so the extra
        // ones only repeat an add.
        workManager.getProcessor().addExecutionListener((workSpecId, reschedule) -> ended.add(workSpecId));
        // Hands the id straight to the Processor without waiting for a scheduler.
        workManager.startWork(id);
        return id;
    }

    /** Runs the call off the main thread, as the app's database and network calls must run, and returns its result. */
    public static <T> T inBackground(java.util.concurrent.Callable<T> call) {
        // A fresh single thread per call. get() has already waited for the result by the time
        // shutdown runs.
        final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return getUnchecked(executor.submit(call));
        } finally {
            executor.shutdown();
        }
    }

    private static <T> T getUnchecked(java.util.concurrent.Future<T> future) {
        try {
            return future.get();
        } catch (Exception e) {
            // Both a failed call and an interrupt become AssertionError, so helpers need no throws
            // clause.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for a while, letting queued work (disk writes, callbacks) finish. */
    public static void pause(long millis) {
        final long end = System.currentTimeMillis() + millis;
        // For example, pause(200) runs about ten looper turns. It goes through waitFor's 15 000 ms
        // limit, so a pause of that length or more fails.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** A URL on the loopback where nothing listens: the app is offline while configured with it. */
    public static String offlineUrl() throws Exception {
        // Port 0 asks the system for a free port, and closing the socket frees it again, so
        // connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            return "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
    }

    /** Drops the activities earlier screens started, so the next one looked for is new. */
    public static void dropStarted() {
        // Empties Robolectric's queue of started intents; the loop body has nothing to do.
        while (Shadows.shadowOf(app()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Waits until the activity starts another one and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        // Takes one intent per check, so intents started earlier are returned first unless
        // dropStarted cleared them.
        waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the activity to start the given one, and creates it as Android would. */
    public static <T extends Activity> T follow(Activity activity, Class<T> type) {
        final Intent intent = nextStarted(activity);
        // An intent with no component throws NullPointerException here.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return start(type, intent);
    }

    /** Configures the device through the link, as the driver does, and returns the login screen it opens. */
    public static LoginActivity configure(String deviceId) throws Exception {
        return configure(deviceId, backend().url());
    }

    /** The same, pointing the app at the given backend (a test's own stand-in, to change its data freely). */
    public static LoginActivity configure(String deviceId, String url) throws Exception {
        // Stored first, so the token is in place when the configuration flow runs.
        fcmTokenRegistered();
        return follow(start(ConfigurationActivity.class, configurationLink(deviceId, url)), LoginActivity.class);
    }

    /** Types the credentials on the login screen and sends them. */
    public static void typeLogin(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.activity_login_edit_text_user)).setText(user);
        ((EditText) login.findViewById(R.id.activity_login_edit_text_password)).setText(password);
        login.findViewById(R.id.activity_login_button_send).performClick();
    }

    /** Configures the device and logs in as the seed user; returns the main screen the app opens. */
    public static MainActivity loggedIn() throws Exception {
        final LoginActivity login = configure(DEVICE);
        typeLogin(login, USER, PASSWORD);
        return follow(login, MainActivity.class);
    }

    /** The first TextView under the view that shows the text. */
    public static View find(View view, String text) {
        // Matches the whole text exactly, searching depth-first in child order; hidden views are
        // included, unlike in texts().
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts (or, where empty, the hints) of the visible TextViews, buttons and fields of the screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        final List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone group hides its children, so the whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews, so they are collected here too.
        if (view instanceof TextView) {
            final TextView textView = (TextView) view;
            final CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            // A view with neither text nor hint adds nothing.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

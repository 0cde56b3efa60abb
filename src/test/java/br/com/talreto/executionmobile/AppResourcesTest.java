/*
 * Two reflection-driven checks run against the real CPLApplication under the AppTestSupport
 * runner. The first walks every field of R.layout and keeps only those DataBinderMapperImpl maps
 * back to the same id. It inflates each one with the app theme and checks that every public View
 * field of the binding class, and of its superclasses below ViewDataBinding, is set. The second
 * reads each public constant of RemoteConfigKeys and checks its default against the set of keys
 * meant to start empty.
 */
package br.com.talreto.executionmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.remoteconfig.RemoteConfigKeys;
import br.com.talreto.executionmobile.remoteconfig.RemoteConfigModule;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** Every data-binding layout inflates into its binding, and every Remote Config key has a default. */
public class AppResourcesTest extends AppTestSupport {

    @Test
    public void everyBindingLayoutInflatesWithTheViewsItsBindingHolds() throws Exception {
        final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app(), R.style.AppTheme));
        final List<String> inflated = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            final int id = layout.getInt(null);
            // Bound layouts are looked up as "layout/<name>_0"; where the mapped id differs from
            // the field's id the layout is skipped, which leaves only the data-binding layouts.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            // The FrameLayout parent gives the root view its layout params; false keeps the root
            // unattached to it.
            final ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(app()), false);
            assertNotNull(layout.getName(), binding);
            // Stops at ViewDataBinding without reading it, so fields declared by the binding class
            // and its own superclasses are checked but not the base class's.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field view : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(view.getType()) && Modifier.isPublic(view.getModifiers())) {
                        assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                    }
                }
            }
            inflated.add(layout.getName());
        }
        // The mapper knows 26 layouts.
        assertEquals(inflated.toString(), 26, inflated.size());
    }

    @Test
    public void everyRemoteConfigKeyHasAUsableDefault() throws Exception {
        final FirebaseRemoteConfig config = new RemoteConfigModule().firebaseRemoteConfig();
        // Off until the console sets them (Firebase drops an empty default): no privacy policy
        // item and no update prompt.
        final Set<String> optional = new HashSet<>(Arrays.asList(
                RemoteConfigKeys.PRIVACY_POLICY_URL, RemoteConfigKeys.LATEST_VERSION_DOWNLOAD_LINK));
        for (Field field : RemoteConfigKeys.class.getFields()) {
            final String key = (String) field.get(null);
            // Works both ways: a key in the optional set must have an empty default, and any other
            // key must have a non-empty one.
            assertTrue(key, optional.contains(key) == config.getString(key).isEmpty());
        }
        // RateLimiter.create refuses a rate of 0, and the signal module would fail to build.
        assertTrue(config.getLong(RemoteConfigKeys.SIGNAL_SEND_LIMIT_PER_SECOND) > 0);
    }
}

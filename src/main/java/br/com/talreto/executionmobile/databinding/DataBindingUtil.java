/*
 * Wraps the library's setContentView and inflate so that each binding created through these
 * methods receives every default rebind and property-changed callback registered on the singleton.
 * Callbacks must be registered before a binding is created. A later registration reaches only
 * bindings made after it.
 */
package br.com.talreto.executionmobile.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;

import java.util.Collection;
import java.util.HashSet;

public class DataBindingUtil {

    private static final DataBindingUtil INSTANCE = new DataBindingUtil();

    /**
     * These are HashSets, so registering the same callback twice has no effect. The order in which
     * callbacks are added to a binding is unspecified.
     */
    private final Collection<OnRebindCallback<?>> defaultOnRebindCallbacks = new HashSet<>();
    private final Collection<Observable.OnPropertyChangedCallback> defaultOnPropertyChangedCallback = new HashSet<>();

    private DataBindingUtil() {
    }

    public static DataBindingUtil getInstance() {
        return INSTANCE;
    }

    public void addOnRebindCallback(OnRebindCallback<?> onRebindCallback) {
        defaultOnRebindCallbacks.add(onRebindCallback);
    }

    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        defaultOnPropertyChangedCallback.add(onPropertyChangedCallback);
    }

    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId) {
        return setContentView(activity, layoutId, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId, DataBindingComponent component) {
        // The library creates the binding with the given component, then decorate attaches the
        // default callbacks before the caller sees it.
        return decorate(androidx.databinding.DataBindingUtil.setContentView(activity, layoutId, component));
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return decorate(androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component));
    }

    /**
     * Attaches the default callbacks and returns the same binding, so the wrappers can return its
     * result directly.
     */
    private static <T extends ViewDataBinding> T decorate(T binding) {
        addDefaultOnRebindCallbacks(binding);
        addDefaultOnPropertyChangedCallback(binding);
        return binding;
    }

    private static <T extends ViewDataBinding> void addDefaultOnRebindCallbacks(T binding) {
        for (OnRebindCallback onRebindCallback : getInstance().defaultOnRebindCallbacks) {
            binding.addOnRebindCallback(onRebindCallback);
        }
    }

    private static <T extends ViewDataBinding> void addDefaultOnPropertyChangedCallback(T binding) {
        for (Observable.OnPropertyChangedCallback onPropertyChangedCallback : getInstance().defaultOnPropertyChangedCallback) {
            binding.addOnPropertyChangedCallback(onPropertyChangedCallback);
        }
    }
}

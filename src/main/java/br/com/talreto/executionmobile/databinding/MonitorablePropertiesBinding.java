/*
 * Declares the two text views of the monitorable_properties layout and the MonitorableProperty
 * variable that feeds them. The subclass implements setMonitorableProperty so that it marks the
 * binding dirty and rebinds. Each static inflate and bind overload resolves to
 * R.layout.monitorable_properties and uses DataBindingUtil's default component unless a component
 * is given.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MonitorablePropertiesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView monitorablePropertiesName;
    @NonNull
    public final android.widget.TextView monitorablePropertiesValue;
    /**
     * Stored as set and possibly null; getMonitorableProperty returns it unchanged.
     */
    @Bindable
    protected br.com.talreto.executionmobile.monitorable.model.MonitorableProperty mMonitorableProperty;

    /**
     * The subclass has already found both text views before this constructor stores them.
     */
    protected MonitorablePropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView monitorablePropertiesName
        , android.widget.TextView monitorablePropertiesValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorablePropertiesName = monitorablePropertiesName;
        this.monitorablePropertiesValue = monitorablePropertiesValue;
    }
    public abstract void setMonitorableProperty(@Nullable br.com.talreto.executionmobile.monitorable.model.MonitorableProperty MonitorableProperty);
    @Nullable
    public br.com.talreto.executionmobile.monitorable.model.MonitorableProperty getMonitorableProperty() {
        return mMonitorableProperty;
    }
    @NonNull
    public static MonitorablePropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MonitorablePropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MonitorablePropertiesBinding>inflateInternal(inflater, br.com.talreto.executionmobile.R.layout.monitorable_properties, root, attachToRoot, component);
    }
    @NonNull
    public static MonitorablePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MonitorablePropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<MonitorablePropertiesBinding>inflateInternal(inflater, br.com.talreto.executionmobile.R.layout.monitorable_properties, null, false, component);
    }
    @NonNull
    public static MonitorablePropertiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MonitorablePropertiesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated; the cast expects that view to come from
        // monitorable_properties.
        return (MonitorablePropertiesBinding)bind(component, view, br.com.talreto.executionmobile.R.layout.monitorable_properties);
    }
}

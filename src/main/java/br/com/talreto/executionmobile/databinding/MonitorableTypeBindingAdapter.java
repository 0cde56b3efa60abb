/*
 * Sets a TextView's text from a StandardMonitorableType by asking the injected
 * MonitorableTypeConverter for a string resource id. setText is an instance method, so data
 * binding needs a DataBindingComponent that supplies this adapter.
 */
package br.com.talreto.executionmobile.databinding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import br.com.talreto.executionmobile.monitorable.repo.MonitorableTypeConverter;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import javax.inject.Inject;

public class MonitorableTypeBindingAdapter {

    private final MonitorableTypeConverter converter;

    @Inject
    public MonitorableTypeBindingAdapter(MonitorableTypeConverter converter) {
        this.converter = converter;
    }

    @BindingAdapter("android:text")
    public void setText(TextView view, StandardMonitorableType value) {
        final Integer resource = converter.convertToResource(value);
        view.setText(resource.intValue());
    }

}

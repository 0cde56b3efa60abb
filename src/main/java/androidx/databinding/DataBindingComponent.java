/*
 * Declares the binding-adapter instances that data binding requests when layouts use non-static
 * adapter methods. Whatever object is installed as the default component must return one instance
 * of each of the six adapter types listed here. Binding code invokes these getters; they are not
 * called directly.
 */
package androidx.databinding;

import br.com.talreto.executionmobile.databinding.DateBindingAdapter;
import br.com.talreto.executionmobile.databinding.ExtensionValueBindingAdapter;
import br.com.talreto.executionmobile.databinding.ExternalizableEntityBindingAdapter;
import br.com.talreto.executionmobile.databinding.ItemExtensionValueBindingAdapter;
import br.com.talreto.executionmobile.databinding.MonitorableTypeBindingAdapter;
import br.com.talreto.executionmobile.databinding.TranslateTextBindingAdapter;

@SuppressWarnings("unused")
public interface DataBindingComponent {
    DateBindingAdapter getDateBindingAdapter();

    ExternalizableEntityBindingAdapter getExternalizableEntityBindingAdapter();

    ItemExtensionValueBindingAdapter getItemExtensionValueBindingAdapter();

    ExtensionValueBindingAdapter getExtensionValueBindingAdapter();

    MonitorableTypeBindingAdapter getMonitorableTypeBindingAdapter();

    TranslateTextBindingAdapter getTranslateTextBindingAdapter();
}

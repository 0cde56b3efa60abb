/*
 * Shows one value from an Extension in a TextView, using the first typed value that isn't null.
 * Numbers are formatted with NumberFormatter and instants with DateFormatter.
 */
package br.com.talreto.executionmobile.databinding;

import android.widget.TextView;

import br.com.talreto.executionmobile.extension.Extension;
import br.com.talreto.executionmobile.formatter.DateFormatter;
import br.com.talreto.executionmobile.formatter.NumberFormatter;

import javax.inject.Inject;

public class ExtensionValueBindingAdapter {

    /**
     * Both formatters are injected once and kept for the adapter's whole lifetime.
     * ExtensionValueBindingAdapter_Factory supplies them.
     */
    private final NumberFormatter numberFormatter;
    private final DateFormatter dateFormatter;

    @Inject
    ExtensionValueBindingAdapter(NumberFormatter numberFormatter, DateFormatter dateFormatter) {
        this.numberFormatter = numberFormatter;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Order of precedence is text, float, integer, instant, boolean; if all are null, or the
     * extension itself is null, the view is cleared.
     */
    public void setText(TextView textView, Extension extension) {
        if (extension == null) {
            textView.setText(null);
        } else if (extension.getTextValue() != null) {
            textView.setText(extension.getTextValue());
        } else if (extension.getFloatValue() != null) {
            // A float value wins over an integer value when both are set. Both numeric kinds go
            // through numberFormatter.format.
            textView.setText(numberFormatter.format(extension.getFloatValue()));
        } else if (extension.getIntegerValue() != null) {
            textView.setText(numberFormatter.format(extension.getIntegerValue()));
        } else if (extension.getInstantValue() != null) {
            textView.setText(dateFormatter.formatDateTime(extension.getInstantValue()));
        } else if (extension.getBooleanValue() != null) {
            // A boolean is shown with Boolean.toString, giving "true" or "false", and not through
            // a formatter.
            textView.setText(extension.getBooleanValue().toString());
        } else {
            textView.setText(null);
        }
    }
}

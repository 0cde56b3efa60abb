package br.com.talreto.executionmobile.databinding;

import android.widget.TextView;

import br.com.talreto.executionmobile.formatter.DateFormatter;
import br.com.talreto.executionmobile.formatter.NumberFormatter;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension;

import javax.inject.Inject;

/**
 * Shows the first non-null typed value in order text, float, integer, instant, boolean; when all
 * are null, or the extension itself is null, the view is cleared.
 */
public class ItemExtensionValueBindingAdapter {

    private final NumberFormatter numberFormatter;
    private final DateFormatter dateFormatter;

    @Inject
    ItemExtensionValueBindingAdapter(NumberFormatter numberFormatter, DateFormatter dateFormatter) {
        this.numberFormatter = numberFormatter;
        this.dateFormatter = dateFormatter;
    }

    public void setText(TextView textView, ItemExtension itemExtension) {
        // A null extension clears the view; text wins even when other typed values are also set.
        if (itemExtension == null) {
            textView.setText(null);
        } else if (itemExtension.getTextValue() != null) {
            textView.setText(itemExtension.getTextValue());
        } else if (itemExtension.getFloatValue() != null) {
            textView.setText(numberFormatter.format(itemExtension.getFloatValue()));
        } else if (itemExtension.getIntegerValue() != null) {
            textView.setText(numberFormatter.format(itemExtension.getIntegerValue()));
        } else if (itemExtension.getInstantValue() != null) {
            textView.setText(dateFormatter.formatDateTime(itemExtension.getInstantValue()));
        }
        else if (itemExtension.getBooleanValue() != null) {
            // Booleans are shown as the literal "true" or "false", not localized.
            textView.setText(itemExtension.getBooleanValue().toString());
        } else {
            textView.setText(null);
        }
    }
}

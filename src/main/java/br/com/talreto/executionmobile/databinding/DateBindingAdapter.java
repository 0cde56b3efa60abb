/*
 * Instance binding adapter for the setDate attribute that writes a DateTime into a TextView as
 * text formatted by the injected DateFormatter.
 */
package br.com.talreto.executionmobile.databinding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import br.com.talreto.executionmobile.formatter.DateFormatter;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class DateBindingAdapter {
    private final DateFormatter dateFormatter;

    /**
     * The adapter is not static, so layouts using setDate need a DataBindingComponent that
     * provides it.
     */
    @Inject
    DateBindingAdapter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    @BindingAdapter("setDate")
    public void setText(TextView textView, DateTime dateTime) {
        textView.setText(dateFormatter.formatDateTime(dateTime));
    }
}

/*
 * Sets a TextView's text to whatever an ExternalizableEntityFormatter produces for a
 * RestExternalEntity.
 */
package br.com.talreto.executionmobile.databinding;

import android.widget.TextView;

import br.com.talreto.executionmobile.formatter.ExternalizableEntityFormatter;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;

import javax.inject.Inject;

public class ExternalizableEntityBindingAdapter {

    private final ExternalizableEntityFormatter converter;

    @Inject
    ExternalizableEntityBindingAdapter(ExternalizableEntityFormatter converter) {
        this.converter = converter;
    }

    public void setText(TextView textView, RestExternalEntity externalEntity) {
        // The entity goes to the formatter as it is, so null handling is left to format.
        textView.setText(converter.format(externalEntity));
    }

}

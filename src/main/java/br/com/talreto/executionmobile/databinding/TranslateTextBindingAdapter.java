/*
 * Sets a TextView's text to the TranslateService translation of a string and leaves the view
 * unchanged when the string is null; the service arrives by both constructor and field injection.
 */
package br.com.talreto.executionmobile.databinding;

import android.widget.TextView;

import br.com.talreto.executionmobile.formatter.TranslateService;

import javax.inject.Inject;

public class TranslateTextBindingAdapter {
    @Inject
    public TranslateService translateService;

    @Inject
    TranslateTextBindingAdapter(TranslateService translateService) {
        this.translateService = translateService;
    }

    public void setTranslateText(TextView textView, String text) {
        if (text != null) {
            textView.setText(translateService.translate(text));
        }
    }
}

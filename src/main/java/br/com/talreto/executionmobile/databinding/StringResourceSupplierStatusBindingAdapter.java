/*
 * Adapters that turn a StringResourceSupplier into a TextView's text or an ImageView's content
 * description. A null supplier gives an empty string in both cases.
 */
package br.com.talreto.executionmobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class StringResourceSupplierStatusBindingAdapter {

    @BindingAdapter(value = "android:text")
    public static void setText(TextView view, StringResourceSupplier value) {
        if (value == null) {
            view.setText("");
            return;
        }

        view.setText(value.getStringResource());
    }

    @BindingAdapter(value = "android:contentDescription")
    public static void setContentDescription(ImageView view, StringResourceSupplier value) {
        if (value == null) {
            view.setContentDescription("");
            return;
        }

        // The resource is first resolved to a String through the view's context, and that string
        // becomes the description.
        String result = view.getContext().getResources().getString(value.getStringResource());
        view.setContentDescription(result);
    }

}

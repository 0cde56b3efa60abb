package br.com.talreto.executionmobile.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for layout parameters.
 */
public class DataBindingAdapters {

    /**
     * The height is truncated to whole pixels, so -1.0f is MATCH_PARENT and -2.0f WRAP_CONTENT.
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        // getLayoutParams returns null until the view has params, and the assignment below would
        // then throw.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) height;
        // Setting the params again makes the view lay out with the new height.
        view.setLayoutParams(layoutParams);
    }
}

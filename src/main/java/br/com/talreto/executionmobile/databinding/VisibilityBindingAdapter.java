package br.com.talreto.executionmobile.databinding;

import android.view.View;

/**
 * Data Binding Adapter to set visibility on a {@link android.view.View}
 */
public class VisibilityBindingAdapter {

    /**
     * Hidden views use GONE rather than INVISIBLE, so they release their layout space.
     */
    public static void setVisible (View view, boolean visible){
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

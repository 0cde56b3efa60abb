/*
 * Yields an int that callers pass to ImageView.setImageResource as a drawable resource id.
 */
package br.com.talreto.executionmobile.databinding;

public interface DrawableSupplier {

    int get();

}

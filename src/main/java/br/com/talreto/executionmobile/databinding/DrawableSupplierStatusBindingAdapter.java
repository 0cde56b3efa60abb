/*
 * Static helpers that set an ImageView's image, either from a DrawableSupplier's resource id or
 * from an OccurrenceCauseIcon mapped to a drawable resource.
 */
package br.com.talreto.executionmobile.databinding;

import android.widget.ImageView;

import br.com.talreto.executionmobile.occurrence.selection.OccurrenceCauseIconToDrawableConverter;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.OccurrenceCauseIcon;

public class DrawableSupplierStatusBindingAdapter {

    public static void setDrawableResource(ImageView imageView, DrawableSupplier drawableSupplier) {
        // A null supplier clears the image and skips get(), so callers may bind null to mean no
        // icon.
        if (drawableSupplier == null) {
            imageView.setImageDrawable(null);
            return;
        }
        imageView.setImageResource(drawableSupplier.get());
    }

    public static void setDrawableOccurrenceCauseIconResource(ImageView imageView, OccurrenceCauseIcon occurrenceCauseIcon) {
        // The icon goes to the converter as it is, including null, and whatever id it returns is
        // applied.
        imageView.setImageResource(OccurrenceCauseIconToDrawableConverter.convert(occurrenceCauseIcon));
    }

}

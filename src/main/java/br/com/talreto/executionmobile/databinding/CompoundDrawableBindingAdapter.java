/*
 * Static binding adapters that set or tint a TextView's compound drawables. Each positional
 * adapter resolves a DrawableSupplier to a drawable resource through the view's context and gives
 * it its intrinsic bounds. It then replaces only its own side, keeping the other three drawables
 * as they are. The start and end adapters use the relative drawable slots and fall back to left
 * and right below API 17.
 */
package br.com.talreto.executionmobile.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

public class CompoundDrawableBindingAdapter {

    @BindingAdapter("drawableTint")
    public static void setDrawableTint(TextView view, int color) {
        Drawable[] drawables = view.getCompoundDrawables();
        // Uses the intrinsic-bounds setter because the tinted wrappers may have no bounds set.
        view.setCompoundDrawablesWithIntrinsicBounds(
                updateDrawableColor(drawables[0], color),
                updateDrawableColor(drawables[1], color),
                updateDrawableColor(drawables[2], color),
                updateDrawableColor(drawables[3], color));
    }

    @BindingAdapter("drawableBottom")
    public static void setDrawableBottom(TextView view, DrawableSupplier drawableSupplier) {
        // A null supplier yields a null drawable, which clears this side.
        final Drawable drawable = getDrawable(view, drawableSupplier);
        setIntrinsicBounds(drawable);
        final Drawable[] drawables = view.getCompoundDrawables();
        // setCompoundDrawables draws each drawable with its own bounds, which is why the bounds
        // are set just before. The array order is left, top, right, bottom.
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawable);
    }

    @BindingAdapter("drawableLeft")
    public static void setDrawableLeft(TextView view, DrawableSupplier drawableSupplier) {
        final Drawable drawable = getDrawable(view, drawableSupplier);
        setIntrinsicBounds(drawable);
        final Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter("drawableRight")
    public static void setDrawableRight(TextView view, DrawableSupplier drawableSupplier) {
        final Drawable drawable = getDrawable(view, drawableSupplier);
        setIntrinsicBounds(drawable);
        final Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
    }

    @BindingAdapter("drawableTop")
    public static void setDrawableTop(TextView view, DrawableSupplier drawableSupplier) {
        final Drawable drawable = getDrawable(view, drawableSupplier);
        setIntrinsicBounds(drawable);
        final Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
    }

    @BindingAdapter("drawableStart")
    public static void setDrawableStart(TextView view, DrawableSupplier drawableSupplier) {
        // Relative compound drawables exist from API 17, so older devices get the left slot
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setDrawableLeft(view, drawableSupplier);
            return;
        }

        final Drawable drawable = getDrawable(view, drawableSupplier);
        setIntrinsicBounds(drawable);
        // The relative array order is start, top, end, bottom.
        final Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter("drawableEnd")
    public static void setDrawableEnd(TextView view, DrawableSupplier drawableSupplier) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setDrawableRight(view, drawableSupplier);
            return;
        }

        final Drawable drawable = getDrawable(view, drawableSupplier);
        setIntrinsicBounds(drawable);
        final Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }

    private static Drawable updateDrawableColor(Drawable drawable, int color) {
        if (drawable == null)
            return null;

        drawable = DrawableCompat.wrap(drawable);
        // mutate gives this drawable its own state, so tinting it does not tint other users of the
        // same resource.
        drawable = drawable.mutate();
        DrawableCompat.setTint(drawable, color);

        return drawable;
    }

    private static void setIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    private static Drawable getDrawable(View view, DrawableSupplier drawableSupplier) {
        if (drawableSupplier == null) {
            return null;
        }

        // supplier.get() supplies the resource id. It is resolved against the view's context, so
        // that context's theme and configuration apply.
        return ContextCompat.getDrawable(view.getContext(), drawableSupplier.get());
    }
}

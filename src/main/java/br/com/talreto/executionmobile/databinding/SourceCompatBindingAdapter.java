/*
 * Adapters for ImageView. android:srcCompat sets a Drawable directly, while android:src with a
 * String path or a Uri loads the image through Glide and shows a broken-image drawable on error.
 */
package br.com.talreto.executionmobile.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import br.com.talreto.executionmobile.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SourceCompatBindingAdapter {

    @BindingAdapter(value = "android:srcCompat")
    public static void setSrcCompat(ImageView view, Drawable value) {
        view.setImageDrawable(value);
    }

    @BindingAdapter(value = "android:src")
    public static void showImageInPath(ImageView view, String path) {
        // The path is stored under img_src_tag before loading, so the requested path can be read
        // back from the view.
        view.setTag(R.id.img_src_tag, path);
        Glide.with(view)
                .load(path)
                .apply(new RequestOptions().error(R.drawable.ic_broken_image_black_24dp))
                .into(view);
    }

    @BindingAdapter(value = "android:src")
    public static void showImageInUri(ImageView view, Uri uri) {
        String path = null;
        // A null Uri is not skipped; it becomes a null path and still goes through Glide.
        if (uri != null) {
            path = uri.toString();
        }
        showImageInPath(view, path);
    }

}

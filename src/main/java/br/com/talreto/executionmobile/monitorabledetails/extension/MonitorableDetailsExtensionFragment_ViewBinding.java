/*
 * Connects and disconnects the fragment's extensions RecyclerView. The constructor looks the view
 * up by id under the given root and stores it in the fragment, failing if it is missing or is not
 * a RecyclerView. unbind nulls the field again.
 */
package br.com.talreto.executionmobile.monitorabledetails.extension;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MonitorableDetailsExtensionFragment_ViewBinding implements Unbinder {
  private MonitorableDetailsExtensionFragment target;

  @UiThread
  public MonitorableDetailsExtensionFragment_ViewBinding(
      MonitorableDetailsExtensionFragment target, View source) {
    this.target = target;

    target.extensions = Utils.findRequiredViewAsType(source, R.id.fragment_monitorable_details_extension, "field 'extensions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorableDetailsExtensionFragment target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extensions = null;
  }
}

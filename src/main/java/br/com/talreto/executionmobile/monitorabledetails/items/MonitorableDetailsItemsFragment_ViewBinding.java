/*
 * Binds and releases the fragment's itemsRecyclerView. The constructor looks the view up by id
 * under the given root and assigns it, failing when the view is missing or is not a RecyclerView.
 * unbind sets the field back to null.
 */
package br.com.talreto.executionmobile.monitorabledetails.items;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MonitorableDetailsItemsFragment_ViewBinding implements Unbinder {
  private MonitorableDetailsItemsFragment target;

  @UiThread
  public MonitorableDetailsItemsFragment_ViewBinding(MonitorableDetailsItemsFragment target,
      View source) {
    this.target = target;

    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_monitorable_details_items, "field 'itemsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorableDetailsItemsFragment target = this.target;
    // Calling unbind again throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecyclerView = null;
  }
}

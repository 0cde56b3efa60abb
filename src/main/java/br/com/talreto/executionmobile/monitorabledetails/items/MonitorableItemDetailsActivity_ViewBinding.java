package br.com.talreto.executionmobile.monitorabledetails.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding that fills the activity's item extension list from its layout.
 */
public class MonitorableItemDetailsActivity_ViewBinding implements Unbinder {

  /**
   * Null marks a binding already released by unbind.
   */
  private MonitorableItemDetailsActivity target;

  public MonitorableItemDetailsActivity_ViewBinding(MonitorableItemDetailsActivity target) {
    // With no view given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for the list's id.
   */
  public MonitorableItemDetailsActivity_ViewBinding(MonitorableItemDetailsActivity target, View source) {
    this.target = target;
    // Throws if the id is missing or the view is not a RecyclerView.
    target.itemExtensions = Utils.findRequiredViewAsType(source, R.id.activity_monitorable_item_details_extension_recycler_view, "field 'itemExtensions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonitorableItemDetailsActivity target = this.target;
    // unbind is allowed only once; a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference so the list can be collected with the rest of its views.
    target.itemExtensions = null;
  }
}

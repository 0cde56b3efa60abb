/*
 * Assigns the dialog's recycler view field from its view hierarchy and clears it again on unbind.
 * The one-argument constructor searches under the window's decor view, and unbind may run only
 * once per binding.
 */
package br.com.talreto.executionmobile.event;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MonitorableListDialog_ViewBinding implements Unbinder {
  private MonitorableListDialog target;

  @UiThread
  public MonitorableListDialog_ViewBinding(MonitorableListDialog target) {
    // The recycler view must already be in the window, so this needs the content view set first. A
    // missing view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorableListDialog_ViewBinding(MonitorableListDialog target, View source) {
    this.target = target;

    target.recyclerViewMonitorables = Utils.findRequiredViewAsType(source, R.id.recyclerView_monitorables, "field 'recyclerViewMonitorables'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorableListDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMonitorables = null;
  }
}

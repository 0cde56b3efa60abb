/*
 * Links the fragment's properties RecyclerView to its view tree. The constructor finds the view by
 * id under the given root and assigns it to the fragment, throwing if it is absent or of another
 * type. unbind clears that field so the fragment no longer holds the view.
 */
package br.com.talreto.executionmobile.monitorabledetails.general;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MonitorableDetailsGeneralFragment_ViewBinding implements Unbinder {
  private MonitorableDetailsGeneralFragment target;

  @UiThread
  public MonitorableDetailsGeneralFragment_ViewBinding(MonitorableDetailsGeneralFragment target,
      View source) {
    this.target = target;

    target.properties = Utils.findRequiredViewAsType(source, R.id.fragment_monitorable_details_general_properties, "field 'properties'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorableDetailsGeneralFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.properties = null;
  }
}

/*
 * Connects MonitorableFragment to its inflated layout. The constructor finds two RecyclerViews and
 * the header view under the given source view and routes header clicks to collapseHeader. unbind
 * undoes all of this. It may run only once, because a second call throws.
 */
package br.com.talreto.executionmobile.monitorable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MonitorableFragment_ViewBinding implements Unbinder {
  private MonitorableFragment target;

  private View headerView;

  public MonitorableFragment_ViewBinding(final MonitorableFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view is not a RecyclerView. The quoted text names the
    // field in that error.
    target.propertiesView = Utils.findRequiredViewAsType(source, R.id.monitorable_fragment_properties, "field 'propertiesView'", RecyclerView.class);
    target.transitionsView = Utils.findRequiredViewAsType(source, R.id.monitorable_fragment_transitions, "field 'transitionsView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.monitorable_fragment_header, "method 'collapseHeader'");
    headerView = view;
    // The debouncing listener keeps a quick double tap from calling collapseHeader twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.collapseHeader();
      }
    });
  }

  @Override
  public void unbind() {
    MonitorableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat unbind hits the check above instead of clearing the
    // views a second time.
    this.target = null;

    target.propertiesView = null;
    target.transitionsView = null;

    // Removing the listener drops the anonymous class's reference to target, so the header view no
    // longer keeps the fragment reachable.
    headerView.setOnClickListener(null);
    headerView = null;
  }
}

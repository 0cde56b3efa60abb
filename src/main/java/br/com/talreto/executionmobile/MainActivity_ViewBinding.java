/*
 * Wires MainActivity's view fields and three floating-button click handlers to views found under a
 * root view, and undoes all of it in unbind. The constructor looks up each required id, stores the
 * result in the activity's fields, and attaches a debounced click listener to three buttons that
 * forwards to the matching activity method. It keeps those three button views in its own fields so
 * that unbind can detach their listeners. unbind may run only once per binding, because a second
 * call throws IllegalStateException.
 */
package br.com.talreto.executionmobile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0900fe;

  private View view7f090100;

  private View view7f0900fd;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every bound id must be reachable anywhere in
    // the activity's full window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails immediately if the id is absent or of the wrong type, and the
    // quoted description names the field in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.monitorableFragment = Utils.findRequiredView(source, R.id.main_activity_fragment, "field 'monitorableFragment'");
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.noMonitorableView = Utils.findRequiredView(source, R.id.activity_main_no_monitorable, "field 'noMonitorableView'");
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.activity_main_fab, "field 'floatingActionButton'", FloatingActionMenu.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshSwipe, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The button view is kept in a field only so that unbind can later clear its listener, and the
    // description names the method rather than a field.
    view = Utils.findRequiredView(source, R.id.floatingActionButton_occurrence, "method 'occurrenceClicked'");
    view7f0900fe = view;
    // The debouncing listener drops a click that arrives too soon after another debounced click,
    // so a quick double tap calls occurrenceClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.occurrenceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.floatingActionButton_spent, "method 'oneClickOccurrenceSpentClicked'");
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.oneClickOccurrenceSpentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.floatingActionButton_delay, "method 'oneClickOccurrenceDelayClicked'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.oneClickOccurrenceDelayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing this.target before anything else is what makes a repeated unbind fail at this check
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.monitorableFragment = null;
    target.drawer = null;
    target.navigationView = null;
    target.noMonitorableView = null;
    target.floatingActionButton = null;
    target.refreshLayout = null;

    // Detaching the listeners matters because each anonymous listener captures target, so the
    // views would otherwise keep the activity reachable after unbind.
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
  }
}

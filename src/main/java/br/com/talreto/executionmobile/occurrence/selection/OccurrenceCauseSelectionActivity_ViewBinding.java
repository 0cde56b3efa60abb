/*
 * Binds the empty-message LinearLayout from the activity's views into its
 * occurrenceCauseIsEmptyMessage field, and clears that field again on unbind.
 */
package br.com.talreto.executionmobile.occurrence.selection;

import android.view.View;
import android.widget.LinearLayout;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OccurrenceCauseSelectionActivity_ViewBinding implements Unbinder {

  private OccurrenceCauseSelectionActivity target;

  public OccurrenceCauseSelectionActivity_ViewBinding(OccurrenceCauseSelectionActivity target) {
    // Searches from the window's decor view, so the activity's whole view tree is covered.
    this(target, target.getWindow().getDecorView());
  }

  public OccurrenceCauseSelectionActivity_ViewBinding(OccurrenceCauseSelectionActivity target, View source) {
    this.target = target;
    // Throws if the id is absent or the view is not a LinearLayout, so the layout must contain one
    // with this id.
    target.occurrenceCauseIsEmptyMessage = Utils.findRequiredViewAsType(source, R.id.occurrence_cause_is_empty_message, "field 'occurrenceCauseIsEmptyMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OccurrenceCauseSelectionActivity target = this.target;
    // Because the first unbind sets target to null, a second call throws instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.occurrenceCauseIsEmptyMessage = null;
  }
}

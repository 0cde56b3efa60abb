/*
 * Connects an OccurrenceSpentDialog to its layout and takes that connection apart again. The
 * constructor finds three views by resource id and stores them in the dialog's fields. It then
 * finds five clickable views, keeps each one in a field, and attaches a debouncing listener that
 * forwards the click to a dialog method. unbind clears the three dialog fields, removes every
 * listener and drops the target. It works only once, because a second call finds the target
 * already null and throws.
 */
package br.com.talreto.executionmobile.occurrence;

import android.view.View;
import android.widget.LinearLayout;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class OccurrenceSpentDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OccurrenceSpentDialog target;

  /**
   * Each of these view fields keeps a clicked view so that unbind can later remove its listener.
   * No other code reads them.
   */
  private View view7f0901e1;

  private View view7f0901e2;

  private View view7f0901e0;

  private View view7f0901e3;

  private View view7f0901df;

  /**
   * Uses the dialog window's decor view as the root for every lookup, so views anywhere in the
   * dialog's window can be found.
   */
  public OccurrenceSpentDialog_ViewBinding(OccurrenceSpentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OccurrenceSpentDialog_ViewBinding(final OccurrenceSpentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has a different
    // type. The quoted text names the field in that error.
    target.layoutOthers = Utils.findRequiredViewAsType(source, R.id.occurrence_spent_layout_others, "field 'layoutOthers'", LinearLayout.class);
    target.layoutOptions = Utils.findRequiredViewAsType(source, R.id.occurrence_spent_layout_options, "field 'layoutOptions'", LinearLayout.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.occurrence_spent_input_edit_value, "field 'inputEditText'", TextInputEditText.class);
    // The quoted text names the handler method, so a missing view reports which click binding
    // failed.
    view = Utils.findRequiredView(source, R.id.occurrence_spent_image_20, "method 'onClickFirstValue'");
    view7f0901e1 = view;
    // Debouncing keeps a burst of rapid taps from calling the handler several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFirstValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.occurrence_spent_image_50, "method 'onClickSecondValue'");
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSecondValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.occurrence_spent_image_100, "method 'onClickThirdValue'");
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickThirdValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.occurrence_spent_image_other, "method 'showOtherValue'");
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showOtherValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.occurrence_spent_button_save, "method 'saveOtherValue'");
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveOtherValue();
      }
    });
  }

  @Override
  public void unbind() {
    OccurrenceSpentDialog target = this.target;
    // Guards against a second unbind. At that point every field below is already null and would
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutOthers = null;
    target.layoutOptions = null;
    target.inputEditText = null;

    // Removing each listener drops the anonymous listener objects, and each of them holds a
    // reference to the dialog.
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
  }
}

/*
 * Connects a delay dialog's views to its fields and click handlers. The constructor looks up two
 * layouts and two number pickers by id and stores them on the dialog, then gives five views
 * debouncing listeners that call the dialog's methods. It keeps each clickable view so that unbind
 * can detach its listener and clear the dialog's fields. Construct it once after the dialog's
 * content is set, and unbind it once; a second unbind throws.
 */
package br.com.talreto.executionmobile.occurrence;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OccurrenceDelayDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private OccurrenceDelayDialog target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View image30mView;

  private View image1hView;

  private View image2hView;

  private View imageOtherView;

  private View buttonSaveView;

  @UiThread
  public OccurrenceDelayDialog_ViewBinding(OccurrenceDelayDialog target) {
    // Searches under the window's decor view, so the dialog layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OccurrenceDelayDialog_ViewBinding(final OccurrenceDelayDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type.
    target.layoutOthers = Utils.findRequiredViewAsType(source, R.id.occurrence_delay_layout_others, "field 'layoutOthers'", LinearLayout.class);
    target.layoutOptions = Utils.findRequiredViewAsType(source, R.id.occurrence_delay_layout_options, "field 'layoutOptions'", LinearLayout.class);
    target.hoursPicker = Utils.findRequiredViewAsType(source, R.id.occurrence_delay_hours, "field 'hoursPicker'", NumberPicker.class);
    target.minutesPicker = Utils.findRequiredViewAsType(source, R.id.occurrence_delay_minutes, "field 'minutesPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.occurrence_delay_image_30m, "method 'onClickFirstValue'");
    image30mView = view;
    // The debouncing listener drops a click that arrives before the previous one's reset has run,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFirstValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.occurrence_delay_image_1h, "method 'onClickSecondValue'");
    image1hView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSecondValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.occurrence_delay_image_2h, "method 'onClickThirdValue'");
    image2hView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickThirdValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.occurrence_delay_image_other, "method 'showOtherValue'");
    imageOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showOtherValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.occurrence_delay_button_save, "method 'saveOtherValue'");
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveOtherValue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OccurrenceDelayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above and throws.
    this.target = null;

    target.layoutOthers = null;
    target.layoutOptions = null;
    target.hoursPicker = null;
    target.minutesPicker = null;

    // Removing the listeners stops these views from holding the dialog through the anonymous
    // listener classes.
    image30mView.setOnClickListener(null);
    image30mView = null;
    image1hView.setOnClickListener(null);
    image1hView = null;
    image2hView.setOnClickListener(null);
    image2hView = null;
    imageOtherView.setOnClickListener(null);
    imageOtherView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
  }
}

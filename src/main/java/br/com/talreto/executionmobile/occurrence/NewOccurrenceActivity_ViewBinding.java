/*
 * Wires NewOccurrenceActivity to its layout. The constructor looks up three number pickers, the
 * monitorable multi-spinner and the attachment list by id and assigns them to the activity's
 * fields. It then attaches debounced click listeners to four buttons that call the activity's
 * upload, photo, signature and save methods. unbind reverses all of this and may be called only
 * once.
 */
package br.com.talreto.executionmobile.occurrence;

import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.view.MultiSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewOccurrenceActivity_ViewBinding implements Unbinder {
  private NewOccurrenceActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View view7f09009f;

  private View view7f09009c;

  private View view7f09009e;

  private View view7f09009d;

  public NewOccurrenceActivity_ViewBinding(NewOccurrenceActivity target) {
    // Searches the activity window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NewOccurrenceActivity_ViewBinding(final NewOccurrenceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in the message, if the id is missing from
    // the view tree or the view has another type.
    target.numberPickerDays = Utils.findRequiredViewAsType(source, R.id.numberPickerDays, "field 'numberPickerDays'", NumberPicker.class);
    target.numberPickerHours = Utils.findRequiredViewAsType(source, R.id.numberPickerHours, "field 'numberPickerHours'", NumberPicker.class);
    target.numberPickerMinutes = Utils.findRequiredViewAsType(source, R.id.numberPickerMinutes, "field 'numberPickerMinutes'", NumberPicker.class);
    target.monitorableSelection = Utils.findRequiredViewAsType(source, R.id.multiSpinner_monitorable_selection, "field 'monitorableSelection'", MultiSpinner.class);
    target.recyclerViewAttachment = Utils.findRequiredViewAsType(source, R.id.recyclerView_archive, "field 'recyclerViewAttachment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_uploadImageOccurrence, "method 'uploadImageOccurrence'");
    view7f09009f = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the upload button
    // calls uploadImageOccurrence once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.uploadImageOccurrence();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_photo, "method 'photo'");
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_signature, "method 'button_signature'");
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.button_signature();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_saveOccurrence, "method 'saveOccurrence'");
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveOccurrence();
      }
    });
  }

  @Override
  public void unbind() {
    NewOccurrenceActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPickerDays = null;
    target.numberPickerHours = null;
    target.numberPickerMinutes = null;
    target.monitorableSelection = null;
    target.recyclerViewAttachment = null;

    // Removing the listeners stops the buttons from holding a reference to the activity after
    // unbinding.
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
  }
}

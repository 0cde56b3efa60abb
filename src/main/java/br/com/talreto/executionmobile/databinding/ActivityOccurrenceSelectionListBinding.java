/*
 * Binds the activity_occurrence_selection_list layout to an occurrence category and an occurrence
 * cause, and exposes its image, container and two text views as final fields. The static inflate
 * and bind methods create an instance either by inflating that layout or from a view that already
 * exists. Each overload that takes no component forwards to one that passes
 * DataBindingUtil.getDefaultComponent(). The two bound values live in protected fields, which a
 * subclass writes through the abstract setters and reads when it refreshes the views. The getters
 * only return the value last set, which may be null.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause;

public abstract class ActivityOccurrenceSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityReportOccurrenceListImageViewImage;

  @NonNull
  public final LinearLayout activityReportOccurrenceListLayout;

  @NonNull
  public final TextView activityReportOccurrenceListTextViewCategoryData;

  @NonNull
  public final TextView activityReportOccurrenceListTextViewCauseData;

  @Bindable
  protected OccurrenceCategory mOccurrenceCategory;

  @Bindable
  protected OccurrenceCause mOccurrenceCause;

  /**
   * Receives the views that a subclass has already located, and passes the local field count
   * straight on to ViewDataBinding.
   */
  protected ActivityOccurrenceSelectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityReportOccurrenceListImageViewImage,
      LinearLayout activityReportOccurrenceListLayout,
      TextView activityReportOccurrenceListTextViewCategoryData,
      TextView activityReportOccurrenceListTextViewCauseData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityReportOccurrenceListImageViewImage = activityReportOccurrenceListImageViewImage;
    this.activityReportOccurrenceListLayout = activityReportOccurrenceListLayout;
    this.activityReportOccurrenceListTextViewCategoryData = activityReportOccurrenceListTextViewCategoryData;
    this.activityReportOccurrenceListTextViewCauseData = activityReportOccurrenceListTextViewCauseData;
  }

  /**
   * The subclass implements this by storing the value and scheduling a rebind; null is accepted.
   */
  public abstract void setOccurrenceCategory(@Nullable OccurrenceCategory occurrenceCategory);

  @Nullable
  public OccurrenceCategory getOccurrenceCategory() {
    return mOccurrenceCategory;
  }

  public abstract void setOccurrenceCause(@Nullable OccurrenceCause occurrenceCause);

  @Nullable
  public OccurrenceCause getOccurrenceCause() {
    return mOccurrenceCause;
  }

  @NonNull
  public static ActivityOccurrenceSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOccurrenceSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOccurrenceSelectionListBinding>inflateInternal(inflater, R.layout.activity_occurrence_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOccurrenceSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOccurrenceSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityOccurrenceSelectionListBinding>inflateInternal(inflater, R.layout.activity_occurrence_selection_list, null, false, component);
  }

  public static ActivityOccurrenceSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOccurrenceSelectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_occurrence_selection_list, because the cast assumes the
    // binding returned is of this type.
    return (ActivityOccurrenceSelectionListBinding)bind(component, view, R.layout.activity_occurrence_selection_list);
  }
}

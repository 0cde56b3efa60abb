/*
 * Abstract data-binding base for the new occurrence layout. It holds each view of that layout as a
 * public final field, passed in once by the constructor, and keeps the bindable category, cause
 * and model values that a subclass sets through the abstract setters. The static inflate and bind
 * methods tie this type to the activity_new_occurrence layout and return a binding cast to this
 * type. The overloads without a component use DataBindingUtil's default component, and the
 * deprecated ones let a caller pass their own.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause;
import br.com.talreto.executionmobile.view.MultiSpinner;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public abstract  class ActivityNewOccurrenceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Toolbar activityNewOccurrenceToolbar;
    @NonNull
    public final View activityReportOccurrenceListView;
    @NonNull
    public final ImageView buttonPhoto;
    @NonNull
    public final FloatingActionButton buttonSaveOccurrence;
    @NonNull
    public final ImageView buttonSignature;
    @NonNull
    public final ImageView buttonUploadImageOccurrence;
    @NonNull
    public final EditText editTextComment;
    @NonNull
    public final LinearLayout linearLayoutFinancialImpact;
    @NonNull
    public final LinearLayout linearLayoutMonitorableSelection;
    @NonNull
    public final LinearLayout linearLayoutTemporalImpact;
    @NonNull
    public final MultiSpinner multiSpinnerMonitorableSelection;
    @NonNull
    public final NumberPicker numberPickerDays;
    @NonNull
    public final NumberPicker numberPickerHours;
    @NonNull
    public final NumberPicker numberPickerMinutes;
    @NonNull
    public final RecyclerView recyclerViewArchive;
    @NonNull
    public final SwitchMaterial switchImpactFinancial;
    @NonNull
    public final SwitchMaterial switchImpactTemporal;
    @NonNull
    public final TextInputEditText textInputEditTextFinanceImpact;
    @NonNull
    public final TextInputEditText textInputEditTextQuantityImpact;
    @NonNull
    public final TextView textViewCategoryOcurrence;
    @NonNull
    public final TextView textViewCauseOcurrence;
    @NonNull
    public final TextView textViewImpactFinancial;
    @NonNull
    public final TextView textViewImpactTemporal;
    // variables
    @Bindable
    protected OccurrenceCategory mOccurrenceCategory;
    @Bindable
    protected OccurrenceCause mOccurrenceCause;
    @Bindable
    protected NewOccurrenceActivityModel mModel;

    /**
     * Views arrive in the order of the parameter list and are stored as they are. The local field
     * count goes to the base class, which uses it to size its table of observed fields.
     */
    protected ActivityNewOccurrenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar activityNewOccurrenceToolbar
        , android.view.View activityReportOccurrenceListView
        , android.widget.ImageView buttonPhoto
        , com.github.clans.fab.FloatingActionButton buttonSaveOccurrence
        , android.widget.ImageView buttonSignature
        , android.widget.ImageView buttonUploadImageOccurrence
        , android.widget.EditText editTextComment
        , android.widget.LinearLayout linearLayoutFinancialImpact
        , android.widget.LinearLayout linearLayoutMonitorableSelection
        , android.widget.LinearLayout linearLayoutTemporalImpact
        , br.com.talreto.executionmobile.view.MultiSpinner multiSpinnerMonitorableSelection
        , android.widget.NumberPicker numberPickerDays
        , android.widget.NumberPicker numberPickerHours
        , android.widget.NumberPicker numberPickerMinutes
        , androidx.recyclerview.widget.RecyclerView recyclerViewArchive
        , com.google.android.material.switchmaterial.SwitchMaterial switchImpactFinancial
        , com.google.android.material.switchmaterial.SwitchMaterial switchImpactTemporal
        , com.google.android.material.textfield.TextInputEditText textInputEditTextFinanceImpact
        , com.google.android.material.textfield.TextInputEditText textInputEditTextQuantityImpact
        , android.widget.TextView textViewCategoryOcurrence
        , android.widget.TextView textViewCauseOcurrence
        , android.widget.TextView textViewImpactFinancial
        , android.widget.TextView textViewImpactTemporal
    ) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityNewOccurrenceToolbar = activityNewOccurrenceToolbar;
        this.activityReportOccurrenceListView = activityReportOccurrenceListView;
        this.buttonPhoto = buttonPhoto;
        this.buttonSaveOccurrence = buttonSaveOccurrence;
        this.buttonSignature = buttonSignature;
        this.buttonUploadImageOccurrence = buttonUploadImageOccurrence;
        this.editTextComment = editTextComment;
        this.linearLayoutFinancialImpact = linearLayoutFinancialImpact;
        this.linearLayoutMonitorableSelection = linearLayoutMonitorableSelection;
        this.linearLayoutTemporalImpact = linearLayoutTemporalImpact;
        this.multiSpinnerMonitorableSelection = multiSpinnerMonitorableSelection;
        this.numberPickerDays = numberPickerDays;
        this.numberPickerHours = numberPickerHours;
        this.numberPickerMinutes = numberPickerMinutes;
        this.recyclerViewArchive = recyclerViewArchive;
        this.switchImpactFinancial = switchImpactFinancial;
        this.switchImpactTemporal = switchImpactTemporal;
        this.textInputEditTextFinanceImpact = textInputEditTextFinanceImpact;
        this.textInputEditTextQuantityImpact = textInputEditTextQuantityImpact;
        this.textViewCategoryOcurrence = textViewCategoryOcurrence;
        this.textViewCauseOcurrence = textViewCauseOcurrence;
        this.textViewImpactFinancial = textViewImpactFinancial;
        this.textViewImpactTemporal = textViewImpactTemporal;
    }

    /**
     * Declared abstract so the concrete binding decides how a new category is stored and how the
     * rebind is scheduled.
     */
    public abstract void setOccurrenceCategory(@Nullable OccurrenceCategory OccurrenceCategory);
    @Nullable
    public OccurrenceCategory getOccurrenceCategory() {
        return mOccurrenceCategory;
    }

    public abstract void setOccurrenceCause(@Nullable OccurrenceCause OccurrenceCause);
    @Nullable
    public OccurrenceCause getOccurrenceCause() {
        return mOccurrenceCause;
    }

    /**
     * The model setter is abstract like the others; getModel returns whatever was last stored in
     * mModel.
     */
    public abstract void setModel(@Nullable NewOccurrenceActivityModel Model);
    @Nullable
    public NewOccurrenceActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityNewOccurrenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewOccurrenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the activity_new_occurrence layout and binds it with the given
        // component; the cast matches the type registered for that layout.
        return (ActivityNewOccurrenceBinding)inflateInternal(inflater, br.com.talreto.executionmobile.R.layout.activity_new_occurrence, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewOccurrenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewOccurrenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false is what makes this inflation detached.
        return (ActivityNewOccurrenceBinding)inflateInternal(inflater, br.com.talreto.executionmobile.R.layout.activity_new_occurrence, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNewOccurrenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewOccurrenceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed explicitly so the base bind resolves this layout's binding type;
        // the result is cast back to this class.
        return (ActivityNewOccurrenceBinding)bind(bindingComponent, view, br.com.talreto.executionmobile.R.layout.activity_new_occurrence);
    }
}

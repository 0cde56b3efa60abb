/*
 * Keeps the views of the new-occurrence screen in step with an observable
 * NewOccurrenceActivityModel and with the chosen OccurrenceCause and OccurrenceCategory. Setters
 * and model change callbacks only set bits in the shared mDirtyFlags word and request a rebind.
 * executeBindings later takes and clears that word, then refreshes only the views whose bits are
 * set. Edits in the comment, value and quantity fields, the three number pickers and the two
 * switches flow back into the model through inverse listeners, which are attached on a full
 * rebind. Bit 13 marks such a full rebind: invalidateAll sets it, and every update mask includes
 * it, so the first pass after construction writes every view.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;

public class ActivityNewOccurrenceBindingImpl extends ActivityNewOccurrenceBinding  {

    /**
     * Stays null because the layout has no included bindings, and mapBindings receives it that
     * way.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 22 to 24, after the 22 slots (0
        // to 21) used by bound views, so mapBindings can place them in the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_newOccurrence_toolbar, 22);
        sViewsWithIds.put(R.id.activity_report_occurrence_list_view, 23);
        sViewsWithIds.put(R.id.linearLayout_monitorableSelection, 24);
    }
    /**
     * Root LinearLayout from slot 0; the binding only clears its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Wrapper around the quantity field, from slot 4; its visibility follows the category's
     * quantity flag.
     */
    private final com.google.android.material.textfield.TextInputLayout quantityInputLayout;
    /**
     * Runs when the comment EditText's text changes and copies that text into the model, which
     * closes the two-way loop for model.comment. With no model bound, the edit is dropped, so text
     * typed before setModel is never stored.
     */
    private InverseBindingListener etNewOcurrenceCommenttandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.comment
            //         is model.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextComment);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // If the model reports this change with field id 4, onChangeModel marks both the
                // comment and validToSend bits, so the save button's enabled state is re-evaluated
                // on the next pass.
                model.setComment(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads the day picker's current value on every change and stores it as the model's days;
     * nothing is stored while no model is bound.
     */
    private InverseBindingListener numberPickerDaysValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.days
            //         is model.setDays((int) callbackArg_0)
            int callbackArg_0 = numberPickerDays.getValue();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDays(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the hour picker, writing through setHours; if the model reports field 16,
     * bit 8 is set and the picker is rebound.
     */
    private InverseBindingListener numberPickerHoursValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.hours
            //         is model.setHours((int) callbackArg_0)
            int callbackArg_0 = numberPickerHours.getValue();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setHours(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the minute picker, writing through setMinutes; the reported field id 23
     * maps to bit 9.
     */
    private InverseBindingListener numberPickerMinutesValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.minutes
            //         is model.setMinutes((int) callbackArg_0)
            int callbackArg_0 = numberPickerMinutes.getValue();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setMinutes(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the financial switch's checked state into valueImpact; when the model reports field
     * 50, bit 6 causes the financial label's text and color to be recomputed.
     */
    private InverseBindingListener switchImpactFinancialAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.valueImpact
            //         is model.setValueImpact((boolean) callbackArg_0)
            boolean callbackArg_0 = switchImpactFinancial.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setValueImpact(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the temporal switch's checked state into timeImpact; field 39 maps to bit 10, which
     * recomputes the temporal label's text and color.
     */
    private InverseBindingListener switchImpactTemporarAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.timeImpact
            //         is model.setTimeImpact((boolean) callbackArg_0)
            boolean callbackArg_0 = switchImpactTemporal.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTimeImpact(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the finance field's text into model.value as a plain String; this listener does no
     * parsing or checking.
     */
    private InverseBindingListener textInputEditTextFinanceImpactandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.value
            //         is model.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditTextFinanceImpact);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the quantity field's text into the model through setQuantity; the same property is
     * read back through getQuantity when bit 4 is set.
     */
    private InverseBindingListener textInputEditTextQuantityImpactandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.quantity
            //         is model.setQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditTextQuantityImpact);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setQuantity(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 25-slot array, finding bound views through
     * their layout tags (slots 0 to 21) and the rest through the ids in sViewsWithIds (slots 22 to
     * 24).
     */
    public ActivityNewOccurrenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityNewOccurrenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the model, local field id 0, is ever
        // registered. The array slots are passed to the base type in a fixed order, so each slot
        // number must match the view it stands for in the layout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (com.github.clans.fab.FloatingActionButton) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (br.com.talreto.executionmobile.view.MultiSpinner) bindings[3]
            , (android.widget.NumberPicker) bindings[11]
            , (android.widget.NumberPicker) bindings[12]
            , (android.widget.NumberPicker) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // The tags were only needed by mapBindings to locate views, so they are cleared once the
        // views are held in fields.
        this.buttonPhoto.setTag(null);
        this.buttonSaveOccurrence.setTag(null);
        this.buttonSignature.setTag(null);
        this.buttonUploadImageOccurrence.setTag(null);
        this.editTextComment.setTag(null);
        this.linearLayoutFinancialImpact.setTag(null);
        this.linearLayoutTemporalImpact.setTag(null);
        // The root view from slot 0 is kept in this class's own field and its tag is cleared like
        // the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.quantityInputLayout.setTag(null);
        this.multiSpinnerMonitorableSelection.setTag(null);
        this.numberPickerDays.setTag(null);
        this.numberPickerHours.setTag(null);
        this.numberPickerMinutes.setTag(null);
        this.recyclerViewArchive.setTag(null);
        this.switchImpactFinancial.setTag(null);
        this.switchImpactTemporal.setTag(null);
        this.textInputEditTextFinanceImpact.setTag(null);
        this.textInputEditTextQuantityImpact.setTag(null);
        this.textViewCategoryOcurrence.setTag(null);
        this.textViewCauseOcurrence.setTag(null);
        this.textViewImpactFinancial.setTag(null);
        this.textViewImpactTemporal.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first pass. Because invalidateAll sets bit 13, that pass writes every view
        // and attaches all inverse listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with bit 13 alone rather than OR-ing into it. That bit is in every
     * mask executeBindings tests, so a full refresh follows without any per-field bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or change callback sets a bit until executeBindings zeroes the
     * word; there are no included bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id. Ids 24, 29 and 28 go to setModel, setOccurrenceCause and
     * setOccurrenceCategory, the same ids those setters pass to notifyPropertyChanged. A value of
     * the wrong type fails the cast with ClassCastException, and any other id stores nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setModel((br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel) variable);
        }
        else if (29 == variableId) {
            setOccurrenceCause((br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause) variable);
        }
        else if (28 == variableId) {
            setOccurrenceCategory((br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Model) moves the observer from the previous model to this one under
     * local field id 0, so later changes on the new model arrive at onFieldChange case 0; passing
     * null unregisters. Bit 0 is in every model mask, so a new model refreshes every model-driven
     * view.
     */
    @Override
    public void setModel(br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that variable 24 changed; the views themselves
        // are updated only by the rebind that follows.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * The cause is not registered as an observer, so changes inside the cause object appear only
     * when this setter is called again. Bit 1 refreshes just the cause label.
     */
    @Override
    public void setOccurrenceCause(br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause OccurrenceCause) {
        this.mOccurrenceCause = OccurrenceCause;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 2 refreshes the category label and the visibility of the financial, temporal and
     * quantity sections. Like the cause, the category is not observed after it is set.
     */
    @Override
    public void setOccurrenceCategory(br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory OccurrenceCategory) {
        this.mOccurrenceCategory = OccurrenceCategory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model, is registered. Any other id returns false, which asks for no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's property ids to dirty bits. fieldId 0 means that every property changed, so
     * it sets bit 0, which every model mask contains. For example, field 36 sets 0x1008, which is
     * bits 3 and 12: those refresh the inputs' enabled state (mask 0x2009) and the save button
     * (mask 0x3001). Unknown ids return false and cause no rebind.
     */
    private boolean onChangeModel(br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel Model, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // sending, also affects validToSend
        if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x1008L;
            }
            return true;
        }
        // quantity
        if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // value
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // valueImpact
        if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // days
        if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // hours
        if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // minutes
        if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // timeImpact
        if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // comment, also affects validToSend
        if (fieldId == 4) {
            synchronized(this) {
                    // 0x1800 is bits 11 and 12, so the next pass re-reads both getComment (mask
                    // 0x2801) and isValidToSend (mask 0x3001).
                    mDirtyFlags |= 0x1800L;
            }
            return true;
        }
        // validToSend
        if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first reads the values that the set dirty bits
     * need, then writes only the matching views. Reads are skipped for clean bits, so a change to
     * one property does not touch unrelated views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is taken and zeroed under the lock. A change that arrives while this method
        // runs therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the source is null: null text, which empties a field, 0
        // for pickers, and false for switches, visibility flags and the save button.
        java.lang.String modelComment = null;
        boolean modelValidToSend = false;
        boolean modelSending = false;
        int modelDays = 0;
        int modelHours = 0;
        java.lang.String modelQuantityImpact = null;
        boolean modelValueImpact = false;
        java.lang.String modelValue = null;
        int modelMinutes = 0;
        boolean modelTimeImpact = false;
        // The variables are copied into locals once, so the whole pass works on the same objects
        // even if a setter replaces one meanwhile.
        br.com.talreto.executionmobile.occurrence.NewOccurrenceActivityModel model = mModel;
        br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause occurrenceCause = mOccurrenceCause;
        br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory occurrenceCategory = mOccurrenceCategory;
        java.lang.String occurrenceCauseName = null;
        java.lang.String occurrenceCategoryName = null;
        java.lang.String textViewImpactFinancialAndroidStringOccurrenceImpactValuePositiveModelValueImpactViewGetResourcesGetStringR_string_occurrence_impact_value_positiveR_string_occurrence_impact_value_negative = null;
        int textViewImpactFinancialAndroidColorModelValueImpactTextViewImpactFinancialAndroidColorRedTextViewImpactFinancialAndroidColorSecondColor = 0;
        boolean occurrenceCategoryValueDelta = false;
        boolean occurrenceCategoryTimeDelta = false;
        boolean occurrenceCategoryQuantity = false;
        java.lang.String textViewImpactTemporalAndroidStringOccurrenceImpactTimePositiveModelTimeImpactViewGetResourcesGetStringR_string_occurrence_impact_time_positiveR_string_occurrence_impact_time_negative = null;
        int textViewImpactTemporalAndroidColorModelTimeImpactTextViewImpactTemporalAndroidColorRedTextViewImpactTemporalAndroidColorSecondColor = 0;

        // 0x3ff9 is the union of every bit that reads from the model (bits 0 and 3 to 13); with
        // only bits 1 or 2 set, all model reads are skipped.
        if ((dirtyFlags & 0x3ff9L) != 0) {


            // Re-read when the model is replaced, validToSend changes, or a full rebind runs; with
            // no model it stays false.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (model != null) {
                        // read model.validToSend
                        modelValidToSend = model.isValidToSend();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (model != null) {
                        // read model.days
                        modelDays = model.getDays();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (model != null) {
                        // read model.hours
                        modelHours = model.getHours();
                    }
            }
            // The local ends up holding the negation of sending. With no model, sending stays
            // false and becomes true, so the inputs are enabled.
            if ((dirtyFlags & 0x2009L) != 0) {


                    if (model != null) {
                        // read model.sending
                        modelSending = model.isSending();
                    }


                    // read !model.sending
                    modelSending = !modelSending;
            }
            // valueImpact true picks occurrence_impact_value_positive in red, and false picks the
            // negative string in second_color. Both the string and the color are resolved from the
            // label's own resources, so they follow the view's configuration.
            if ((dirtyFlags & 0x2041L) != 0) {



                    if (model != null) {
                        // read model.valueImpact
                        modelValueImpact = model.isValueImpact();
                    }
                // read model.valueImpact ? @string/occurrence_impact_value_positive : @string/occurrence_impact_value_negative
                textViewImpactFinancialAndroidStringOccurrenceImpactValuePositiveModelValueImpactViewGetResourcesGetStringR_string_occurrence_impact_value_positiveR_string_occurrence_impact_value_negative = ((modelValueImpact) ? (textViewImpactFinancial.getResources().getString(R.string.occurrence_impact_value_positive)) : (textViewImpactFinancial.getResources().getString(R.string.occurrence_impact_value_negative)));
                // read model.valueImpact ? @color/red : @color/second_color
                textViewImpactFinancialAndroidColorModelValueImpactTextViewImpactFinancialAndroidColorRedTextViewImpactFinancialAndroidColorSecondColor = ((modelValueImpact) ? (getColorFromResource(textViewImpactFinancial, R.color.red)) : (getColorFromResource(textViewImpactFinancial, R.color.second_color)));
            }
            // Re-read on bit 11 as well as on a model swap or full rebind; the null default
            // empties the comment field.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (model != null) {
                        // read model.comment
                        modelComment = model.getComment();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (model != null) {
                        // read model.value
                        modelValue = model.getValue();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (model != null) {
                        // read model.minutes
                        modelMinutes = model.getMinutes();
                    }
            }
            // Same choice as for the financial label: timeImpact true gives the positive time
            // string in red, and false gives the negative one in second_color.
            if ((dirtyFlags & 0x2401L) != 0) {



                    if (model != null) {
                        // read model.timeImpact
                        modelTimeImpact = model.isTimeImpact();
                    }
                // read model.timeImpact ? @string/occurrence_impact_time_positive : @string/occurrence_impact_time_negative
                textViewImpactTemporalAndroidStringOccurrenceImpactTimePositiveModelTimeImpactViewGetResourcesGetStringR_string_occurrence_impact_time_positiveR_string_occurrence_impact_time_negative = ((modelTimeImpact) ? (textViewImpactTemporal.getResources().getString(R.string.occurrence_impact_time_positive)) : (textViewImpactTemporal.getResources().getString(R.string.occurrence_impact_time_negative)));
                // read model.timeImpact ? @color/red : @color/second_color
                textViewImpactTemporalAndroidColorModelTimeImpactTextViewImpactTemporalAndroidColorRedTextViewImpactTemporalAndroidColorSecondColor = ((modelTimeImpact) ? (getColorFromResource(textViewImpactTemporal, R.color.red)) : (getColorFromResource(textViewImpactTemporal, R.color.second_color)));
            }
            // The quantity text is read only for bit 4, a model swap or a full rebind.
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (model != null) {
                        // read model.quantity
                        modelQuantityImpact = model.getQuantity();
                    }
            }
        }
        // A null cause leaves the name null, which clears the cause label.
        if ((dirtyFlags & 0x2002L) != 0) {

                if (occurrenceCause != null) {
                    // read occurrenceCause.name
                    occurrenceCauseName = occurrenceCause.getName();
                }
        }
        // A null category leaves all three section flags false and the name null, so each section
        // is given false and the label is cleared.
        if ((dirtyFlags & 0x2004L) != 0) {

                if (occurrenceCategory != null) {
                    // read occurrenceCategory.name
                    occurrenceCategoryName = occurrenceCategory.getName();
                    // read occurrenceCategory.valueDelta
                    occurrenceCategoryValueDelta = occurrenceCategory.isValueDelta();
                    // read occurrenceCategory.quantity
                    occurrenceCategoryQuantity = occurrenceCategory.isQuantity();
                    // read occurrenceCategory.timeDelta
                    occurrenceCategoryTimeDelta = occurrenceCategory.isTimeDelta();
                }
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // inputs are enabled only while the occurrence is not being sent
            this.buttonPhoto.setEnabled(modelSending);
            this.buttonSignature.setEnabled(modelSending);
            this.buttonUploadImageOccurrence.setEnabled(modelSending);
            this.editTextComment.setEnabled(modelSending);
            this.multiSpinnerMonitorableSelection.setEnabled(modelSending);
            this.numberPickerDays.setEnabled(modelSending);
            this.numberPickerHours.setEnabled(modelSending);
            this.numberPickerMinutes.setEnabled(modelSending);
            this.recyclerViewArchive.setEnabled(modelSending);
            this.switchImpactFinancial.setEnabled(modelSending);
            this.switchImpactTemporal.setEnabled(modelSending);
            this.textInputEditTextFinanceImpact.setEnabled(modelSending);
            this.textInputEditTextQuantityImpact.setEnabled(modelSending);
        }
        // The save button follows isValidToSend alone; with no model bound it is disabled.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.buttonSaveOccurrence.setEnabled(modelValidToSend);
        }
        // The adapter skips text equal to what is already shown, so echoing a user's own edit back
        // through the model does not reset the field.
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextComment, modelComment);
        }
        // Listeners are attached only on a full rebind (bit 13), not on each model change. Within
        // that pass they are attached before any value below is written.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewOcurrenceCommenttandroidTextAttrChanged);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.numberPickerDays, (android.widget.NumberPicker.OnValueChangeListener)null, numberPickerDaysValueAttrChanged);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.numberPickerHours, (android.widget.NumberPicker.OnValueChangeListener)null, numberPickerHoursValueAttrChanged);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.numberPickerMinutes, (android.widget.NumberPicker.OnValueChangeListener)null, numberPickerMinutesValueAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchImpactFinancial, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchImpactFinancialAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchImpactTemporal, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchImpactTemporarAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditTextFinanceImpact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextFinanceImpactandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditTextQuantityImpact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextQuantityImpactandroidTextAttrChanged);
        }
        // Each category flag drives one section through VisibilityBindingAdapter.setVisible:
        // valueDelta the financial layout, timeDelta the temporal layout and quantity the quantity
        // field's wrapper.
        if ((dirtyFlags & 0x2004L) != 0) {

            VisibilityBindingAdapter.setVisible(this.linearLayoutFinancialImpact, occurrenceCategoryValueDelta);
            VisibilityBindingAdapter.setVisible(this.linearLayoutTemporalImpact, occurrenceCategoryTimeDelta);
            VisibilityBindingAdapter.setVisible(this.quantityInputLayout, occurrenceCategoryQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCategoryOcurrence, occurrenceCategoryName);
        }
        // The adapter compares with the picker's current value first, so a value that came from
        // the picker itself through the inverse listener is not written back.
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.numberPickerDays, modelDays);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.numberPickerHours, modelHours);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.numberPickerMinutes, modelMinutes);
        }
        // The switch, the label text and the label color are updated together from the same
        // valueImpact read, so they cannot disagree after a pass.
        if ((dirtyFlags & 0x2041L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchImpactFinancial, modelValueImpact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewImpactFinancial, textViewImpactFinancialAndroidStringOccurrenceImpactValuePositiveModelValueImpactViewGetResourcesGetStringR_string_occurrence_impact_value_positiveR_string_occurrence_impact_value_negative);
            this.textViewImpactFinancial.setTextColor(textViewImpactFinancialAndroidColorModelValueImpactTextViewImpactFinancialAndroidColorRedTextViewImpactFinancialAndroidColorSecondColor);
        }
        // Same grouping for the temporal switch and label, all taken from one timeImpact read.
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchImpactTemporal, modelTimeImpact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewImpactTemporal, textViewImpactTemporalAndroidStringOccurrenceImpactTimePositiveModelTimeImpactViewGetResourcesGetStringR_string_occurrence_impact_time_positiveR_string_occurrence_impact_time_negative);
            this.textViewImpactTemporal.setTextColor(textViewImpactTemporalAndroidColorModelTimeImpactTextViewImpactTemporalAndroidColorRedTextViewImpactTemporalAndroidColorSecondColor);
        }
        // A null value from the model empties the finance field.
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditTextFinanceImpact, modelValue);
        }
        // A null quantity from the model empties the quantity field.
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditTextQuantityImpact, modelQuantityImpact);
        }
        // Written only for bit 1 or a full rebind; a model change never touches the cause label.
        if ((dirtyFlags & 0x2002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCauseOcurrence, occurrenceCauseName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 13
     * before any pass. After construction, every read and write of this word happens under this
     * object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): occurrenceCause
        flag 2 (0x4L): occurrenceCategory
        flag 3 (0x8L): model.sending
        flag 4 (0x10L): model.quantity
        flag 5 (0x20L): model.value
        flag 6 (0x40L): model.valueImpact
        flag 7 (0x80L): model.days
        flag 8 (0x100L): model.hours
        flag 9 (0x200L): model.minutes
        flag 10 (0x400L): model.timeImpact
        flag 11 (0x800L): model.comment
        flag 12 (0x1000L): model.validToSend
        flag 13 (0x2000L): null
    flag mapping end*/
}

/*
 * Copies the occurrence cause's name and icon and the category's name into the views of the
 * activity_occurrence_selection_list layout. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock, notifies its property id and asks for a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose inputs
 * changed. invalidateAll sets a separate bit that both update branches test, so the constructor's
 * call to it forces a first full pass.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;

public class ActivityOccurrenceSelectionListBindingImpl extends ActivityOccurrenceSelectionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list container is located by id, and it goes into slot 4 of the bindings array;
        // sIncludes is null, so mapBindings handles no included layouts.
        sViewsWithIds.put(R.id.activity_report_occurrence_list_layout, 4);
    }
    /**
     * The root LinearLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOccurrenceSelectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 5-slot array of located views, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOccurrenceSelectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: slot 3 holds the category text and slot 2 holds the
        // cause text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are reset to null once mapBindings has located them.
        this.activityReportOccurrenceListImageViewImage.setTag(null);
        this.activityReportOccurrenceListTextViewCategoryData.setTag(null);
        this.activityReportOccurrenceListTextViewCauseData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view before any
        // setter runs; this replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending cause or category bit is dropped,
                // but 0x4 alone already satisfies both masks, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 29 and 28 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (29 == variableId) {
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

    public void setOccurrenceCause(@Nullable br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause OccurrenceCause) {
        this.mOccurrenceCause = OccurrenceCause;
        synchronized(this) {
            // Bit 0x1 marks the cause; it is set under the lock because executeBindings reads and
            // clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setOccurrenceCategory(@Nullable br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory OccurrenceCategory) {
        this.mOccurrenceCategory = OccurrenceCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the flags under the lock means a setter that runs during
        // this pass sets its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause occurrenceCause = mOccurrenceCause;
        java.lang.String occurrenceCauseName = null;
        br.com.talreto.monitoring.monitorable.model.rest.occurrence.OccurrenceCauseIcon occurrenceCauseIcon = null;
        br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory occurrenceCategory = mOccurrenceCategory;
        java.lang.String occurrenceCategoryName = null;

        // Example: after only setOccurrenceCause the flags are 0x1, so 0x1 & 0x5 is nonzero while
        // 0x1 & 0x6 is zero, and the category text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null cause leaves the name and icon null, and those nulls are still written to
                // the views below.
                if (occurrenceCause != null) {
                    // read occurrenceCause.name
                    occurrenceCauseName = occurrenceCause.getName();
                    // read occurrenceCause.icon
                    occurrenceCauseIcon = occurrenceCause.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (occurrenceCategory != null) {
                    // read occurrenceCategory.name
                    occurrenceCategoryName = occurrenceCategory.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon goes through the project's binding adapter, which receives null when no
            // cause is set.
            DrawableSupplierStatusBindingAdapter.setDrawableOccurrenceCauseIconResource(this.activityReportOccurrenceListImageViewImage, occurrenceCauseIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityReportOccurrenceListTextViewCauseData, occurrenceCauseName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityReportOccurrenceListTextViewCategoryData, occurrenceCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): occurrenceCause
        flag 1 (0x2L): occurrenceCategory
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Drives the monitorable fragment from three inputs. loading shows or hides the progress bar.
 * collapsed picks the properties list height, the arrow icon and its content description. The
 * Monitorable's presence shows the header, and its code and late status fill the source-id and
 * semaphore views. Each setter sets its own dirty bit (0x1, 0x2 or 0x4), notifies its variable id
 * and requests a rebind. executeBindings snapshots and clears the bits, then uses three masks,
 * each combined with the full-refresh bit 0x8, to recompute and write only the views whose inputs
 * changed.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.talreto.executionmobile.R;

public class MonitorableFragmentBindingImpl extends MonitorableFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Separator and transitions list are found by id; their values 7 and 8 are their slots in
        // the nine-slot array and match the casts of bindings[7] and bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitorable_fragment_separator, 7);
        sViewsWithIds.put(R.id.monitorable_fragment_transitions, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MonitorableFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MonitorableFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.imageViewIconCloseOpen.setTag(null);
        this.indeterminateBar.setTag(null);
        // Slot 0 is the root LinearLayout, kept privately because the superclass does not expose
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monitorableFragmentHeader.setTag(null);
        this.monitorableFragmentProperties.setTag(null);
        this.monitorableFragmentSourceId.setTag(null);
        this.semaphoreStatusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; each of the masks 0xa, 0xc and 0x9 in
                // executeBindings includes it, so every view is rebound on the next pass.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            // The cast unboxes, so this id needs a non-null Boolean; null would throw
            // NullPointerException.
            setLoading((boolean) variable);
        }
        else if (3 == variableId) {
            setCollapsed((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setMonitorable((br.com.talreto.executionmobile.monitorable.model.Monitorable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 feeds only mask 0x9, so changing loading touches only the progress bar's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setCollapsed(@Nullable java.lang.Boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa: list height, arrow icon and content description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMonitorable(@Nullable br.com.talreto.executionmobile.monitorable.model.Monitorable Monitorable) {
        this.mMonitorable = Monitorable;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc: header visibility, source id and both semaphore adapters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step lets a setter that runs during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.Boolean collapsed = mCollapsed;
        br.com.talreto.executionmobile.monitorable.model.Monitorable monitorable = mMonitorable;
        float monitorablePropertiesCollapsedSizeAndroidDimenMonitorableFragmentCollapsedSize = 0f;
        android.graphics.drawable.Drawable imageViewIconCloseOpenAndroidDrawableIcArrowDropDownBlack24dpImageViewIconCloseOpenAndroidDrawableIcArrowDropUpBlack24dp = null;
        java.lang.String imageViewIconCloseOpenAndroidStringImgDescCollapseStopImageViewIconCloseOpenAndroidStringImgDescExpandStop = null;
        java.lang.String monitorableGetCode = null;
        br.com.talreto.executionmobile.monitorable.model.LateStatus monitorableGetLateStatus = null;
        boolean monitorable2 = false;

        // Runs when collapsed changed or on full refresh. For example, with collapsed null,
        // safeUnbox gives false, so the height is -1.0f and the arrow-up drawable and expand-stop
        // string are chosen. With collapsed true, the collapsed_size dimension, the arrow-down
        // drawable and the collapse-stop string are chosen.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read safeUnbox(collapsed)
                    boolean collapsedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(collapsed);
                    // read safeUnbox(collapsed) ? @dimen/monitorable_fragment_collapsed_size : -1.0f
                    monitorablePropertiesCollapsedSizeAndroidDimenMonitorableFragmentCollapsedSize = ((collapsedJavaLangObjectNull) ? (monitorableFragmentProperties.getResources().getDimension(R.dimen.monitorable_fragment_collapsed_size)) : (-1.0f));
                    // Records in bits 0x10 to 0x200 of the local copy which side of the collapsed
                    // condition was taken; the three bits set depend on that side.
                    if((dirtyFlags & 0xaL) != 0) {
                        if(collapsedJavaLangObjectNull) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read safeUnbox(collapsed) ? @drawable/ic_arrow_drop_down_black_24dp : @drawable/ic_arrow_drop_up_black_24dp
                    imageViewIconCloseOpenAndroidDrawableIcArrowDropDownBlack24dpImageViewIconCloseOpenAndroidDrawableIcArrowDropUpBlack24dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewIconCloseOpen.getContext(), collapsedJavaLangObjectNull ? R.drawable.ic_arrow_drop_down_black_24dp : R.drawable.ic_arrow_drop_up_black_24dp);
                    // read safeUnbox(collapsed) ? @string/img_desc_collapse_stop : @string/img_desc_expand_stop
                    imageViewIconCloseOpenAndroidStringImgDescCollapseStopImageViewIconCloseOpenAndroidStringImgDescExpandStop = ((collapsedJavaLangObjectNull) ? (imageViewIconCloseOpen.getResources().getString(R.string.img_desc_collapse_stop)) : (imageViewIconCloseOpen.getResources().getString(R.string.img_desc_expand_stop)));
        }
        // Runs when the monitorable changed or on full refresh. A null monitorable leaves the code
        // and late status null and monitorable2 false.
        if ((dirtyFlags & 0xcL) != 0) {


                if (monitorable != null) {
                    // read monitorable.getCode()
                    monitorableGetCode = monitorable.getCode();
                    // read monitorable.getLateStatus()
                    monitorableGetLateStatus = monitorable.getLateStatus();
                }


                // read monitorable != null
                monitorable2 = (monitorable) != (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Writes the content description only when the build SDK level is 4 or higher; below
            // that only the drawable and height are bound.
            if (getBuildSdkInt() >= 4) {
                this.imageViewIconCloseOpen.setContentDescription(imageViewIconCloseOpenAndroidStringImgDescCollapseStopImageViewIconCloseOpenAndroidStringImgDescExpandStop);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewIconCloseOpen, imageViewIconCloseOpenAndroidDrawableIcArrowDropDownBlack24dpImageViewIconCloseOpenAndroidDrawableIcArrowDropUpBlack24dp);
            // Receives -1.0f when the list is not collapsed, otherwise the collapsed_size
            // dimension in pixels.
            DataBindingAdapters.setLayoutHeight(this.monitorableFragmentProperties, monitorablePropertiesCollapsedSizeAndroidDimenMonitorableFragmentCollapsedSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only for bits 0x1 or 0x8, so collapsed and monitorable changes never touch the
            // progress bar.
            VisibilityBindingAdapter.setVisible(this.indeterminateBar, loading);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The header is visible exactly when a monitorable is set.
            VisibilityBindingAdapter.setVisible(this.monitorableFragmentHeader, monitorable2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableFragmentSourceId, monitorableGetCode);
            // Both adapters receive the same late status, which may be null; the top drawable is
            // set first, then the text.
            CompoundDrawableBindingAdapter.setDrawableTop(this.semaphoreStatusTextView, monitorableGetLateStatus);
            StringResourceSupplierStatusBindingAdapter.setText(this.semaphoreStatusTextView, monitorableGetLateStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): collapsed
        flag 2 (0x4L): monitorable
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branches of safeUnbox(collapsed)
    flag mapping end*/
}

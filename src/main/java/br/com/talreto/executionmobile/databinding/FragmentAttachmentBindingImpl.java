/*
 * A concrete binding for fragment_attachment that locates its views once and records which
 * bindable values changed as bits in mDirtyFlags. Each setter sets its bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and updates only the affected
 * views through VisibilityBindingAdapter.setVisible. The empty-state image and text follow
 * !hasAttachment, and the progress bar follows loading. invalidateAll sets a catch-all bit so the
 * next pass refreshes every bound view.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.talreto.executionmobile.R;

public class FragmentAttachmentBindingImpl extends FragmentAttachmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is found by its id, at slot 4 of the bindings array; mapBindings
        // fills the other slots from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_attachment_recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five slots, matching the casts in the private constructor: 0 is the root
        // ConstraintLayout, 1 the empty image, 2 the text view, 3 the progress bar and 4 the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the tags used while mapping the views; the root instead receives the binding's
        // own tag through setRootTag.
        this.emptyAttachmentsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressHorizontal.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views reflect the default false values before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the 0x4 bit alone is enough: every mask tested in
            // executeBindings includes it.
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
        // The same id is passed to notifyPropertyChanged in setLoading. A null or non-Boolean
        // variable throws on the cast and unboxing.
        if (20 == variableId) {
            setLoading((boolean) variable);
        }
        else if (14 == variableId) {
            setHasAttachment((boolean) variable);
        }
        else {
            // Unknown ids leave the binding untouched and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind request, so the views change later, when
        // executeBindings runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHasAttachment(boolean HasAttachment) {
        this.mHasAttachment = HasAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running concurrently
        // lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mLoading = false;
        boolean mHasAttachment = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMHasAttachment = false;

        mLoading = this.mLoading;
        mHasAttachment = this.mHasAttachment;

        // Mask 0x6 means hasAttachment or invalidate-all changed. For example, after
        // setLoading(true) only 0x1 is set, and 0x1 & 0x6 is 0, so the empty-state views keep
        // their visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            // read !hasAttachment
            androidxDatabindingViewDataBindingSafeUnboxMHasAttachment = !mHasAttachment;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            VisibilityBindingAdapter.setVisible(this.emptyAttachmentsImage, androidxDatabindingViewDataBindingSafeUnboxMHasAttachment);
            VisibilityBindingAdapter.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxMHasAttachment);
        }
        // Mask 0x5 means loading or invalidate-all changed. With flags 0x1, the result of 0x1 &
        // 0x5 is 1, so the progress bar is updated from mLoading.
        if ((dirtyFlags & 0x5L) != 0) {

            VisibilityBindingAdapter.setVisible(this.progressHorizontal, mLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): hasAttachment
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * A concrete binding for item_attachment that shows an attachment's path in its PhotoView.
 * setAttachment stores the object, sets bit 0x1 and requests a rebind. executeBindings then reads
 * the path, or keeps null when no attachment is set. It hands that value both to the view's
 * content description and to SourceCompatBindingAdapter.showImageInPath. invalidateAll sets bit
 * 0x2 so that the next pass runs even without a new attachment.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are looked up, since the layout's single view is found by mapBindings alone.
        sViewsWithIds = null;
    }

    public ItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single slot: index 0 is the root, which is itself the PhotoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[0]
            );
        this.itemAttachmentPhotoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x2 bit alone triggers a full pass, because executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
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
        // Any object that is not an Attachment throws on the cast. Null is accepted and clears the
        // attachment.
        if (1 == variableId) {
            setAttachment((br.com.talreto.executionmobile.attachment.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable br.com.talreto.executionmobile.attachment.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.talreto.executionmobile.attachment.Attachment mAttachment = this.mAttachment;
        // Stays null when the attachment is null, so both the description and the image call below
        // receive null.
        java.lang.String attachmentPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mAttachment != null) {
                    // read attachment.path
                    attachmentPath = mAttachment.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only when the build SDK level is at least 4. The
            // image call below runs either way.
            if (getBuildSdkInt() >= 4) {
                this.itemAttachmentPhotoView.setContentDescription(attachmentPath);
            }
            SourceCompatBindingAdapter.showImageInPath(this.itemAttachmentPhotoView, attachmentPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): null
    flag mapping end*/
}

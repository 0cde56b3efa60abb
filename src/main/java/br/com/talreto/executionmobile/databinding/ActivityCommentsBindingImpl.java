/*
 * Connects a CommentActivityModel to the comments screen in both directions: model notifications
 * set bits in a dirty mask, and executeBindings later reads only the properties whose bits are set
 * and pushes them into the views. Text typed in the comment field travels back through an
 * InverseBindingListener into model.setContent. Bit 0x1 stands for the model reference, 0x2 for
 * loading, 0x4 for content, 0x8 for validToSend and 0x10 for a full refresh. Every access to the
 * mask happens under the object's lock, since property notifications and the rebind pass can run
 * on different threads.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.comment.CommentActivityModel;

public class ActivityCommentsBindingImpl extends ActivityCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored in slots 8
        // to 11 of the array built by mapBindings; slots 0 to 7 hold the root and the views that
        // bindings update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.activity_comments_toolbar, 9);
        sViewsWithIds.put(R.id.comments_recycler_view, 10);
        sViewsWithIds.put(R.id.comment_attachment_linear_layout, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs whenever the EditText's text changes, copying the current text into model.content so
     * the model follows what the user types; while no model is set the text is simply dropped.
     */
    private InverseBindingListener editTextCommentsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content
            //         is model.setContent((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextComments);
            // localize variables for thread safety
            CommentActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setContent(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set so a rebind counts as pending before the constructor calls
     * invalidateAll, which narrows the mask to 0x10.
     */
    private  long mDirtyFlags = -1L;
    public ActivityCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indexes 0 to 11, matching the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the model is registered, under local field
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.github.clans.fab.FloatingActionButton) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the tags mapBindings used to locate each bound view, so the views carry no
        // leftover tag values.
        this.attachCameraIcon.setTag(null);
        this.attachFileIcon.setTag(null);
        this.attachSignatureIcon.setTag(null);
        this.attachmentCommentsRecyclerView.setTag(null);
        this.editTextComments.setTag(null);
        this.floatingActionButtonSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressHorizontal.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills the views from the model and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still refreshes every view because each read mask in
                // executeBindings includes 0x10; it is also the only bit that attaches the text
                // watcher, so the watcher is installed on full refreshes and not on ordinary model
                // changes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so a set bit alone means work remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: model
        if (24 == variableId) {
            setModel((br.com.talreto.executionmobile.comment.CommentActivityModel) variable);
        }
        else {
            // Any id other than 24 returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable br.com.talreto.executionmobile.comment.CommentActivityModel Model) {
        // Moves the property-change listener from the previous model to this one, or drops it when
        // Model is null, so later notifications from this model arrive at onFieldChange under
        // local id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every read mask, so content, loading and validToSend are all reread
            // for the new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its variable with id 24, the model, changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered object; notifications from any other slot
                // return false.
                return onChangeModel((br.com.talreto.executionmobile.comment.CommentActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(br.com.talreto.executionmobile.comment.CommentActivityModel Model, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // loading
            synchronized(this) {
                    // 0xa marks loading and validToSend, so a loading change also refreshes the
                    // send button, not only the loading-dependent views.
                    mDirtyFlags |= 0xaL;
            }
            return true;
        }
        else if (fieldId == 6) {
            // content
            synchronized(this) {
                    // 0xc marks content and validToSend, so each edit of the text also
                    // re-evaluates whether the send button is enabled.
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 48) {
            // validToSend
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means changes arriving during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoading = false;
        boolean modelValidToSend = false;
        br.com.talreto.executionmobile.comment.CommentActivityModel model = mModel;
        boolean modelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoading1 = false;

        // 0x1f covers all five bits; when none is set the reads are skipped and every update block
        // below finds its mask clear as well.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                        if (model != null) {
                            // read model.content
                            modelContent = model.getContent();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        if (model != null) {
                            // read model.loading
                            modelLoading = model.isLoading();
                        }
                    // With a null model loading stays false, so the inputs come out enabled and
                    // the progress bar hidden.
                    androidxDatabindingViewDataBindingSafeUnboxModelLoading = modelLoading;
                    // read !model.loading
                    androidxDatabindingViewDataBindingSafeUnboxModelLoading1 = !androidxDatabindingViewDataBindingSafeUnboxModelLoading;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.validToSend
                            modelValidToSend = model.isValidToSend();
                        }
                }
        }

        // Example: a loading notification leaves dirtyFlags at 0xa; 0xa & 0x13 is 0x2, so the
        // attachment icons, list and text field are enabled only while not loading and the
        // progress bar shows while loading, 0xa & 0x19 is 0x8 so the send button is refreshed, and
        // 0xa & 0x15 is 0 so the text is not rewritten.
        if ((dirtyFlags & 0x13L) != 0) {
            this.attachCameraIcon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoading1);
            this.attachFileIcon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoading1);
            this.attachSignatureIcon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoading1);
            this.attachmentCommentsRecyclerView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoading1);
            this.editTextComments.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoading1);
            VisibilityBindingAdapter.setVisible(this.progressHorizontal, androidxDatabindingViewDataBindingSafeUnboxModelLoading);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Also runs after content changes that came from typing; the library adapter skips the
            // update when the field already holds equal text, so echoing typed text back from the
            // model does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextComments, modelContent);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCommentsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null model validToSend stays false, so the send button is disabled.
            this.floatingActionButtonSend.setEnabled(modelValidToSend);
        }
    }
}

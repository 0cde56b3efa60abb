/*
 * Keeps the configuration screen in step with a ConfigurationActivityModel: each property
 * notification sets bits in a dirty mask, and executeBindings rereads only the flagged properties
 * and updates the matching views. Bits 0x1 through 0x40 stand for the model reference,
 * urlReceived, loadingDisabled, url, urlReadError, urlValidated and urlValidationError, and 0x80
 * for a full refresh. The two progress bars combine several properties, so executeBindings adds
 * local bits 0x100 to 0x800 that record which branch each condition took before visibility is
 * decided. Every access to the shared mask happens under the object's lock.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.talreto.executionmobile.R;

public class ActivityConfigurationBindingImpl extends ActivityConfigurationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five views with an id but no binding expression go in slots 8 to 12 of the array
        // from mapBindings; slots 0 to 7 hold the root and the views that bindings update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_configuration_title, 8);
        sViewsWithIds.put(R.id.separator1, 9);
        sViewsWithIds.put(R.id.activity_configuration_link_wait, 10);
        sViewsWithIds.put(R.id.separator2, 11);
        sViewsWithIds.put(R.id.activity_configuration_url_validation, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set, so a rebind counts as pending until the constructor's invalidateAll narrows
     * the mask to 0x80.
     */
    private  long mDirtyFlags = -1L;
    public ActivityConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12, matching the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.activityConfigurationLinkProgress.setTag(null);
        this.activityConfigurationLinkSuccess.setTag(null);
        this.activityConfigurationReceivedUrl.setTag(null);
        this.activityConfigurationReceivedUrlError.setTag(null);
        this.activityConfigurationReceivedUrlTitle.setTag(null);
        this.activityConfigurationUrlValidationError.setTag(null);
        this.activityConfigurationUrlValidationProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every read and update mask in executeBindings, so this single
                // bit refreshes every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so only the mask decides whether work remains.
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
            setModel((br.com.talreto.executionmobile.configuration.ConfigurationActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable br.com.talreto.executionmobile.configuration.ConfigurationActivityModel Model) {
        // Moves the listener from the previous model to this one, or removes it when Model is
        // null, so this model's notifications reach onFieldChange under local id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every mask, so all properties are reread for the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((br.com.talreto.executionmobile.configuration.ConfigurationActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(br.com.talreto.executionmobile.configuration.ConfigurationActivityModel Model, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // urlReceived
            synchronized(this) {
                    // 0x22 marks urlReceived and urlValidated, so a change in whether a URL was
                    // received also re-evaluates the validation progress bar.
                    mDirtyFlags |= 0x22L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // url
            synchronized(this) {
                    // 0x2a marks url together with urlReceived and urlValidated, so a new URL
                    // refreshes its text and both visibility states.
                    mDirtyFlags |= 0x2aL;
            }
            return true;
        }
        else if (fieldId == 21) {
            // loadingDisabled
            synchronized(this) {
                    // Only loadingDisabled is marked; both progress-bar masks contain 0x4, so they
                    // are recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // urlReadError
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // urlValidationError
            synchronized(this) {
                    // 0x60 marks the error text and urlValidated, refreshing the validation
                    // progress bar alongside the message.
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // urlValidated
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask in one locked step lets notifications that arrive
            // during this pass start another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelUrl = null;
        java.lang.String modelUrlValidationError = null;
        boolean modelUrlReceived = false;
        boolean modelUrlReceived1 = false;
        br.com.talreto.executionmobile.configuration.ConfigurationActivityModel model = mModel;
        boolean modelLoadingDisabled = false;
        boolean modelUrlReadError = false;
        boolean modelUrlValidated = false;

        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0x89L) != 0) {
                        if (model != null) {
                            // read model.url
                            modelUrl = model.getUrl();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                        if (model != null) {
                            // read model.loadingDisabled
                            modelLoadingDisabled = model.isLoadingDisabled();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (model != null) {
                            // read model.urlValidationError
                            modelUrlValidationError = model.getUrlValidationError();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (model != null) {
                            // read model.urlReadError
                            modelUrlReadError = model.isUrlReadError();
                        }
                }
                if ((dirtyFlags & 0x87L) != 0) {
                        if (model != null) {
                            // read model.urlReceived
                            modelUrlReceived = model.isUrlReceived();
                        }
                    // read !model.urlReceived
                    modelUrlReceived1 = !modelUrlReceived;
                    // Records the branch of !urlReceived, 0x200 when no URL has been received and
                    // 0x100 otherwise; only 0x200 leads to reading loadingDisabled below.
                    if(modelUrlReceived1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xa5L) != 0) {
                        if (model != null) {
                            // read model.urlValidated
                            modelUrlValidated = model.isUrlValidated();
                        }
                    // Records the branch of urlValidated, 0x800 when validated and 0x400
                    // otherwise; only 0x800 needs loadingDisabled.
                    if(modelUrlValidated) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // !model.loadingDisabled, only needed when one of the progress bars may be shown
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingDisabled2 = false;
        // Rereads loadingDisabled only when one of the progress bars could show; otherwise its
        // negation stays false and both bars resolve to hidden.
        if ((dirtyFlags & 0xa00L) != 0) {
                if (model != null) {
                    // read model.loadingDisabled
                    modelLoadingDisabled = model.isLoadingDisabled();
                }
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingDisabled2 = !modelLoadingDisabled;
        }

        // !model.urlReceived ? !model.loadingDisabled : false
        boolean linkProgressVisible = ((dirtyFlags & 0x87L) != 0 && modelUrlReceived1) ? androidxDatabindingViewDataBindingSafeUnboxModelLoadingDisabled2 : false;
        // model.urlValidated ? !model.loadingDisabled : false
        boolean urlValidationProgressVisible = ((dirtyFlags & 0xa5L) != 0) ? (modelUrlValidated ? androidxDatabindingViewDataBindingSafeUnboxModelLoadingDisabled2 : false) : false;

        // Example with no model after invalidateAll: dirtyFlags is 0x80, urlReceived reads false
        // so 0x200 is set, loadingDisabled reads false and its negation is true, so the link
        // progress bar is shown; urlValidated reads false, so 0x400 is set and the validation
        // progress bar stays hidden.
        if ((dirtyFlags & 0x87L) != 0) {
            VisibilityBindingAdapter.setVisible(this.activityConfigurationLinkProgress, linkProgressVisible);
        }
        // 0x83 leaves out loadingDisabled, so the success icon, URL text and its title depend only
        // on urlReceived and stay hidden while it is false or no model is bound.
        if ((dirtyFlags & 0x83L) != 0) {
            VisibilityBindingAdapter.setVisible(this.activityConfigurationLinkSuccess, modelUrlReceived);
            VisibilityBindingAdapter.setVisible(this.activityConfigurationReceivedUrl, modelUrlReceived);
            VisibilityBindingAdapter.setVisible(this.activityConfigurationReceivedUrlTitle, modelUrlReceived);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityConfigurationReceivedUrl, modelUrl);
        }
        // With no model urlReadError reads false, so the read error view is hidden.
        if ((dirtyFlags & 0x91L) != 0) {
            VisibilityBindingAdapter.setVisible(this.activityConfigurationReceivedUrlError, modelUrlReadError);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null message, which is what an unbound model yields, clears the error text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityConfigurationUrlValidationError, modelUrlValidationError);
        }
        // Uses the value computed above, visible only when the URL is validated and loading is not
        // disabled.
        if ((dirtyFlags & 0xa5L) != 0) {
            VisibilityBindingAdapter.setVisible(this.activityConfigurationUrlValidationProgress, urlValidationProgressVisible);
        }
    }
}

package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import br.com.talreto.executionmobile.login.LoginActivityModel;

/**
 * Dirty-flag bits: 0x1 model replaced, 0x2 user, 0x4 password, 0x8 loadingLogin, 0x10
 * errorMessage, 0x20 errorMessageReceived, 0x40 full invalidate.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id also has an expression, so none is mapped by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way half of the user field: copies the typed text into model.user, and drops it when no
     * model is set.
     */
    private InverseBindingListener activityLoginEditTextUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.user
            //         is model.setUser((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginEditTextUser);
            // localize variables for thread safety
            LoginActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // If setUser reports a user change, the rebind writes the same text back, and
                // setText skips equal text, so the edit does not loop.
                model.setUser(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Two-way half of the password field, in the same form as the user field.
     */
    private InverseBindingListener activityLoginEditTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginEditTextPassword);
            // localize variables for thread safety
            LoginActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x40.
     */
    private  long mDirtyFlags = -1L;
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 5 the bound views in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot mapping from the casts below: 1 user, 2 password, 3 error text, 4 send button, 5
     * progress bar.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, used by the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only served to find these views in the layout, so they are cleared once the
        // views are found.
        this.activityLoginButtonSend.setTag(null);
        this.activityLoginEditTextPassword.setTag(null);
        this.activityLoginEditTextUser.setTag(null);
        this.activityLoginProgress.setTag(null);
        this.activityLoginTextViewError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, including installing the text watchers, which only happens
        // on 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // 24: model
        if (24 == variableId) {
            setModel((br.com.talreto.executionmobile.login.LoginActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable br.com.talreto.executionmobile.login.LoginActivityModel Model) {
        // Slot 0 moves to the new model, so the old model's events stop arriving; a null model
        // only unregisters the old one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 alone selects every read in executeBindings, because each mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((br.com.talreto.executionmobile.login.LoginActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(br.com.talreto.executionmobile.login.LoginActivityModel Model, int fieldId) {
        // Field 0 means the model reported every property as changed, so 0x1 rereads all of them.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // user
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // password
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // loadingLogin
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // errorMessage
            synchronized(this) {
                    // 0x30 = errorMessage | errorMessageReceived, which is derived from it.
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // errorMessageReceived
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unknown field id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped under the lock, so changes posted during this bind schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUser = null;
        java.lang.String modelPassword = null;
        java.lang.String modelErrorMessage = null;
        boolean modelErrorMessageReceived = false;
        boolean modelLoadingLogin = false;
        boolean modelLoadingLogin1 = false;
        // mModel is read once, so a model replaced during the bind cannot mix values from two
        // models.
        br.com.talreto.executionmobile.login.LoginActivityModel model = mModel;

        // 0x7f covers all seven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x43 = model | user | full invalidate.
                if ((dirtyFlags & 0x43L) != 0) {
                        // With no model, every value keeps its default: empty text, not loading,
                        // and no error shown.
                        if (model != null) {
                            // read model.user
                            modelUser = model.getUser();
                        }
                }
                // 0x45 = model | password | full invalidate.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (model != null) {
                            // read model.password
                            modelPassword = model.getPassword();
                        }
                }
                // 0x49 = model | loadingLogin | full invalidate. The negation enables the inputs
                // only while no login runs.
                if ((dirtyFlags & 0x49L) != 0) {
                        if (model != null) {
                            // read model.loadingLogin
                            modelLoadingLogin = model.isLoadingLogin();
                        }
                    // read !model.loadingLogin
                    modelLoadingLogin1 = !modelLoadingLogin;
                }
                // 0x51 = model | errorMessage | full invalidate.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (model != null) {
                            // read model.errorMessage
                            modelErrorMessage = model.getErrorMessage();
                        }
                }
                // 0x61 = model | errorMessageReceived | full invalidate.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                            // read model.errorMessageReceived
                            modelErrorMessageReceived = model.isErrorMessageReceived();
                        }
                }
        }

        // One flag drives all three controls, so a running login locks user, password and send
        // together.
        if ((dirtyFlags & 0x49L) != 0) {
            this.activityLoginButtonSend.setEnabled(modelLoadingLogin1);
            this.activityLoginEditTextPassword.setEnabled(modelLoadingLogin1);
            this.activityLoginEditTextUser.setEnabled(modelLoadingLogin1);
            // The progress bar shows exactly while the inputs are disabled.
            VisibilityBindingAdapter.setVisible(this.activityLoginProgress, modelLoadingLogin);
        }
        // On the first bind, password text is written before its watcher exists, and user text
        // only after its watcher is installed.
        if ((dirtyFlags & 0x45L) != 0) {
            // The adapter skips the write when the text is unchanged, which keeps the cursor and
            // avoids a loop with the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginEditTextPassword, modelPassword);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watchers read mModel on each call, so installing them once is enough.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginEditTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityLoginEditTextPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginEditTextUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityLoginEditTextUserandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginEditTextUser, modelUser);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The error text is refreshed even while hidden, so it is current once shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginTextViewError, modelErrorMessage);
        }
        // Visibility depends only on errorMessageReceived, so error text with that flag false
        // stays hidden.
        if ((dirtyFlags & 0x61L) != 0) {
            VisibilityBindingAdapter.setVisible(this.activityLoginTextViewError, modelErrorMessageReceived);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.user
        flag 2 (0x4L): model.password
        flag 3 (0x8L): model.loadingLogin
        flag 4 (0x10L): model.errorMessage
        flag 5 (0x20L): model.errorMessageReceived
        flag 6 (0x40L): null
    flag mapping end*/
}

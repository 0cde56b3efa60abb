/*
 * Binds one WorkHoursControlItem row: a switch that shows and writes back the model's started
 * flag, and two text views that show the start and end work record options as a top drawable plus
 * text. Setters and model property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Clicking the switch goes through mCallback5 to _internalCallbackOnClick,
 * which hands the current model to the listener. Toggling it writes the checked state back through
 * the inverse listener.
 */
package br.com.talreto.executionmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.generated.callback.OnClickListener;

public class ActivityWorkHoursControlItemBindingImpl extends ActivityWorkHoursControlItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayoutHolder mboundView0Holder = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener activityWorkHoursControlItemStartedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.started()
            //         is model.setStarted((boolean) callbackArg_0)
            boolean callbackArg_0 = activityWorkHoursControlItemStarted.isChecked();
            // localize variables for thread safety
            boolean modelJavaLangObjectNull = false;
            br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setStarted(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Dirty bits: 0x1 means model replaced or model field 0 changed, 0x2 listener replaced, 0x4
     * model field 37 changed, and 0x8 full invalidation. The field starts with all bits set, but
     * the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkHoursControlItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into slots 0 to 3. No included
        // layouts or id-only views are declared, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWorkHoursControlItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tags that mapBindings used to find each view.
        this.activityWorkHoursControlItemStarted.setTag(null);
        this.activityWorkHoursControlItemTypeEnd.setTag(null);
        this.activityWorkHoursControlItemTypeStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because every mask tested in executeBindings includes it. All
            // views are written and the switch listeners are attached.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (24 == variableId) {
            setModel((br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem) variable);
        } else if (19 == variableId) {
            setListener((br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlClickedListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem Model) {
        // Registers the new model as observed local field 0, replacing whatever was registered
        // there, so its property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only schedules the update; the bound views change on the next executeBindings, not here.
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlClickedListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem Model, int fieldId) {
        // Field 0 marks the model dirty the way a new model does (0x1). Field 37 sets only 0x4,
        // which refreshes the switch alone. Any other field is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // update sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem model = mModel;
        boolean modelStarted = false;
        br.com.talreto.executionmobile.workhourscontrol.model.WorkRecordTypeItem modelWorkRecordTypeEndOption = null;
        br.com.talreto.executionmobile.workhourscontrol.model.WorkRecordTypeItem modelWorkRecordTypeStartOption = null;
        br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlClickedListener listener = mListener;

        // Example: after only field 37 changed, dirtyFlags is 0x4. 0x4 & 0xd passes, so isStarted
        // is read, but 0x4 & 0x9 is 0, so the option getters are skipped and the text views are
        // left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.workRecordTypeStartOption
                    modelWorkRecordTypeStartOption = model.getWorkRecordTypeStartOption();
                    // read model.workRecordTypeEndOption
                    modelWorkRecordTypeEndOption = model.getWorkRecordTypeEndOption();
                }
            }
            // With a null model, modelStarted stays false and the switch shows unchecked.
            if (model != null) {
                // read model.started()
                modelStarted = model.isStarted();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activityWorkHoursControlItemStarted, modelStarted);
        }
        // Listeners are attached only on full invalidation because neither depends on a variable.
        // The checked-change handler installed here fires only the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.activityWorkHoursControlItemStarted.setOnClickListener(mCallback5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.activityWorkHoursControlItemStarted, (android.widget.CompoundButton.OnCheckedChangeListener)null, activityWorkHoursControlItemStartedandroidCheckedAttrChanged);
        }
        // A null model passes null options, which setDrawableTop turns into no top drawable.
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundDrawableBindingAdapter.setDrawableTop(this.activityWorkHoursControlItemTypeEnd, modelWorkRecordTypeEndOption);
            StringResourceSupplierStatusBindingAdapter.setText(this.activityWorkHoursControlItemTypeEnd, modelWorkRecordTypeEndOption);
            CompoundDrawableBindingAdapter.setDrawableTop(this.activityWorkHoursControlItemTypeStart, modelWorkRecordTypeStartOption);
            StringResourceSupplierStatusBindingAdapter.setText(this.activityWorkHoursControlItemTypeStart, modelWorkRecordTypeStartOption);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are read at click time, so the listener gets whatever model is bound then,
        // possibly null. With no listener the click does nothing.
        br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem model = mModel;
        br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlClickedListener listener = mListener;

        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.clicked(model);
        }
    }

}

/*
 * Shows one MonitorableProperty as a name and value pair in a LinearLayout row.
 * setMonitorableProperty, or setVariable with id 27, stores the property, raises dirty bit 0x1 and
 * requests a rebind. invalidateAll raises 0x2 instead. executeBindings clears the bits under the
 * lock and, for either bit, reads the property's name and value. It writes the name through
 * StringResourceSupplierStatusBindingAdapter and the value as plain text.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MonitorablePropertiesBindingImpl extends MonitorablePropertiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no views reached only by id, so every slot holds a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MonitorablePropertiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the name view at 1 and the value view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MonitorablePropertiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monitorablePropertiesName.setTag(null);
        this.monitorablePropertiesValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so the first pass writes both views even
                // before a property is set.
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
        // 27 is the monitorableProperty variable id, the same id passed to notifyPropertyChanged.
        // Other ids return false.
        if (27 == variableId) {
            setMonitorableProperty((br.com.talreto.executionmobile.monitorable.model.MonitorableProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonitorableProperty(@Nullable br.com.talreto.executionmobile.monitorable.model.MonitorableProperty MonitorableProperty) {
        this.mMonitorableProperty = MonitorableProperty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.talreto.executionmobile.monitorable.model.MonitorableProperty mMonitorableProperty = this.mMonitorableProperty;
        br.com.talreto.executionmobile.monitorable.repo.MonitorablePropertyType monitorableItemValueMPropertyName = null;
        java.lang.String monitorableItemValueMPropertyValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null property leaves name and value null, so the adapter below clears the name
                // view to empty text.
                if (mMonitorableProperty != null) {
                    // read monitorableProperty.propertyName
                    monitorableItemValueMPropertyName = mMonitorableProperty.getPropertyName();
                    // read monitorableProperty.propertyValue
                    monitorableItemValueMPropertyValue = mMonitorableProperty.getPropertyValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The name is a MonitorablePropertyType passed where a StringResourceSupplier is
            // expected. The view therefore shows that type's string resource, or empty text when
            // it is null.
            br.com.talreto.executionmobile.databinding.StringResourceSupplierStatusBindingAdapter.setText(this.monitorablePropertiesName, monitorableItemValueMPropertyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorablePropertiesValue, monitorableItemValueMPropertyValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monitorableProperty
        flag 1 (0x2L): null
    flag mapping end*/
}

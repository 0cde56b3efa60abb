/*
 * Declares the views and bindable variables of the monitorable_item layout: two linear layouts,
 * two image views and five text views, plus a MonitorableItem and a MonitorableItemViewHolder.
 * Subclasses supply the setters, which must store the value, mark it dirty and rebind. Callers get
 * an instance through the static inflate or bind methods. All of these end in ViewDataBinding with
 * R.layout.monitorable_item and use DataBindingUtil's default component unless one is passed.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MonitorableItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout activityReportOccurrenceListLayout;
    @NonNull
    public final android.widget.ImageView fragmentMonitorableItemDetails;
    @NonNull
    public final android.widget.ImageView imageViewIconProduct;
    @NonNull
    public final android.widget.LinearLayout linearLayoutMonitorableItem;
    @NonNull
    public final android.widget.TextView monitorableItemProductTextView;
    @NonNull
    public final android.widget.TextView monitorableItemQuantityTextView;
    @NonNull
    public final android.widget.TextView monitorableItemSourceIdTextView;
    @NonNull
    public final android.widget.TextView monitorableItemValueTextView;
    @NonNull
    public final android.widget.TextView textViewMonitorableItemLabelQuantity;
    /**
     * Stored as set and possibly null; getMonitorableItem returns it unchanged.
     */
    @Bindable
    protected br.com.talreto.executionmobile.monitorableitem.MonitorableItem mMonitorableItem;
    /**
     * MonitorableItemBindingImpl reads this field when a tap happens, so replacing it takes effect
     * on the next tap without a rebind.
     */
    @Bindable
    protected br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemViewHolder mViewHolder;

    /**
     * The subclass has already found the views; this constructor only stores them in final fields.
     */
    protected MonitorableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout activityReportOccurrenceListLayout
        , android.widget.ImageView fragmentMonitorableItemDetails
        , android.widget.ImageView imageViewIconProduct
        , android.widget.LinearLayout linearLayoutMonitorableItem
        , android.widget.TextView monitorableItemProductTextView
        , android.widget.TextView monitorableItemQuantityTextView
        , android.widget.TextView monitorableItemSourceIdTextView
        , android.widget.TextView monitorableItemValueTextView
        , android.widget.TextView textViewMonitorableItemLabelQuantity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityReportOccurrenceListLayout = activityReportOccurrenceListLayout;
        this.fragmentMonitorableItemDetails = fragmentMonitorableItemDetails;
        this.imageViewIconProduct = imageViewIconProduct;
        this.linearLayoutMonitorableItem = linearLayoutMonitorableItem;
        this.monitorableItemProductTextView = monitorableItemProductTextView;
        this.monitorableItemQuantityTextView = monitorableItemQuantityTextView;
        this.monitorableItemSourceIdTextView = monitorableItemSourceIdTextView;
        this.monitorableItemValueTextView = monitorableItemValueTextView;
        this.textViewMonitorableItemLabelQuantity = textViewMonitorableItemLabelQuantity;
    }
    /**
     * Implementations must store the item, raise its dirty bit, notify property listeners and
     * request a rebind, as MonitorableItemBindingImpl does.
     */
    public abstract void setMonitorableItem(@Nullable br.com.talreto.executionmobile.monitorableitem.MonitorableItem MonitorableItem);
    @Nullable
    public br.com.talreto.executionmobile.monitorableitem.MonitorableItem getMonitorableItem() {
        return mMonitorableItem;
    }
    public abstract void setViewHolder(@Nullable br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemViewHolder ViewHolder);
    @Nullable
    public br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemViewHolder getViewHolder() {
        return mViewHolder;
    }
    @NonNull
    public static MonitorableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds for the whole process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MonitorableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding made for that layout.
        return ViewDataBinding.<MonitorableItemBinding>inflateInternal(inflater, br.com.talreto.executionmobile.R.layout.monitorable_item, root, attachToRoot, component);
    }
    @NonNull
    public static MonitorableItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MonitorableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MonitorableItemBinding>inflateInternal(inflater, br.com.talreto.executionmobile.R.layout.monitorable_item, null, false, component);
    }
    @NonNull
    public static MonitorableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MonitorableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast expects that view to come from
        // monitorable_item.
        return (MonitorableItemBinding)bind(component, view, br.com.talreto.executionmobile.R.layout.monitorable_item);
    }
}

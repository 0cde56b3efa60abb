/*
 * Declares one injector for each of two activities and three fragments of the details screens
 * through @ContributesAndroidInjector. Each method is abstract and is never called; it only names
 * the type that gets its own subcomponent. A screen not listed here gets no injector from this
 * module.
 */
package br.com.talreto.executionmobile.monitorabledetails;

import br.com.talreto.executionmobile.monitorabledetails.extension.MonitorableDetailsExtensionFragment;
import br.com.talreto.executionmobile.monitorabledetails.general.MonitorableDetailsGeneralFragment;
import br.com.talreto.executionmobile.monitorabledetails.items.MonitorableDetailsItemsFragment;
import br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemDetailsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors for the details activity, its three pages and the item details activity.
 */
@Module
public abstract class MonitorableDetailsViewModule {

    /**
     * This injector fills the activity's repository and message handler fields.
     */
    @ContributesAndroidInjector
    abstract MonitorableDetailsActivity monitorableDetailsActivity();

    /**
     * The item details activity gets its two repositories through this injector.
     */
    @ContributesAndroidInjector
    abstract MonitorableItemDetailsActivity monitorableItemDetailsActivity();

    @ContributesAndroidInjector
    abstract MonitorableDetailsGeneralFragment monitorableDetailsGeneralFragment();

    @ContributesAndroidInjector
    abstract MonitorableDetailsItemsFragment monitorableDetailsItemsFragment();

    @ContributesAndroidInjector
    abstract MonitorableDetailsExtensionFragment monitorableDetailsExtensionFragment();
}

/*
 * Implements BindingComponent by creating each binding adapter on request, using formatters built
 * from the locale and context that AppComponent exposes. Nothing is cached: every getter call
 * builds new formatter and adapter instances. A component can only be obtained through Builder,
 * which requires an AppComponent.
 */
package br.com.talreto.executionmobile.databinding;

import br.com.talreto.executionmobile.di.AppComponent;
import br.com.talreto.executionmobile.formatter.DateFormatter;
import br.com.talreto.executionmobile.formatter.DateFormatter_Factory;
import br.com.talreto.executionmobile.formatter.ExternalizableEntityFormatter_Factory;
import br.com.talreto.executionmobile.formatter.NumberFormatter;
import br.com.talreto.executionmobile.formatter.NumberFormatter_Factory;
import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.formatter.TranslateService_Factory;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableTypeConverter_Factory;

import dagger.internal.Preconditions;

public final class DaggerBindingComponent implements BindingComponent {
  /**
   * Source of the locale and context for every formatter; set once by the builder.
   */
  private final AppComponent appComponent;

  private DaggerBindingComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NumberFormatter getNumberFormatter() {
    // Throws NullPointerException with this message if AppComponent returns a null locale. The
    // same guard applies to the context in the next two methods.
    return NumberFormatter_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.locale(), "Cannot return null from a non-@Nullable component method"));
  }

  private DateFormatter getDateFormatter() {
    return DateFormatter_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  private TranslateService getTranslateService() {
    return TranslateService_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public ExtensionValueBindingAdapter getExtensionValueBindingAdapter() {
    return new ExtensionValueBindingAdapter(getNumberFormatter(), getDateFormatter());
  }

  @Override
  public ItemExtensionValueBindingAdapter getItemExtensionValueBindingAdapter() {
    return new ItemExtensionValueBindingAdapter(getNumberFormatter(), getDateFormatter());
  }

  @Override
  public ExternalizableEntityBindingAdapter getExternalizableEntityBindingAdapter() {
    return new ExternalizableEntityBindingAdapter(ExternalizableEntityFormatter_Factory.newInstance());
  }

  @Override
  public DateBindingAdapter getDateBindingAdapter() {
    return new DateBindingAdapter(getDateFormatter());
  }

  @Override
  public TranslateTextBindingAdapter getTranslateTextBindingAdapter() {
    // The adapter receives one TranslateService through its factory. A second, separately built
    // TranslateService is then injected into it by the members injector.
    return injectTranslateTextBindingAdapter(
        TranslateTextBindingAdapter_Factory.newInstance(getTranslateService()));
  }

  @Override
  public MonitorableTypeBindingAdapter getMonitorableTypeBindingAdapter() {
    return new MonitorableTypeBindingAdapter(MonitorableTypeConverter_Factory.newInstance());
  }

  private TranslateTextBindingAdapter injectTranslateTextBindingAdapter(
      TranslateTextBindingAdapter instance) {
    TranslateTextBindingAdapter_MembersInjector.injectTranslateService(
        instance, getTranslateService());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BindingComponent build() {
      // Throws IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindingComponent(appComponent);
    }
  }
}

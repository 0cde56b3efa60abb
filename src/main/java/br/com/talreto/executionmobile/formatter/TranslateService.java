package br.com.talreto.executionmobile.formatter;

import android.content.Context;

import br.com.talreto.exceptionmessage.ExceptionMessages;

import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;

import java.util.List;

import javax.inject.Inject;

/**
 * Source msg retrieval utils.
 */
public class TranslateService {

  private final Context context;

  @Inject
  TranslateService(Context context) {
    this.context = context;
  }

  /**
   * Translates the provided String into localized version by looking it up in the string resources, using the key
   * with dots replaced by underscores as the resource name. Returns the String unchanged if not found.
   *
   * @param localeString a translation key (for example <code>backend.some.translate.key</code>)
   * @param parameters parameters to be applied to the returned message via <code>String.format()</code>
   * @return localized string, the original string if no resource matches, or an empty string for null or empty input
   */
  public String translate(String localeString, Object... parameters) {

    if (localeString == null || localeString.isEmpty()) {
      return "";
    }

    // A key such as "backend.some.key" looks up the string resource "backend_some_key", because
    // resource names cannot contain dots.
    final String resourceName = localeString.replace(".", "_");

    final int sourceIdentifier = context.getResources()
        .getIdentifier(resourceName, "string", context.getPackageName());

    // getIdentifier returns 0 when no resource matches. In that case the raw key is returned and
    // the parameters are not applied.
    if (sourceIdentifier == 0) {
      return localeString;
    }

    return translate(sourceIdentifier, parameters);
  }

  /**
   * Translates the provided resource ID into localized version by looking it up in the string resources.
   * @param resId resource to fetch
   * @param parameters parameters to be applied to the returned message via <code>String.format()</code>
   * @return localized string
   */
  public String translate(int resId, Object... parameters) {
    // getString(int, Object...) formats the resource with String.format.
    // Resources.NotFoundException is thrown if resId is not a valid string resource.
    return context.getString(resId, parameters);
  }

  /**
   * Translates the provided plural resource ID into localized version by looking it up in the plural string resources.
   *
   * @param quantity used to decide what plural to return
   * @param resId resource to fetch
   * @param parameters parameters to be applied to the returned message via <code>String.format()</code>
   * @return localized string
   */
  public String translatePlural(int resId, int quantity, Object... parameters) {
    // The device locale's plural rules pick the form from the quantity. The quantity is not passed
    // as a format argument unless it is also in parameters.
    return context.getResources().getQuantityString(resId, quantity, parameters);
  }

  /**
   * A null list is passed on as a null varargs array.
   */
  public String translate(String localeString, List<?> parameterList) {
    return translate(localeString, (parameterList == null) ? null : parameterList.toArray());
  }

  /**
   * The result is lazy. Each message is looked up again every time the iterable is walked.
   */
  public FluentIterable<String> translate(ExceptionMessages exceptionMessages) {
    return FluentIterable.from(exceptionMessages.getMessages())
        .transform(e -> translate(e.getKeyBundle(), e.getParameters()));
  }

  public String translateAndConcat(ExceptionMessages exceptionMessages) {
    // Messages are joined with newlines. An empty message list gives an empty string.
    return translate(exceptionMessages).join(Joiner.on("\n"));
  }

}

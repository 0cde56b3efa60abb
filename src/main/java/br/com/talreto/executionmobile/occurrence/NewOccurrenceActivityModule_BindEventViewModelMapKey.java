/*
 * Supplies the view-model class used as a map key by returning
 * NewOccurrenceActivityViewModel.class from a static method on a holder that cannot be
 * instantiated.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.lifecycle.ViewModel;

public final class NewOccurrenceActivityModule_BindEventViewModelMapKey {
  private NewOccurrenceActivityModule_BindEventViewModelMapKey() {}

  public static Class<? extends ViewModel> create() {
    return NewOccurrenceActivityViewModel.class;
  }
}

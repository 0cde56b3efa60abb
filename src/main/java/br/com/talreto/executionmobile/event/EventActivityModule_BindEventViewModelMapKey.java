/*
 * Returns the EventViewModel class, the same key the ViewModelKey annotation puts on the event
 * view model's map entry.
 */
package br.com.talreto.executionmobile.event;

import androidx.lifecycle.ViewModel;

public final class EventActivityModule_BindEventViewModelMapKey {
  private EventActivityModule_BindEventViewModelMapKey() {
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static Class<? extends ViewModel> create() {
    return EventViewModel.class;
  }
}

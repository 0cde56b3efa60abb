/*
 * Supplies TransitionAttachmentDao by fetching the AppDatabase from its provider on each get and
 * asking AttachmentModule for the DAO. The static helper makes that module call and rejects null,
 * so the instance path and the static path apply the same check.
 */
package br.com.talreto.executionmobile.attachment;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentModule_TransitionAttachmentDaoFactory implements Factory<TransitionAttachmentDao> {
  private final AttachmentModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AttachmentModule_TransitionAttachmentDaoFactory(AttachmentModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TransitionAttachmentDao get() {
    return transitionAttachmentDao(module, databaseProvider.get());
  }

  public static AttachmentModule_TransitionAttachmentDaoFactory create(AttachmentModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AttachmentModule_TransitionAttachmentDaoFactory(module, databaseProvider);
  }

  public static TransitionAttachmentDao transitionAttachmentDao(AttachmentModule instance,
      AppDatabase db) {
    // The module method carries no @Nullable, so a null here throws NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNull(instance.transitionAttachmentDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

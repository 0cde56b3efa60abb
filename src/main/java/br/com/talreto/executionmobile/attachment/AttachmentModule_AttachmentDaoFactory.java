/*
 * Builds OccurrenceAttachmentDao instances by passing the database from its provider to
 * AttachmentModule.attachmentDao. get resolves the database on each call. The static attachmentDao
 * method holds the module call and a null check, so it also works without a factory instance.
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
public final class AttachmentModule_AttachmentDaoFactory implements Factory<OccurrenceAttachmentDao> {
  private final AttachmentModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AttachmentModule_AttachmentDaoFactory(AttachmentModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OccurrenceAttachmentDao get() {
    return attachmentDao(module, databaseProvider.get());
  }

  public static AttachmentModule_AttachmentDaoFactory create(AttachmentModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AttachmentModule_AttachmentDaoFactory(module, databaseProvider);
  }

  public static OccurrenceAttachmentDao attachmentDao(AttachmentModule instance,
      AppDatabase db) {
    // A null DAO from the module stops here with a NullPointerException instead of reaching
    // injected code.
    return Preconditions.checkNotNull(instance.attachmentDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

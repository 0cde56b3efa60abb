/*
 * Supplies OccurrenceCommentSendBackgroundTask instances to Dagger. On each get() it resolves the
 * four providers and passes them to newInstance, which calls the task's package-private
 * constructor. create mirrors the public constructor.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import br.com.talreto.executionmobile.attachment.OccurrenceAttachmentDao;
import br.com.talreto.executionmobile.executor.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OccurrenceCommentSendBackgroundTask_Factory implements Factory<OccurrenceCommentSendBackgroundTask> {
  /**
   * Held unresolved, so the repository and the DAOs are requested only when get() runs.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider;

  private final Provider<OccurrenceCommentDao> occurrenceCommentDaoProvider;

  private final Provider<OccurrenceAttachmentDao> occurrenceAttachmentDaoProvider;

  public OccurrenceCommentSendBackgroundTask_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider,
      Provider<OccurrenceCommentDao> occurrenceCommentDaoProvider,
      Provider<OccurrenceAttachmentDao> occurrenceAttachmentDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.occurrenceCommentRepositoryProvider = occurrenceCommentRepositoryProvider;
    this.occurrenceCommentDaoProvider = occurrenceCommentDaoProvider;
    this.occurrenceAttachmentDaoProvider = occurrenceAttachmentDaoProvider;
  }

  @Override
  public OccurrenceCommentSendBackgroundTask get() {
    // Each call resolves all four providers in constructor order and constructs a new task object.
    return newInstance(appExecutorsProvider.get(), occurrenceCommentRepositoryProvider.get(), occurrenceCommentDaoProvider.get(), occurrenceAttachmentDaoProvider.get());
  }

  /**
   * Same as the constructor. The providers must come in the same order as the task constructor's
   * parameters.
   */
  public static OccurrenceCommentSendBackgroundTask_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider,
      Provider<OccurrenceCommentDao> occurrenceCommentDaoProvider,
      Provider<OccurrenceAttachmentDao> occurrenceAttachmentDaoProvider) {
    return new OccurrenceCommentSendBackgroundTask_Factory(appExecutorsProvider, occurrenceCommentRepositoryProvider, occurrenceCommentDaoProvider, occurrenceAttachmentDaoProvider);
  }

  /**
   * Public and static, so code in other packages can build the task from resolved dependencies
   * even though the task's own constructor is package-private.
   */
  public static OccurrenceCommentSendBackgroundTask newInstance(AppExecutors appExecutors,
      OccurrenceCommentRepository occurrenceCommentRepository,
      OccurrenceCommentDao occurrenceCommentDao,
      OccurrenceAttachmentDao occurrenceAttachmentDao) {
    return new OccurrenceCommentSendBackgroundTask(appExecutors, occurrenceCommentRepository, occurrenceCommentDao, occurrenceAttachmentDao);
  }
}

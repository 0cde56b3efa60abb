/*
 * Dagger factory for TransitionCommentSendBackgroundTask. It holds providers for the task's four
 * dependencies, and on each get() it resolves them and passes them to newInstance, which calls the
 * package-private constructor, so every get() yields a new task.
 */
package br.com.talreto.executionmobile.transition.comment;

import br.com.talreto.executionmobile.attachment.TransitionAttachmentDao;
import br.com.talreto.executionmobile.executor.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the component can obtain the task the same way as from a Provider.
 */
public final class TransitionCommentSendBackgroundTask_Factory implements Factory<TransitionCommentSendBackgroundTask> {
  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Holding providers rather than values defers resolving the repository and the other
   * dependencies until get() runs.
   */
  private final Provider<TransitionCommentRepository> transitionCommentRepositoryProvider;

  private final Provider<TransitionCommentDao> transitionCommentDaoProvider;

  private final Provider<TransitionAttachmentDao> transitionAttachmentDaoProvider;

  public TransitionCommentSendBackgroundTask_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TransitionCommentRepository> transitionCommentRepositoryProvider,
      Provider<TransitionCommentDao> transitionCommentDaoProvider,
      Provider<TransitionAttachmentDao> transitionAttachmentDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.transitionCommentRepositoryProvider = transitionCommentRepositoryProvider;
    this.transitionCommentDaoProvider = transitionCommentDaoProvider;
    this.transitionAttachmentDaoProvider = transitionAttachmentDaoProvider;
  }

  @Override
  public TransitionCommentSendBackgroundTask get() {
    // Resolves all four providers, in constructor order, on every call.
    return newInstance(appExecutorsProvider.get(), transitionCommentRepositoryProvider.get(), transitionCommentDaoProvider.get(), transitionAttachmentDaoProvider.get());
  }

  /**
   * Static helper that returns a new factory, the same as calling the constructor.
   */
  public static TransitionCommentSendBackgroundTask_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TransitionCommentRepository> transitionCommentRepositoryProvider,
      Provider<TransitionCommentDao> transitionCommentDaoProvider,
      Provider<TransitionAttachmentDao> transitionAttachmentDaoProvider) {
    return new TransitionCommentSendBackgroundTask_Factory(appExecutorsProvider, transitionCommentRepositoryProvider, transitionCommentDaoProvider, transitionAttachmentDaoProvider);
  }

  public static TransitionCommentSendBackgroundTask newInstance(AppExecutors appExecutors,
      TransitionCommentRepository transitionCommentRepository,
      TransitionCommentDao transitionCommentDao,
      TransitionAttachmentDao transitionAttachmentDao) {
    return new TransitionCommentSendBackgroundTask(appExecutors, transitionCommentRepository, transitionCommentDao, transitionAttachmentDao);
  }
}

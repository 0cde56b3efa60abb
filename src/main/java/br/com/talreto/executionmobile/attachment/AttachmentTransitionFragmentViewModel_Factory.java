/*
 * Dagger factory for AttachmentTransitionFragmentViewModel. get pulls the
 * TransitionCommentRepository from its provider and passes it to newInstance, which holds the
 * constructor call for both paths.
 */
package br.com.talreto.executionmobile.attachment;

import br.com.talreto.executionmobile.transition.comment.TransitionCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentTransitionFragmentViewModel_Factory implements Factory<AttachmentTransitionFragmentViewModel> {
  private final Provider<TransitionCommentRepository> commentsRepositoryProvider;

  public AttachmentTransitionFragmentViewModel_Factory(
      Provider<TransitionCommentRepository> commentsRepositoryProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
  }

  @Override
  public AttachmentTransitionFragmentViewModel get() {
    // Nothing is cached here, so every get yields a separate view model.
    return newInstance(commentsRepositoryProvider.get());
  }

  public static AttachmentTransitionFragmentViewModel_Factory create(
      Provider<TransitionCommentRepository> commentsRepositoryProvider) {
    return new AttachmentTransitionFragmentViewModel_Factory(commentsRepositoryProvider);
  }

  public static AttachmentTransitionFragmentViewModel newInstance(
      TransitionCommentRepository commentsRepository) {
    return new AttachmentTransitionFragmentViewModel(commentsRepository);
  }
}

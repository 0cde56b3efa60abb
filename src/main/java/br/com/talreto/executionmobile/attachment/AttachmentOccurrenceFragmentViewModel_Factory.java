/*
 * Builds AttachmentOccurrenceFragmentViewModel for Dagger and takes the comment repository from
 * its provider on every get. newInstance is the one place that calls the constructor, so get and
 * direct callers both go through it.
 */
package br.com.talreto.executionmobile.attachment;

import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentOccurrenceFragmentViewModel_Factory implements Factory<AttachmentOccurrenceFragmentViewModel> {
  private final Provider<OccurrenceCommentRepository> commentsRepositoryProvider;

  public AttachmentOccurrenceFragmentViewModel_Factory(
      Provider<OccurrenceCommentRepository> commentsRepositoryProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
  }

  @Override
  public AttachmentOccurrenceFragmentViewModel get() {
    // Each call creates a new view model, because this factory keeps no instance.
    return newInstance(commentsRepositoryProvider.get());
  }

  public static AttachmentOccurrenceFragmentViewModel_Factory create(
      Provider<OccurrenceCommentRepository> commentsRepositoryProvider) {
    return new AttachmentOccurrenceFragmentViewModel_Factory(commentsRepositoryProvider);
  }

  public static AttachmentOccurrenceFragmentViewModel newInstance(
      OccurrenceCommentRepository commentsRepository) {
    return new AttachmentOccurrenceFragmentViewModel(commentsRepository);
  }
}

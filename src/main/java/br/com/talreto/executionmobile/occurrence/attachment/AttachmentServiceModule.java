/*
 * A Dagger module interface that declares an accessor for AttachmentService.
 */
package br.com.talreto.executionmobile.occurrence.attachment;

@dagger.Module
public interface AttachmentServiceModule {
  AttachmentService attachmentService();
}

/*
 * Unchecked wrapper for failures while extracting downloaded attachments; it carries a fixed
 * message and the original cause.
 */
package br.com.talreto.executionmobile.attachment;

public class AttachmentDownloadException extends RuntimeException {

    public AttachmentDownloadException(Throwable wrapped) {
        super("attachment_download_exception", wrapped);
    }

}

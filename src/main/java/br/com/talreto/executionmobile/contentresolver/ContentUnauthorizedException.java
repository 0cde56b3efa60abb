/*
 * Unchecked exception for content the app lacks permission to read. Its message is a fixed message
 * code. It also carries an ExceptionMessages built from that code with the URI as its only
 * argument. Because it is unchecked, it can be thrown from methods without a throws clause, such
 * as cursor opening.
 */
package br.com.talreto.executionmobile.contentresolver;

import android.net.Uri;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.ClientSideException;
import br.com.talreto.executionmobile.exception.ExceptionMessageSupplier;

import java.util.Collections;

public class ContentUnauthorizedException extends RuntimeException implements ClientSideException, ExceptionMessageSupplier {
	private static final String MESSAGE_CODE = "content_unavailable_permission_denied";
	private final ExceptionMessages exceptionsMessages;

	public ContentUnauthorizedException(Uri uri, Throwable e) {
		super(MESSAGE_CODE, e);
		this.exceptionsMessages = ExceptionMessages.from(MESSAGE_CODE, Collections.singletonList(uri));
	}

	@Override
	public ExceptionMessages getExceptionMessages() {
		return exceptionsMessages;
	}
}

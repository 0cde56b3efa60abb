/*
 * Checked I/O exception for content that cannot be found. Its message is a fixed message code. It
 * also carries an ExceptionMessages built from that code with the URI as its single argument,
 * which it exposes through ExceptionMessageSupplier.
 */
package br.com.talreto.executionmobile.contentresolver;

import android.net.Uri;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.ClientSideException;
import br.com.talreto.executionmobile.exception.ExceptionMessageSupplier;

import java.io.IOException;
import java.util.Collections;

public class ContentNotFoundException extends IOException implements ClientSideException, ExceptionMessageSupplier {
	private static final String MESSAGE_CODE = "content_unavailable_file_not_found";

	private final ExceptionMessages exceptionsMessages;

	public ContentNotFoundException(Uri uri, Throwable e) {
		super(MESSAGE_CODE, e);
		this.exceptionsMessages = ExceptionMessages.from(MESSAGE_CODE, Collections.singletonList(uri));
	}

	@Override
	public ExceptionMessages getExceptionMessages() {
		return exceptionsMessages;
	}
}

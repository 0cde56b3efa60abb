/*
 * Wraps the Context's ContentResolver for picking, inspecting and reading user content by URI. A
 * typical flow launches createOpenDocumentIntent, then takes a persistable read permission on the
 * returned URI. It then calls getContentInfo for the name and size and openInputStream for the
 * bytes. SecurityException from the resolver becomes ContentUnauthorizedException. A
 * FileNotFoundException while opening a stream becomes ContentNotFoundException. Both exceptions
 * carry message codes for the user.
 */
package br.com.talreto.executionmobile.contentresolver;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.google.common.base.Optional;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nonnull;

import timber.log.Timber;

public class ContentResolverService {
	private final Context context;

	ContentResolverService(Context context) {this.context = context;}

	/**
	 * Creates an intent to open the document selector on Android to get a
	 * content file URI. Below API 19 the content is requested without a
	 * persistable permission.
	 *
	 * @return An intent to open a document selector dialog.
	 */
	public Intent createOpenDocumentIntent() {
		Intent intent = new Intent();
		// The read grant is added on every API level. The persistable grant and the open-document
		// action are used only from KitKat up.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
			intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
		} else {
			intent.setAction(Intent.ACTION_GET_CONTENT);
		}

		Timber.d("Open document intent: %s", intent);
		return intent;
	}

	public void takePersistableUriReadPermission(Uri contentUri) {
		Timber.d("Acquiring permission for %s", contentUri);
		// Below KitKat the call does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			contentResolver().takePersistableUriPermission(contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
	}

	public Uri createExternalContentFileUri() {
		// Inserts an empty row into external image media and returns its URI.
		// ContentResolver.insert can return null if the insert fails.
		return contentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
	}

	@Nonnull
	public Optional<ContentInfo> getContentInfo(Uri contentUri) {
		// openCursor can throw ContentUnauthorizedException before the try block, and in that case
		// there is no cursor to close.
		Cursor cursor = openCursor(contentUri);
		try {
			// A null cursor and an empty result both lead to absent. Only the first row is read.
			if (cursor != null && cursor.moveToFirst()) {
				int displayNameColumnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
				int sizeColumnIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
				// A null display name makes the ContentInfo constructor throw NullPointerException
				// instead of returning absent.
				String displayName = cursor.getString(displayNameColumnIndex);
				long size = cursor.getLong(sizeColumnIndex);

				return Optional.of(new ContentInfo(displayName, size));
			}

			Timber.w("File %s not found on content resolver", contentUri);
			return Optional.absent();
		} finally {
			// Closes the cursor on every path, including when reading a column throws.
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	@SuppressWarnings("ConstantConditions")
	private Cursor openCursor(Uri contentUri) {
		try {
			return contentResolver()
					.query(contentUri, new String[]{ OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE }, null, null, null);
		} catch (SecurityException e) {
			Timber.w(e, "Failed to open cursor for file [%s] with security exception", contentUri);
			throw new ContentUnauthorizedException(contentUri, e);
		}
	}

	@SuppressWarnings("ConstantConditions")
	public InputStream openInputStream(Uri contentUri) throws IOException {
		try {
			InputStream inputStream = contentResolver().openInputStream(contentUri);
			// When the resolver returns null, the URI string is opened as a file path. A missing
			// file there also becomes ContentNotFoundException.
			return inputStream != null ? inputStream : new FileInputStream(contentUri.toString());
		} catch (SecurityException e) {
			Timber.w(e, "Failed to open file [%s] with security exception", contentUri);
			throw new ContentUnauthorizedException(contentUri, e);
		} catch (FileNotFoundException e) {
			Timber.e(e, "File \"%s\" not found.", contentUri);
			throw new ContentNotFoundException(contentUri, e);
		}
	}

	private ContentResolver contentResolver() {
		// Fetched on each use rather than cached.
		return context.getContentResolver();
	}
}

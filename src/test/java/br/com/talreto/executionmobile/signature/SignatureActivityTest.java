/*
 * Draws a stroke on the signature pad with synthetic touch events, presses save, and checks that
 * the activity returns RESULT_OK with a media store image URI and that bytes were written.
 * MediaStoreHost is registered under MediaStore's authority, so the activity's insert and file
 * opening reach it. Every insert returns id 1 under the given URI, and every openFile maps to one
 * cache file that the test then measures.
 */
package br.com.talreto.executionmobile.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.R;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The signature drawn on the pad is stored in the gallery and its URI handed back to the caller. */
public class SignatureActivityTest extends AppTestSupport {

    /** Plays the device's media store, which Android provides and Robolectric has not. */
    public static class MediaStoreHost extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Id 1 is appended to whatever URI is inserted into; the expected result uses
         * EXTERNAL_CONTENT_URI, so the activity inserts there.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The caller's mode string is turned into ParcelFileDescriptor flags, so a write mode
            // opens the cache file for writing.
            return ParcelFileDescriptor.open(file(), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 1; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * The same File is built on every call, so the test reads exactly what the activity wrote.
         */
        File file() { return new File(getContext().getCacheDir(), "gallery-1.jpg"); }
    }

    @Test
    public void savesTheDrawnSignatureAndReturnsItsUri() {
        final MediaStoreHost gallery = Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        final SignatureActivity activity = start(SignatureActivity.class);
        final View pad = activity.findViewById(R.id.signature_pad);
        final long now = SystemClock.uptimeMillis();
        // All three events share the down time now, and their event times step by 50 ms, tracing
        // (10,10), (80,60) and (150,90) as one stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 150, 90, 0));

        // Posted main-looper work runs before save is pressed, and again after it, so the save and
        // its result are complete before the assertions.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.save_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
                Shadows.shadowOf(activity).getResultIntent().getData());
        // A non-empty file shows that the image bytes went through openFile and not only an
        // insert.
        assertTrue(gallery.file().length() > 0);
    }
}

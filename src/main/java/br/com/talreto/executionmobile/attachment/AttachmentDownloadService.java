/*
 * Turns a downloaded response body that holds a zip archive into files in the app's private
 * storage. The LiveData form of downloadFiles starts a background extraction for a successful
 * response and passes a failed one through with its code and error message. The extraction walks
 * each zip entry, writes it under the entry's name and collects the full paths of the files. Any
 * error during that work is turned into a failed ApiResponse by ApiResponseConverter.
 */
package br.com.talreto.executionmobile.attachment;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.executionmobile.api.ApiResponseConverter;
import br.com.talreto.executionmobile.executor.AppExecutors;

import com.google.common.collect.ImmutableList;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class AttachmentDownloadService {

    private final Context context;
    private final ApiResponseConverter apiResponseConverter;
    private final AppExecutors appExecutors;

    @Inject
    AttachmentDownloadService(Context context, ApiResponseConverter apiResponseConverter, AppExecutors appExecutors) {
        this.context = context;
        this.apiResponseConverter = apiResponseConverter;
        this.appExecutors = appExecutors;
    }

    public LiveData<ApiResponse<List<String>>> downloadFiles(LiveData<ApiResponse<ResponseBody>> source) {
        // switchMap drops the earlier inner LiveData when the source emits again, so only the
        // newest response's extraction feeds the result.
        return Transformations.switchMap(source, response -> {
            if (response.isSuccessful()) {
                return asyncDownloadFiles(response);
            } else {
                return new MutableLiveData<>(ApiResponse.fail(response.getCode(), response.getErrorMessage()));
            }
        });
    }

    private LiveData<ApiResponse<List<String>>> asyncDownloadFiles(ApiResponse<ResponseBody> response) {
        MutableLiveData<ApiResponse<List<String>>> result = new MutableLiveData<>();

        appExecutors.diskIO().execute(() -> {
            try {
                List<String> filePaths = downloadFiles(response.getBody());
                // The code 200 is fixed here, whatever the code of the original response was.
                result.postValue(ApiResponse.success(200, filePaths));
            } catch (Throwable t) {
                ApiResponse<List<String>> convertedResponse = apiResponseConverter.convert(t);
                result.postValue(convertedResponse);
            }
        });

        return result;
    }

    public List<String> downloadFiles(ResponseBody body) {
        // Guards the blocking network read and file writes, so callers must run this off the main
        // thread.
        if (appExecutors.isMainThread()) {
            throw new IllegalStateException("Executing attachment download on main thread");
        }
        // A missing body gives an empty list instead of an error.
        if (body == null) return Collections.emptyList();
        try {
            return downloadWithCheckedException(body);
        } catch (IOException e) {
            Timber.w(e, "Failed to download files");
            throw new AttachmentDownloadException(e);
        }
    }

    private List<String> downloadWithCheckedException(ResponseBody body) throws IOException {
        ImmutableList.Builder<String> files = ImmutableList.builder();

        // Closer closes the zip stream, and with it the body's byte stream, even on failure;
        // rethrow keeps IOException checked and lets other errors pass through unchanged.
        Closer closer = Closer.create();
        try {
            ZipInputStream zis = closer.register(new ZipInputStream(body.byteStream()));
            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                // The copy reads only up to the end of the current entry. An entry whose name
                // repeats an earlier one overwrites that file, and the path then appears twice in
                // the list.
                String file = copyToFile(zis, zipEntry.getName());
                files.add(file);
            }
        } catch (Throwable t) {
            throw closer.rethrow(t);
        } finally {
            closer.close();
        }

        return files.build();
    }

    private String copyToFile(InputStream inputStream, String fileName) throws IOException {
        Closer closer = Closer.create();
        // MODE_PRIVATE creates the file in the app's files directory, or truncates it if it
        // already exists.
        FileOutputStream fileOutputStream = closer.register(context.openFileOutput(fileName, Context.MODE_PRIVATE));
        try {
            ByteStreams.copy(inputStream, fileOutputStream);
        } catch (Throwable t) {
            closer.rethrow(t);
        } finally {
            closer.close();
        }

        // Resolves the same name in the files directory, so the returned path points at the file
        // just written.
        File file = context.getFileStreamPath(fileName);
        return file.getPath();
    }
}

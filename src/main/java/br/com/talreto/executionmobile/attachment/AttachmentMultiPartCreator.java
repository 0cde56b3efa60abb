/*
 * Turns stored attachment paths into multipart form parts for upload. Each path is parsed to a Uri
 * and gets a file name from the content resolver's display name, cleaned by a remote-configured
 * pattern. Each part also gets a request body that streams the content. When remote config enables
 * compression, that body is wrapped so images are re-encoded as JPEG while they are written. Both
 * body types open the Uri only when their writeTo runs, so content is read while the request is
 * sent, not when the parts are built.
 */
package br.com.talreto.executionmobile.attachment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import br.com.talreto.executionmobile.api.StringNormalizer;
import br.com.talreto.executionmobile.api.UuidUtils;
import br.com.talreto.executionmobile.contentresolver.ContentInfo;
import br.com.talreto.executionmobile.contentresolver.ContentResolverService;

import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.okhttp.internal.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class AttachmentMultiPartCreator {

    /**
     * Form field name used for every part, so all files are sent under the same key.
     */
    static final String MULTIPART_NAME = "attachments";

    private final UriService uriService;
    private final FirebaseRemoteConfig remoteConfig;
    private final ContentResolverService contentResolverService;

    AttachmentMultiPartCreator(UriService uriService,
                               FirebaseRemoteConfig remoteConfig,
                               ContentResolverService contentResolverService) {
        this.uriService = uriService;
        this.remoteConfig = remoteConfig;
        this.contentResolverService = contentResolverService;
    }

    /**
     * Parts are built eagerly and in input order, because toList copies into an immutable list. An
     * exception for any single path stops the whole conversion. An empty iterable yields an empty
     * list.
     */
    public List<MultipartBody.Part> toMultipart(Iterable<String> attachmentPaths) {
        return FluentIterable.from(attachmentPaths)
                .transform(this::toMultipart)
                .toList();
    }

    private MultipartBody.Part toMultipart(String attachmentPath) {
        Uri uri = uriService.parse(attachmentPath);

        String fileName = createFileName(uri);
        RequestBody requestBody = createRequestBody(uri);

        return MultipartBody.Part.createFormData(MULTIPART_NAME, fileName, requestBody);
    }

    /**
     * Unicode is stripped from the display name, and then every match of the remote value is
     * removed. That value is used as a regular expression, so characters such as . or [ keep their
     * regex meaning. When the content info is absent, a random UUID plus ".png" is used whatever
     * the real content type is.
     */
    private String createFileName(Uri uri) {
        return contentResolverService.getContentInfo(uri)
                .transform(ContentInfo::getDisplayName)
                .transform(StringNormalizer::removeUnicode)
                .transform(name -> name.replaceAll(remoteConfig.getString("attachment_invalid_characters"), ""))
                .or(() -> UuidUtils.generate() + ".png");
    }

    /**
     * Always starts with a plain streaming body typed multipart/form-data, and the compression
     * flag decides whether it is returned as is or wrapped. The quality is read as a long, cast to
     * int and passed unchanged to Bitmap.compress, which expects 0 to 100.
     */
    private RequestBody createRequestBody(Uri uri) {
        InputStreamRequestBody requestBody = new InputStreamRequestBody(MultipartBody.FORM, uri);

        boolean compressionEnabled = remoteConfig.getBoolean("attachment_compression_enabled");
        if (!compressionEnabled) {
            return requestBody;
        }

        int quality = (int) remoteConfig.getLong("attachment_compression_quality");
        return new CompressingRequestBody(requestBody, uri, quality);
    }

    /**
     * Re-encodes the image as JPEG while writing, and falls back to the wrapped streaming body
     * when the content can't be decoded as a bitmap.
     */
    private class CompressingRequestBody extends RequestBody {

        private final RequestBody delegate;
        private final Uri uri;
        private final int compressionQuality;

        private CompressingRequestBody(RequestBody delegate, Uri uri, int compressionQuality) {
            this.delegate = Preconditions.checkNotNull(delegate, "delegate is null");
            this.uri = Preconditions.checkNotNull(uri, "uri is null");
            this.compressionQuality = compressionQuality;
        }

        @Nullable
        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        /**
         * The stream opened here is used only for decoding. The fallback delegate opens its own
         * stream, so non-image content is opened twice.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            try (InputStream is = contentResolverService.openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                if (bitmap == null) {
                    // Se não for possível decodificar a imagem, então delegar para o RequestBody de stream
                    delegate.writeTo(sink);
                    return;
                }

                // Comprimir em JPG, removendo informações como geolocalização, headers, etc da imagem original
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, sink.outputStream());
            }
        }

        @Override
        public long contentLength() {
            // -1 tells OkHttp the length is unknown, since the compressed size is only known after
            // encoding.
            return -1;
        }
    }

    /**
     * Copies the Uri's raw bytes into the sink unchanged and reports the content type given at
     * construction.
     */
    private class InputStreamRequestBody extends RequestBody {

        private final MediaType contentType;
        private final Uri uri;

        private InputStreamRequestBody(MediaType contentType, Uri uri) {
            this.contentType = Preconditions.checkNotNull(contentType, "contentType is null");
            this.uri = Preconditions.checkNotNull(uri, "uri is null");
        }

        @Nullable
        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // source is declared outside the try so the finally can close the Okio wrapper even
            // when writeAll fails. The try-with-resources closes the underlying stream as well.
            Source source = null;
            try (InputStream is = contentResolverService.openInputStream(uri)) {
                source = Okio.source(is);
                sink.writeAll(source);
            } finally {
                Util.closeQuietly(source);
            }
        }

        @Override
        public long contentLength() {
            // The length can't be known without reading the stream, so -1 is reported.
            return -1;
        }
    }
}

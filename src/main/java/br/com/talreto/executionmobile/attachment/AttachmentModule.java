/*
 * Dagger module that supplies the two attachment DAOs and the multipart builder, and also pulls in
 * the bindings of AttachmentBindingModule.
 */
package br.com.talreto.executionmobile.attachment;

import br.com.talreto.executionmobile.contentresolver.ContentResolverService;
import br.com.talreto.executionmobile.persistence.AppDatabase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = AttachmentBindingModule.class)
public class AttachmentModule {

    @Provides
    @Singleton
    protected OccurrenceAttachmentDao attachmentDao(AppDatabase db) {
        return db.getAttachmentDao();
    }

    @Provides
    @Singleton
    protected TransitionAttachmentDao transitionAttachmentDao(AppDatabase db) {
        return db.getTransitionAttachmentDao();
    }

    /**
     * The creator keeps the remote config and reads it on each upload, so file-name cleanup and
     * image compression follow the current remote values.
     */
    @Provides
    @Singleton
    protected AttachmentMultiPartCreator attachmentMultiPartCreator(UriService uriService,
                                                                    FirebaseRemoteConfig remoteConfig,
                                                                    ContentResolverService contentResolverService) {
        return new AttachmentMultiPartCreator(uriService, remoteConfig, contentResolverService);
    }
}

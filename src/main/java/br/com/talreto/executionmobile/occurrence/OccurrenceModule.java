/*
 * Dagger module that supplies the occurrence feature's dependencies: a Retrofit-generated
 * OccurrenceApi, the OccurrenceDao taken from AppDatabase, and an OccurrenceService built from
 * those two plus twelve other collaborators. All three bindings are @Singleton, so within one
 * component each is made once and shared. Including OccurrenceCauseSelectionViewModelModule brings
 * that module's bindings in wherever this one is installed.
 */
package br.com.talreto.executionmobile.occurrence;

import android.content.Context;

import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.attachment.AttachmentMultiPartCreator;
import br.com.talreto.executionmobile.attachment.OccurrenceAttachmentDao;
import br.com.talreto.executionmobile.attachment.PathConverter;
import br.com.talreto.executionmobile.event.OccurrenceMonitorableIdentifierRepository;
import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentRepository;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = OccurrenceCauseSelectionViewModelModule.class)
public class OccurrenceModule {

    @Provides
    @Singleton
    public OccurrenceApi occurrenceApi(Retrofit retrofit) {
        // Retrofit builds a proxy that turns the interface's annotated methods into HTTP calls,
        // and the singleton scope reuses that one proxy.
        return retrofit.create(OccurrenceApi.class);
    }

    @Provides
    @Singleton
    public OccurrenceDao occurrenceDao(AppDatabase database) {
        // The DAO comes from the Room database instance rather than being constructed here.
        return database.getOccurrenceDao();
    }

    @Provides
    @Singleton
    public OccurrenceService occurrenceService(
            final Context context,
            final OccurrenceApi api,
            final OccurrenceDao occurrenceDao,
            final MonitorableDao monitorableDao,
            final LocationService locationService,
            final PathConverter pathConverter,
            final AttachmentMultiPartCreator attachmentMultiPartCreator,
            final OccurrenceAttachmentDao occurrenceAttachmentDao,
            final OccurrenceMonitorableIdentifierRepository monitorableIdentifierRepository,
            final OccurrenceCommentRepository commentRepository,
            final Preferences preferences,
            final MapsService mapsService,
            final ExceptionMessageExtractor exceptionMessageExtractor,
            final ResourceSenderService resourceSenderService
            ) {
        // Arguments pass straight through in constructor order, and Dagger resolves every
        // collaborator from other bindings. A new OccurrenceService dependency must be added to
        // this parameter list as well.
        return new OccurrenceService(
                context,
                api,
                occurrenceDao,
                monitorableDao,
                locationService,
                pathConverter,
                attachmentMultiPartCreator,
                occurrenceAttachmentDao,
                monitorableIdentifierRepository,
                commentRepository,
                preferences,
                mapsService,
                exceptionMessageExtractor,
                resourceSenderService
        );
    }
}

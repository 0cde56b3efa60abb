/*
 * Declares the app's Room database: the entity classes listed in @Database become its tables, the
 * converters in @TypeConverters translate field types that Room cannot store directly, and each
 * abstract getter hands out the DAO for one area of the app. Room generates the subclass that
 * implements this class, so instances come from Room's builder rather than from a constructor, and
 * every DAO is reached through such an instance. When Room opens the file, it compares version 36
 * with the version already stored on the device.
 */
package br.com.talreto.executionmobile.persistence;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import br.com.talreto.executionmobile.attachment.AttachmentOccurrence;
import br.com.talreto.executionmobile.attachment.AttachmentTransition;
import br.com.talreto.executionmobile.attachment.OccurrenceAttachmentDao;
import br.com.talreto.executionmobile.attachment.TransitionAttachmentDao;
import br.com.talreto.executionmobile.event.EventDao;
import br.com.talreto.executionmobile.event.OccurrenceMonitorable;
import br.com.talreto.executionmobile.event.OccurrenceMonitorableDao;
import br.com.talreto.executionmobile.extension.Extension;
import br.com.talreto.executionmobile.extension.ExtensionDao;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinish;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableProperty;
import br.com.talreto.executionmobile.monitorable.model.MonitorablePropertyDao;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItem;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItemDao;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionDao;
import br.com.talreto.executionmobile.occurrence.Occurrence;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategoryDao;
import br.com.talreto.executionmobile.occurrence.cause.AllowedMonitorableType;
import br.com.talreto.executionmobile.occurrence.cause.AllowedMonitorableTypeDao;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCauseDao;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceComment;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentDao;
import br.com.talreto.executionmobile.persistence.converter.CompletionStatusDatabaseConverter;
import br.com.talreto.executionmobile.persistence.converter.DateTimeConverter;
import br.com.talreto.executionmobile.persistence.converter.EventIconConverter;
import br.com.talreto.executionmobile.persistence.converter.EventTypeConverter;
import br.com.talreto.executionmobile.persistence.converter.LateStatusConverter;
import br.com.talreto.executionmobile.persistence.converter.MonitorablePropertyTypeConverter;
import br.com.talreto.executionmobile.persistence.converter.OccurrenceCauseIconConverter;
import br.com.talreto.executionmobile.persistence.converter.StandardMonitorableTypeConverter;
import br.com.talreto.executionmobile.persistence.converter.TransitionStatusConverter;
import br.com.talreto.executionmobile.persistence.converter.WorkRecordTypeConverter;
import br.com.talreto.executionmobile.persistence.converter.WorkRecordTypeItemConverter;
import br.com.talreto.executionmobile.signal.Signal;
import br.com.talreto.executionmobile.signal.SignalDao;
import br.com.talreto.executionmobile.transition.comment.TransitionComment;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentDao;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalized;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao;
import br.com.talreto.executionmobile.transition.model.Locality;
import br.com.talreto.executionmobile.transition.model.LocalityDao;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.executionmobile.transition.model.TransitionDao;
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlItemDao;
import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronization;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;

/**
 * The app's Room database. The schema lives in AppDatabase_Impl; raising the version means
 * changing that schema with it.
 */
@Database(entities = {
        AllowedMonitorableType.class,
        AttachmentOccurrence.class,
        AttachmentTransition.class,
        Extension.class,
        ItemExtension.class,
        Locality.class,
        Monitorable.class,
        MonitorableFinish.class,
        MonitorableItem.class,
        MonitorableProperty.class,
        Occurrence.class,
        OccurrenceCategory.class,
        OccurrenceCause.class,
        OccurrenceComment.class,
        OccurrenceMonitorable.class,
        Signal.class,
        Transition.class,
        TransitionComment.class,
        TransitionFinalized.class,
        WorkHoursControlItem.class,
        WorkHoursControlSynchronization.class
}, version = 36)
@TypeConverters({
        // Converters listed here apply to every entity and DAO in this database; a field whose
        // type has no converter here or on its own class makes Room's code generation fail.
        CompletionStatusDatabaseConverter.class,
        DateTimeConverter.class,
        EventIconConverter.class,
        EventTypeConverter.class,
        LateStatusConverter.class,
        MonitorablePropertyTypeConverter.class,
        OccurrenceCauseIconConverter.class,
        StandardMonitorableTypeConverter.class,
        TransitionStatusConverter.class,
        WorkRecordTypeConverter.class,
        WorkRecordTypeItemConverter.class
})
public abstract class AppDatabase extends RoomDatabase {

    // Room supplies the bodies of these abstract getters in its generated subclass; none takes
    // arguments, so each returns the DAO tied to this database instance.
    public abstract AllowedMonitorableTypeDao getAllowedMonitorableTypeDao();

    /**
     * Attachments of occurrence comments.
     */
    public abstract OccurrenceAttachmentDao getAttachmentDao();

    // No Event entity is listed, so this DAO's queries can only reach the tables declared above.
    public abstract EventDao getEventDao();

    public abstract ExtensionDao getExtensionDao();

    public abstract ItemExtensionDao getItemExtensionDao();

    public abstract LocalityDao getLocalityDao();

    public abstract MonitorableDao getMonitorableDao();

    public abstract MonitorableFinishDao getMonitorableFinishDao();

    public abstract MonitorableItemDao getMonitorableItemDao();

    public abstract MonitorablePropertyDao getMonitorablePropertyDao();

    // OccurrenceCauseAndCategory, which the selection screen lists, is not a listed entity, so it
    // has no table of its own, and its values can only be read from the rows of the cause and
    // category tables.
    public abstract OccurrenceCategoryDao getOccurrenceCategoryDao();

    public abstract OccurrenceCauseDao getOccurrenceCauseDao();

    public abstract OccurrenceCommentDao getOccurrenceCommentDao();

    public abstract OccurrenceDao getOccurrenceDao();

    // The getter name differs from the type it returns: callers reach OccurrenceMonitorableDao
    // through getOccurrenceMonitorableIdentifierDao.
    public abstract OccurrenceMonitorableDao getOccurrenceMonitorableIdentifierDao();

    public abstract SignalDao getSignalDao();

    // Returns a DAO type separate from getAttachmentDao, so occurrence and transition attachments
    // are reached through two different getters.
    public abstract TransitionAttachmentDao getTransitionAttachmentDao();

    public abstract TransitionDao getTransitionDao();

    public abstract TransitionCommentDao getTransitionCommentDao();

    public abstract TransitionFinalizedDao getTransitionFinalizedDao();

    // The work hours item and its synchronization records come from two separate entities, so each
    // is read and written through its own DAO.
    public abstract WorkHoursControlItemDao getWorkHoursControlItemDao();

    // Adding a getter here only adds a DAO, but adding or changing an entity in the list above
    // alters the schema that Room checks against the stored version 36.
    public abstract WorkHoursControlSynchronizationDao getWorkHoursControlSynchronizationDao();
}

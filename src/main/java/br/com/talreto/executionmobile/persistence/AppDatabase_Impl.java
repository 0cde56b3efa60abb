/*
 * Defines the app's SQLite database through Room: it creates 21 entity tables plus Room's master
 * table, checks an existing file's schema against the same definitions, and lazily hands out one
 * DAO object per data area. While the database is built, Room calls createOpenHelper and
 * createInvalidationTracker. After that, the open helper's delegate drives table creation, schema
 * validation, destructive drops and the open hook. The open hook switches SQLite foreign keys on
 * so that the CASCADE and NO ACTION rules declared in the DDL take effect. The table list is
 * repeated in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so all five must be edited together. A table added to only some of them would be
 * created but not validated, not tracked, or not cleared. Every DAO getter builds its DAO from
 * this database object and uses the object as its lock.
 */
package br.com.talreto.executionmobile.persistence;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.talreto.executionmobile.attachment.OccurrenceAttachmentDao;
import br.com.talreto.executionmobile.attachment.OccurrenceAttachmentDao_Impl;
import br.com.talreto.executionmobile.attachment.TransitionAttachmentDao;
import br.com.talreto.executionmobile.attachment.TransitionAttachmentDao_Impl;
import br.com.talreto.executionmobile.event.EventDao;
import br.com.talreto.executionmobile.event.EventDao_Impl;
import br.com.talreto.executionmobile.event.OccurrenceMonitorableDao;
import br.com.talreto.executionmobile.event.OccurrenceMonitorableDao_Impl;
import br.com.talreto.executionmobile.extension.ExtensionDao;
import br.com.talreto.executionmobile.extension.ExtensionDao_Impl;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao_Impl;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao_Impl;
import br.com.talreto.executionmobile.monitorable.model.MonitorablePropertyDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorablePropertyDao_Impl;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItemDao;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItemDao_Impl;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionDao;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionDao_Impl;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao_Impl;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategoryDao;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategoryDao_Impl;
import br.com.talreto.executionmobile.occurrence.cause.AllowedMonitorableTypeDao;
import br.com.talreto.executionmobile.occurrence.cause.AllowedMonitorableTypeDao_Impl;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCauseDao;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCauseDao_Impl;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentDao;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentDao_Impl;
import br.com.talreto.executionmobile.signal.SignalDao;
import br.com.talreto.executionmobile.signal.SignalDao_Impl;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentDao;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentDao_Impl;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao_Impl;
import br.com.talreto.executionmobile.transition.model.LocalityDao;
import br.com.talreto.executionmobile.transition.model.LocalityDao_Impl;
import br.com.talreto.executionmobile.transition.model.TransitionDao;
import br.com.talreto.executionmobile.transition.model.TransitionDao_Impl;
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlItemDao;
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlItemDao_Impl;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that overrides Room's open-helper and invalidation-tracker
 * factories, implements clearAllTables, and supplies each DAO getter that AppDatabase declares.
 * Each getter caches its DAO in one of the volatile fields below.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is assigned at most once, by its getter, while the getter holds
   * this object's monitor. The field is volatile so that the getter's unsynchronized fast-path
   * read sees a DAO that is fully constructed, even when another thread published it.
   */
  private volatile AllowedMonitorableTypeDao _allowedMonitorableTypeDao;

  private volatile SignalDao _signalDao;

  /**
   * Filled by getMonitorableDao on its first call. It stays null until that call, and every later
   * call returns the same instance.
   */
  private volatile MonitorableDao _monitorableDao;

  /**
   * Filled by getOccurrenceDao. Like every field here, it is written only inside the synchronized
   * block of its getter.
   */
  private volatile OccurrenceDao _occurrenceDao;

  private volatile OccurrenceCauseDao _occurrenceCauseDao;

  /**
   * Filled by getOccurrenceMonitorableIdentifierDao, whose name does not match this field or its
   * type. Look for that accessor name when tracing callers.
   */
  private volatile OccurrenceMonitorableDao _occurrenceMonitorableDao;

  private volatile MonitorableItemDao _monitorableItemDao;

  private volatile OccurrenceCommentDao _occurrenceCommentDao;

  /**
   * Filled by getAttachmentDao, which despite its general name serves only occurrence attachments.
   * Transition attachments use the separate _transitionAttachmentDao and
   * getTransitionAttachmentDao.
   */
  private volatile OccurrenceAttachmentDao _occurrenceAttachmentDao;

  private volatile EventDao _eventDao;

  /**
   * Filled by getTransitionAttachmentDao. It is distinct from _occurrenceAttachmentDao even though
   * both attachment tables have the same column layout.
   */
  private volatile TransitionAttachmentDao _transitionAttachmentDao;

  private volatile OccurrenceCategoryDao _occurrenceCategoryDao;

  private volatile LocalityDao _localityDao;

  private volatile TransitionDao _transitionDao;

  private volatile TransitionCommentDao _transitionCommentDao;

  private volatile TransitionFinalizedDao _transitionFinalizedDao;

  private volatile MonitorableFinishDao _monitorableFinishDao;

  private volatile ExtensionDao _extensionDao;

  private volatile ItemExtensionDao _itemExtensionDao;

  private volatile MonitorablePropertyDao _monitorablePropertyDao;

  /**
   * Filled by getWorkHoursControlItemDao. It is kept apart from
   * _workHoursControlSynchronizationDao, which has its own getter and its own lazy initialization.
   */
  private volatile WorkHoursControlItemDao _workHoursControlItemDao;

  private volatile WorkHoursControlSynchronizationDao _workHoursControlSynchronizationDao;

  /**
   * Builds the SupportSQLiteOpenHelper used for this database. A RoomOpenHelper wraps the delegate
   * defined inline, together with the schema version and two hash strings, and the factory from
   * the configuration then creates the helper around that callback.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The delegate's constructor argument is the schema version. When an existing file carries a
    // different version, RoomOpenHelper runs the configured migrations, or, when destructive
    // migration is permitted, calls dropAllTables and then createAllTables. Changing this number
    // without a matching migration therefore changes how existing installs are opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(36) {
      // Runs on a brand-new file and again after a destructive drop. Every statement uses IF NOT
      // EXISTS, so running it against a file that already holds some of these tables or indices
      // does not fail on those. SQLite does not need a referenced table to exist when a FOREIGN
      // KEY is declared, so attachment_occurrence may name occurrence_comment before that table is
      // created further down.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // `id` is an INTEGER PRIMARY KEY declared without NOT NULL or AUTOINCREMENT, which makes
        // it a rowid alias: inserting a null id lets SQLite pick the next rowid.
        // occurrence_cause_id is a plain column with no foreign key, so deleting an
        // occurrence_cause does not touch the rows here that name it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `allowed_monitorable_type` (`id` INTEGER, `occurrence_cause_id` INTEGER, `monitorable_type` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_occurrence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `comment_id` INTEGER NOT NULL, `path` TEXT NOT NULL, FOREIGN KEY(`comment_id`) REFERENCES `occurrence_comment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign-key child column, so a cascade delete from occurrence_comment and
        // lookups by comment do not scan the whole attachment table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `att_occ_comment_idx` ON `attachment_occurrence` (`comment_id`)");
        // Same layout as attachment_occurrence but tied to transition_comment. Deleting a
        // transition comment removes its attachments. transition_comment has no foreign key to
        // transition, so deleting a transition never reaches these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_transition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `comment_id` INTEGER NOT NULL, `path` TEXT NOT NULL, FOREIGN KEY(`comment_id`) REFERENCES `transition_comment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `att_transit_comment_idx` ON `attachment_transition` (`comment_id`)");
        // Keyed values per monitorable, with separate nullable columns for text, REAL, integer,
        // instant and boolean forms. The schema does not force which of these columns holds the
        // value. Rows cascade away when their monitorable is deleted, including a monitorable
        // removed by its parent's cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `extension` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `monitorable_id` INTEGER NOT NULL, `extension_key` TEXT NOT NULL, `text_value` TEXT, `float_value` REAL, `integer_value` INTEGER, `instant_value` INTEGER, `boolean_value` INTEGER, FOREIGN KEY(`monitorable_id`) REFERENCES `monitorable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `extension_monitorable_idx` ON `extension` (`monitorable_id`)");
        // Unique on (monitorable_id, extension_key), so each key appears at most once per
        // monitorable. For example, (7, 'k') and (8, 'k') coexist, but a second (7, 'k') violates
        // the index unless the insert uses another conflict clause.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `extension_key_mon_idx` ON `extension` (`monitorable_id`, `extension_key`)");
        // Same value columns as extension, keyed to monitorable_item instead of monitorable.
        // Because monitorable_item cascades from monitorable, deleting a monitorable also clears
        // the extensions of its items, a three-level chain.
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_extension` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `extension_key` TEXT NOT NULL, `text_value` TEXT, `float_value` REAL, `integer_value` INTEGER, `instant_value` INTEGER, `boolean_value` INTEGER, FOREIGN KEY(`item_id`) REFERENCES `monitorable_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `item_extension_item_idx` ON `item_extension` (`item_id`)");
        // Unique per item and key: a second row with the same item_id and extension_key conflicts,
        // while the same key under another item is allowed.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `uq_item_extension_key_itm_idx` ON `item_extension` (`item_id`, `extension_key`)");
        // Has no foreign keys of its own, and `id` is an INTEGER NOT NULL primary key without
        // AUTOINCREMENT. transition refers to this table twice with NO ACTION, so while foreign
        // keys are on, deleting a locality that a transition still names fails rather than
        // cascading.
        db.execSQL("CREATE TABLE IF NOT EXISTS `locality` (`id` INTEGER NOT NULL, `source_id` TEXT, `street` TEXT, `number` TEXT, `district` TEXT, `city` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))");
        // Unique index over the primary-key column. onValidateSchema expects an index by this
        // exact name, so adding, renaming or removing it must happen in both places.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `locality_id_idx` ON `locality` (`id`)");
        // Self-referencing table: parent_id points at another monitorable, and ON DELETE CASCADE
        // deletes children when their parent is deleted. Each deleted child then cascades to its
        // extensions, items and properties. A null parent_id passes the foreign-key check. `root`
        // is a separate NOT NULL integer that no constraint ties to parent_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitorable` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `late_status` TEXT NOT NULL, `completion_status` TEXT NOT NULL, `parent_id` INTEGER, `root` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parent_id`) REFERENCES `monitorable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `monitorable_id_idx` ON `monitorable` (`id`)");
        // Index on the self-referencing column, so the cascade from a deleted parent can find its
        // children without a full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `monitorable_parent_idx` ON `monitorable` (`parent_id`)");
        // Unique on (code, type) together. For example, ('A1','X') and ('A1','Y') can coexist, but
        // a second ('A1','X') is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `monitorable_uq_code_type` ON `monitorable` (`code`, `type`)");
        // Stores only monitorable ids as the primary key, with no foreign key to monitorable. Rows
        // here outlive the monitorable they name, and inserting the same id twice violates the
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitorable_finish` (`monitorable_id` INTEGER NOT NULL, PRIMARY KEY(`monitorable_id`))");
        // `id` is a NOT NULL primary key without AUTOINCREMENT. Items cascade from their
        // monitorable, and item_extension cascades from items. The quantity, value, volume, weight
        // and product columns are all nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitorable_item` (`id` INTEGER NOT NULL, `monitorable_id` INTEGER NOT NULL, `source_id` TEXT NOT NULL, `sequence` INTEGER, `quantity` INTEGER, `value` REAL, `volume` REAL, `weight` REAL, `product` TEXT, `product_category` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`monitorable_id`) REFERENCES `monitorable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `monitorable_item_mon_idx` ON `monitorable_item` (`monitorable_id`)");
        // The composite primary key (monitorable_id, name) allows one value per property name per
        // monitorable. `value` itself is nullable, and rows cascade from monitorable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitorable_property` (`monitorable_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`monitorable_id`, `name`), FOREIGN KEY(`monitorable_id`) REFERENCES `monitorable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `mon_prop_id_idx` ON `monitorable_property` (`monitorable_id`, `name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `mon_prop_mon_idx` ON `monitorable_property` (`monitorable_id`)");
        // AUTOINCREMENT without NOT NULL means the id may be null before insert. SQLite then
        // assigns an id larger than any used before, so ids of deleted occurrences are not reused.
        // Cause and category data are stored here as plain columns, and cause_id and category_id
        // carry no foreign keys, so deleting or editing an occurrence_cause or occurrence_category
        // leaves stored occurrences unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `occurrence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuid` TEXT, `remote_server_id` INTEGER, `source_id` TEXT, `timestamp` INTEGER, `address` TEXT, `cause_id` INTEGER, `cause_source_id` TEXT, `cause_name` TEXT, `cause_description` TEXT, `category_id` INTEGER, `category_source_id` TEXT, `category_name` TEXT, `category_description` TEXT, `impact_time_delta` INTEGER, `impact_value_delta` REAL, `impact_quantity_delta` INTEGER, `latitude` REAL, `longitude` REAL)");
        // SQLite treats NULLs as distinct in a unique index, so any number of occurrences may have
        // a null uuid, but two equal non-null uuids conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `occ_uuid_uq` ON `occurrence` (`uuid`)");
        // quantity, time_delta and value_delta are NOT NULL integers here. In occurrence_cause,
        // value_delta is REAL and nullable. `id` is a nullable INTEGER PRIMARY KEY, so SQLite
        // chooses a rowid when none is given.
        db.execSQL("CREATE TABLE IF NOT EXISTS `occurrence_category` (`id` INTEGER, `source_id` TEXT, `name` TEXT, `description` TEXT, `quantity` INTEGER NOT NULL, `time_delta` INTEGER NOT NULL, `value_delta` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Causes cascade away when their category is deleted, and a null category_id skips the
        // foreign-key check. allowed_monitorable_type names causes only through a plain column, so
        // its rows are not cascaded with them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `occurrence_cause` (`id` INTEGER, `source_id` TEXT, `name` TEXT, `description` TEXT, `cause_order` INTEGER NOT NULL, `category_id` INTEGER, `image_required` INTEGER NOT NULL, `icon` TEXT, `time_delta` INTEGER, `value_delta` REAL, `quantity_delta` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `occurrence_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `occu_cause_category_id_idx` ON `occurrence_cause` (`category_id`)");
        // Comments cascade from occurrence, and attachment_occurrence cascades from these
        // comments. has_attachments is a required integer flag that no constraint ties to the
        // actual attachment rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `occurrence_comment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuid` TEXT, `server_id` INTEGER, `username` TEXT, `content` TEXT, `timestamp` INTEGER, `occurrence_id` INTEGER NOT NULL, `has_attachments` INTEGER NOT NULL, `send_error_message` TEXT, FOREIGN KEY(`occurrence_id`) REFERENCES `occurrence`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `occurrence_id` ON `occurrence_comment` (`occurrence_id`)");
        // Non-unique index on server_id: several occurrence comments may share a server id. The
        // matching index on transition_comment is unique.
        db.execSQL("CREATE INDEX IF NOT EXISTS `occur_comment_server_id_idx` ON `occurrence_comment` (`server_id`)");
        // Unique uuid: null uuids may repeat, while equal non-null uuids conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `occ_comm_uuid_uq` ON `occurrence_comment` (`uuid`)");
        // Links an occurrence to a monitorable id. Only occurrence_id is a foreign key, so
        // deleting an occurrence removes its link rows, but deleting a monitorable leaves link
        // rows that still name it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `occurrence_monitorable` (`id` INTEGER NOT NULL, `occurrence_id` INTEGER NOT NULL, `monitorable_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`occurrence_id`) REFERENCES `occurrence`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Both link columns are indexed separately, so lookups work from either the monitorable
        // side or the occurrence side.
        db.execSQL("CREATE INDEX IF NOT EXISTS `occurrence_monitorable_m_idx` ON `occurrence_monitorable` (`monitorable_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `occurrence_monitorable_o_idx` ON `occurrence_monitorable` (`occurrence_id`)");
        // Standalone table with no foreign keys and no indices. AUTOINCREMENT NOT NULL gives
        // ever-increasing ids that are not reused after deletes, and every other column is
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `signal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL, `longitude` REAL, `signal_time` INTEGER, `server_id` INTEGER, `retry` INTEGER, `send_error` TEXT)");
        // Two foreign keys point at locality, both NO ACTION on delete. While foreign keys are on,
        // deleting a locality still named by locality_id or finalized_locality_id fails at the end
        // of the statement. monitorable_id is NOT NULL and indexed but has no foreign key, so
        // deleting a monitorable does not remove its transitions. The expected, limit and
        // estimated timestamps are required, while finalized_timestamp and the finalized
        // coordinates may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transition` (`id` INTEGER NOT NULL, `source_id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `expected_timestamp` INTEGER NOT NULL, `limit_timestamp` INTEGER NOT NULL, `estimated_timestamp` INTEGER NOT NULL, `finalized_timestamp` INTEGER, `monitorable_id` INTEGER NOT NULL, `locality_id` INTEGER, `finalized_locality_id` INTEGER, `address` TEXT, `latitude` REAL, `longitude` REAL, `finalized_latitude` REAL, `finalized_longitude` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`locality_id`) REFERENCES `locality`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`finalized_locality_id`) REFERENCES `locality`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `transition_id_idx` ON `transition` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `transition_monitorable_idx` ON `transition` (`monitorable_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `transition_locality_idx` ON `transition` (`locality_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `transition_f_locality_idx` ON `transition` (`finalized_locality_id`)");
        // Unique on (source_id, monitorable_id): the same source_id may appear under different
        // monitorables, but only once under each.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `transition_uq_source_monitorable` ON `transition` (`source_id`, `monitorable_id`)");
        // Unlike occurrence_comment, this table has no foreign key to its parent, so transition_id
        // is a plain indexed column. attachment_transition still cascades from these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transition_comment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuid` TEXT, `server_id` INTEGER, `username` TEXT, `content` TEXT, `timestamp` INTEGER, `transition_id` INTEGER NOT NULL, `has_attachments` INTEGER NOT NULL, `send_error_message` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `transition_id` ON `transition_comment` (`transition_id`)");
        // Unique on server_id: at most one transition comment per non-null server id, while any
        // number of rows may have a null server_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `transit_comment_server_id_idx` ON `transition_comment` (`server_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `transit_comm_uuid_uq` ON `transition_comment` (`uuid`)");
        // Only transition ids, as the primary key. There is no foreign key to transition, so rows
        // stay when the transition they name is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transition_finalized` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column is NOT NULL, and the AUTOINCREMENT id is assigned by SQLite and not reused
        // after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_record_type_current` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_type` TEXT NOT NULL, `end_type` TEXT NOT NULL, `started` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_record_synchronization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `work_type` TEXT NOT NULL, `record_date` INTEGER NOT NULL)");
        // Unique on (work_type, record_date), so each work type can be recorded once per
        // record_date value. The same date under another work type is allowed.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `uq_work_record_sincronization_idx` ON `work_record_synchronization` (`work_type`, `record_date`)");
        // Room's own bookkeeping table, holding the schema identity hash in a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE keeps exactly one row however often this runs.
        // The stored hash must equal the identity hash passed to the RoomOpenHelper constructor,
        // because RoomOpenHelper compares the two when the file is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bdc67d2cb2076813e23ccd1db20ebbf5')");
      }

      // Used for destructive migration: it drops every entity table and then notifies registered
      // callbacks through onDestructiveMigration. room_master_table is not dropped here, and the
      // following createAllTables overwrites its row through INSERT OR REPLACE.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `allowed_monitorable_type`");
        db.execSQL("DROP TABLE IF EXISTS `attachment_occurrence`");
        db.execSQL("DROP TABLE IF EXISTS `attachment_transition`");
        db.execSQL("DROP TABLE IF EXISTS `extension`");
        db.execSQL("DROP TABLE IF EXISTS `item_extension`");
        db.execSQL("DROP TABLE IF EXISTS `locality`");
        db.execSQL("DROP TABLE IF EXISTS `monitorable`");
        db.execSQL("DROP TABLE IF EXISTS `monitorable_finish`");
        db.execSQL("DROP TABLE IF EXISTS `monitorable_item`");
        db.execSQL("DROP TABLE IF EXISTS `monitorable_property`");
        db.execSQL("DROP TABLE IF EXISTS `occurrence`");
        db.execSQL("DROP TABLE IF EXISTS `occurrence_category`");
        db.execSQL("DROP TABLE IF EXISTS `occurrence_cause`");
        db.execSQL("DROP TABLE IF EXISTS `occurrence_comment`");
        db.execSQL("DROP TABLE IF EXISTS `occurrence_monitorable`");
        db.execSQL("DROP TABLE IF EXISTS `signal`");
        db.execSQL("DROP TABLE IF EXISTS `transition`");
        db.execSQL("DROP TABLE IF EXISTS `transition_comment`");
        db.execSQL("DROP TABLE IF EXISTS `transition_finalized`");
        db.execSQL("DROP TABLE IF EXISTS `work_record_type_current`");
        db.execSQL("DROP TABLE IF EXISTS `work_record_synchronization`");
        // mCallbacks is null when no callbacks are registered, hence the guard. Callbacks are
        // invoked in list order, after all drops have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to callbacks, which therefore
      // see every table and index already in place.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open of the file. The order matters: the connection is recorded, foreign
      // keys are switched on, and the invalidation tracker is set up before user callbacks run
      // against the same connection.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Records this connection as the database instance RoomDatabase works with. It is set
        // first so that the remaining steps and callbacks run with mDatabase already set.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection, so observers of the tables listed
        // in createInvalidationTracker receive change notifications.
        internalInitInvalidationTracker(db);
        // Callbacks run last, so their onOpen code sees foreign keys enforced and the tracker
        // ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations are applied.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS synchronization triggers before migrating. No table in this schema is
        // an FTS table, and the shadow-table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Rebuilds the expected shape of each entity table in memory and compares it with what
      // TableInfo.read finds in the file, going table by table in the same order as
      // createAllTables. The first mismatch returns an invalid result whose message names the
      // table, its entity class, and both descriptions, and Room raises an error from that result.
      // After editing any CREATE statement, the matching block here must change in the same way:
      // column type, NOT NULL flag, primary-key position, foreign keys, and index names,
      // uniqueness and column order.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAllowedMonitorableType = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when not part of it), default value, and origin. Here `id` has NOT NULL false and
        // position 1 because its DDL is PRIMARY KEY(`id`) without NOT NULL. Every default value in
        // this method is null, matching DDL that has no DEFAULT clauses.
        _columnsAllowedMonitorableType.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowedMonitorableType.put("occurrence_cause_id", new TableInfo.Column("occurrence_cause_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowedMonitorableType.put("monitorable_type", new TableInfo.Column("monitorable_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that this table declares no foreign keys and no indices, matching its
        // CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllowedMonitorableType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllowedMonitorableType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllowedMonitorableType = new TableInfo("allowed_monitorable_type", _columnsAllowedMonitorableType, _foreignKeysAllowedMonitorableType, _indicesAllowedMonitorableType);
        // Reads the live table's columns, foreign keys and indices back from SQLite. A table
        // missing from the file reads back with no columns and so fails the comparison.
        final TableInfo _existingAllowedMonitorableType = TableInfo.read(db, "allowed_monitorable_type");
        if (!_infoAllowedMonitorableType.equals(_existingAllowedMonitorableType)) {
          // The message begins with the table name and the entity class it maps to, followed by
          // the expected and found descriptions. That is the text a developer sees when a
          // migration leaves the schema different.
          return new RoomOpenHelper.ValidationResult(false, "allowed_monitorable_type(br.com.talreto.executionmobile.occurrence.cause.AllowedMonitorableType).\n"
                  + " Expected:\n" + _infoAllowedMonitorableType + "\n"
                  + " Found:\n" + _existingAllowedMonitorableType);
        }
        final HashMap<String, TableInfo.Column> _columnsAttachmentOccurrence = new HashMap<String, TableInfo.Column>(3);
        // NOT NULL is true and primary-key position is 1, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL. Compare allowed_monitorable_type's id, which is false because
        // its DDL omits NOT NULL.
        _columnsAttachmentOccurrence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentOccurrence.put("comment_id", new TableInfo.Column("comment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentOccurrence.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentOccurrence = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. The DDL lists ON UPDATE first, so "CASCADE", "NO ACTION"
        // here corresponds to ON UPDATE NO ACTION ON DELETE CASCADE there.
        _foreignKeysAttachmentOccurrence.add(new TableInfo.ForeignKey("occurrence_comment", "CASCADE", "NO ACTION", Arrays.asList("comment_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttachmentOccurrence = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and column list. The name must match the CREATE
        // INDEX name exactly.
        _indicesAttachmentOccurrence.add(new TableInfo.Index("att_occ_comment_idx", false, Arrays.asList("comment_id")));
        final TableInfo _infoAttachmentOccurrence = new TableInfo("attachment_occurrence", _columnsAttachmentOccurrence, _foreignKeysAttachmentOccurrence, _indicesAttachmentOccurrence);
        final TableInfo _existingAttachmentOccurrence = TableInfo.read(db, "attachment_occurrence");
        if (!_infoAttachmentOccurrence.equals(_existingAttachmentOccurrence)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment_occurrence(br.com.talreto.executionmobile.attachment.AttachmentOccurrence).\n"
                  + " Expected:\n" + _infoAttachmentOccurrence + "\n"
                  + " Found:\n" + _existingAttachmentOccurrence);
        }
        final HashMap<String, TableInfo.Column> _columnsAttachmentTransition = new HashMap<String, TableInfo.Column>(3);
        _columnsAttachmentTransition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentTransition.put("comment_id", new TableInfo.Column("comment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentTransition.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentTransition = new HashSet<TableInfo.ForeignKey>(1);
        // Points at transition_comment, not occurrence_comment. This reference and the DDL's
        // REFERENCES clause must name the same table.
        _foreignKeysAttachmentTransition.add(new TableInfo.ForeignKey("transition_comment", "CASCADE", "NO ACTION", Arrays.asList("comment_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttachmentTransition = new HashSet<TableInfo.Index>(1);
        _indicesAttachmentTransition.add(new TableInfo.Index("att_transit_comment_idx", false, Arrays.asList("comment_id")));
        final TableInfo _infoAttachmentTransition = new TableInfo("attachment_transition", _columnsAttachmentTransition, _foreignKeysAttachmentTransition, _indicesAttachmentTransition);
        final TableInfo _existingAttachmentTransition = TableInfo.read(db, "attachment_transition");
        if (!_infoAttachmentTransition.equals(_existingAttachmentTransition)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment_transition(br.com.talreto.executionmobile.attachment.AttachmentTransition).\n"
                  + " Expected:\n" + _infoAttachmentTransition + "\n"
                  + " Found:\n" + _existingAttachmentTransition);
        }
        final HashMap<String, TableInfo.Column> _columnsExtension = new HashMap<String, TableInfo.Column>(8);
        _columnsExtension.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtension.put("monitorable_id", new TableInfo.Column("monitorable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtension.put("extension_key", new TableInfo.Column("extension_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtension.put("text_value", new TableInfo.Column("text_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtension.put("float_value", new TableInfo.Column("float_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtension.put("integer_value", new TableInfo.Column("integer_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtension.put("instant_value", new TableInfo.Column("instant_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtension.put("boolean_value", new TableInfo.Column("boolean_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtension = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExtension.add(new TableInfo.ForeignKey("monitorable", "CASCADE", "NO ACTION", Arrays.asList("monitorable_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExtension = new HashSet<TableInfo.Index>(2);
        _indicesExtension.add(new TableInfo.Index("extension_monitorable_idx", false, Arrays.asList("monitorable_id")));
        // The unique flag true mirrors CREATE UNIQUE INDEX. The column list order, monitorable_id
        // then extension_key, also has to match the DDL.
        _indicesExtension.add(new TableInfo.Index("extension_key_mon_idx", true, Arrays.asList("monitorable_id", "extension_key")));
        final TableInfo _infoExtension = new TableInfo("extension", _columnsExtension, _foreignKeysExtension, _indicesExtension);
        final TableInfo _existingExtension = TableInfo.read(db, "extension");
        if (!_infoExtension.equals(_existingExtension)) {
          return new RoomOpenHelper.ValidationResult(false, "extension(br.com.talreto.executionmobile.extension.Extension).\n"
                  + " Expected:\n" + _infoExtension + "\n"
                  + " Found:\n" + _existingExtension);
        }
        final HashMap<String, TableInfo.Column> _columnsItemExtension = new HashMap<String, TableInfo.Column>(8);
        _columnsItemExtension.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemExtension.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemExtension.put("extension_key", new TableInfo.Column("extension_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemExtension.put("text_value", new TableInfo.Column("text_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemExtension.put("float_value", new TableInfo.Column("float_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemExtension.put("integer_value", new TableInfo.Column("integer_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemExtension.put("instant_value", new TableInfo.Column("instant_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemExtension.put("boolean_value", new TableInfo.Column("boolean_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemExtension = new HashSet<TableInfo.ForeignKey>(1);
        // The local column is item_id rather than monitorable_id, and the referenced table is
        // monitorable_item, matching the DDL.
        _foreignKeysItemExtension.add(new TableInfo.ForeignKey("monitorable_item", "CASCADE", "NO ACTION", Arrays.asList("item_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesItemExtension = new HashSet<TableInfo.Index>(2);
        _indicesItemExtension.add(new TableInfo.Index("item_extension_item_idx", false, Arrays.asList("item_id")));
        // Unique composite index on item_id then extension_key, mirroring the DDL's CREATE UNIQUE
        // INDEX.
        _indicesItemExtension.add(new TableInfo.Index("uq_item_extension_key_itm_idx", true, Arrays.asList("item_id", "extension_key")));
        final TableInfo _infoItemExtension = new TableInfo("item_extension", _columnsItemExtension, _foreignKeysItemExtension, _indicesItemExtension);
        final TableInfo _existingItemExtension = TableInfo.read(db, "item_extension");
        if (!_infoItemExtension.equals(_existingItemExtension)) {
          return new RoomOpenHelper.ValidationResult(false, "item_extension(br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension).\n"
                  + " Expected:\n" + _infoItemExtension + "\n"
                  + " Found:\n" + _existingItemExtension);
        }
        final HashMap<String, TableInfo.Column> _columnsLocality = new HashMap<String, TableInfo.Column>(8);
        _columnsLocality.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocality.put("source_id", new TableInfo.Column("source_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocality.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocality.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocality.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocality.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocality.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocality.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocality = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocality = new HashSet<TableInfo.Index>(1);
        // Unique index on the primary-key column. It is expected here because the DDL creates it
        // explicitly as its own index.
        _indicesLocality.add(new TableInfo.Index("locality_id_idx", true, Arrays.asList("id")));
        final TableInfo _infoLocality = new TableInfo("locality", _columnsLocality, _foreignKeysLocality, _indicesLocality);
        final TableInfo _existingLocality = TableInfo.read(db, "locality");
        if (!_infoLocality.equals(_existingLocality)) {
          return new RoomOpenHelper.ValidationResult(false, "locality(br.com.talreto.executionmobile.transition.model.Locality).\n"
                  + " Expected:\n" + _infoLocality + "\n"
                  + " Found:\n" + _existingLocality);
        }
        final HashMap<String, TableInfo.Column> _columnsMonitorable = new HashMap<String, TableInfo.Column>(7);
        _columnsMonitorable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorable.put("late_status", new TableInfo.Column("late_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorable.put("completion_status", new TableInfo.Column("completion_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorable.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorable.put("root", new TableInfo.Column("root", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorable = new HashSet<TableInfo.ForeignKey>(1);
        // The referenced table is monitorable itself, with parent_id as the local column: this is
        // the self-reference from the DDL, deleting on CASCADE.
        _foreignKeysMonitorable.add(new TableInfo.ForeignKey("monitorable", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMonitorable = new HashSet<TableInfo.Index>(3);
        _indicesMonitorable.add(new TableInfo.Index("monitorable_id_idx", true, Arrays.asList("id")));
        _indicesMonitorable.add(new TableInfo.Index("monitorable_parent_idx", false, Arrays.asList("parent_id")));
        // Unique over code then type. A non-unique index of the same name and columns would not
        // match.
        _indicesMonitorable.add(new TableInfo.Index("monitorable_uq_code_type", true, Arrays.asList("code", "type")));
        final TableInfo _infoMonitorable = new TableInfo("monitorable", _columnsMonitorable, _foreignKeysMonitorable, _indicesMonitorable);
        final TableInfo _existingMonitorable = TableInfo.read(db, "monitorable");
        if (!_infoMonitorable.equals(_existingMonitorable)) {
          return new RoomOpenHelper.ValidationResult(false, "monitorable(br.com.talreto.executionmobile.monitorable.model.Monitorable).\n"
                  + " Expected:\n" + _infoMonitorable + "\n"
                  + " Found:\n" + _existingMonitorable);
        }
        final HashMap<String, TableInfo.Column> _columnsMonitorableFinish = new HashMap<String, TableInfo.Column>(1);
        // Single NOT NULL primary-key column. No foreign keys or indices are expected, so adding a
        // REFERENCES clause to the DDL alone would fail validation.
        _columnsMonitorableFinish.put("monitorable_id", new TableInfo.Column("monitorable_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorableFinish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorableFinish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorableFinish = new TableInfo("monitorable_finish", _columnsMonitorableFinish, _foreignKeysMonitorableFinish, _indicesMonitorableFinish);
        final TableInfo _existingMonitorableFinish = TableInfo.read(db, "monitorable_finish");
        if (!_infoMonitorableFinish.equals(_existingMonitorableFinish)) {
          return new RoomOpenHelper.ValidationResult(false, "monitorable_finish(br.com.talreto.executionmobile.monitorable.model.MonitorableFinish).\n"
                  + " Expected:\n" + _infoMonitorableFinish + "\n"
                  + " Found:\n" + _existingMonitorableFinish);
        }
        final HashMap<String, TableInfo.Column> _columnsMonitorableItem = new HashMap<String, TableInfo.Column>(10);
        _columnsMonitorableItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableItem.put("monitorable_id", new TableInfo.Column("monitorable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableItem.put("source_id", new TableInfo.Column("source_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableItem.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableItem.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableItem.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableItem.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableItem.put("product_category", new TableInfo.Column("product_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorableItem = new HashSet<TableInfo.ForeignKey>(1);
        // Items reference monitorable through monitorable_id with CASCADE on delete, the first
        // link of the monitorable, item, item_extension chain.
        _foreignKeysMonitorableItem.add(new TableInfo.ForeignKey("monitorable", "CASCADE", "NO ACTION", Arrays.asList("monitorable_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMonitorableItem = new HashSet<TableInfo.Index>(1);
        _indicesMonitorableItem.add(new TableInfo.Index("monitorable_item_mon_idx", false, Arrays.asList("monitorable_id")));
        final TableInfo _infoMonitorableItem = new TableInfo("monitorable_item", _columnsMonitorableItem, _foreignKeysMonitorableItem, _indicesMonitorableItem);
        final TableInfo _existingMonitorableItem = TableInfo.read(db, "monitorable_item");
        if (!_infoMonitorableItem.equals(_existingMonitorableItem)) {
          return new RoomOpenHelper.ValidationResult(false, "monitorable_item(br.com.talreto.executionmobile.monitorableitem.MonitorableItem).\n"
                  + " Expected:\n" + _infoMonitorableItem + "\n"
                  + " Found:\n" + _existingMonitorableItem);
        }
        final HashMap<String, TableInfo.Column> _columnsMonitorableProperty = new HashMap<String, TableInfo.Column>(3);
        // Primary-key positions 1 and 2 encode PRIMARY KEY(`monitorable_id`, `name`) in that
        // order. Swapping the positions describes a different key and fails the comparison.
        _columnsMonitorableProperty.put("monitorable_id", new TableInfo.Column("monitorable_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableProperty.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorableProperty.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorableProperty = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMonitorableProperty.add(new TableInfo.ForeignKey("monitorable", "CASCADE", "NO ACTION", Arrays.asList("monitorable_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMonitorableProperty = new HashSet<TableInfo.Index>(2);
        // Non-unique index over the same two columns as the primary key. Both indices listed here
        // are expected as separate named indices.
        _indicesMonitorableProperty.add(new TableInfo.Index("mon_prop_id_idx", false, Arrays.asList("monitorable_id", "name")));
        _indicesMonitorableProperty.add(new TableInfo.Index("mon_prop_mon_idx", false, Arrays.asList("monitorable_id")));
        final TableInfo _infoMonitorableProperty = new TableInfo("monitorable_property", _columnsMonitorableProperty, _foreignKeysMonitorableProperty, _indicesMonitorableProperty);
        final TableInfo _existingMonitorableProperty = TableInfo.read(db, "monitorable_property");
        if (!_infoMonitorableProperty.equals(_existingMonitorableProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "monitorable_property(br.com.talreto.executionmobile.monitorable.model.MonitorableProperty).\n"
                  + " Expected:\n" + _infoMonitorableProperty + "\n"
                  + " Found:\n" + _existingMonitorableProperty);
        }
        final HashMap<String, TableInfo.Column> _columnsOccurrence = new HashMap<String, TableInfo.Column>(19);
        // NOT NULL false with position 1, because the DDL's id is INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL.
        _columnsOccurrence.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("remote_server_id", new TableInfo.Column("remote_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("source_id", new TableInfo.Column("source_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("cause_id", new TableInfo.Column("cause_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("cause_source_id", new TableInfo.Column("cause_source_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("cause_name", new TableInfo.Column("cause_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("cause_description", new TableInfo.Column("cause_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("category_source_id", new TableInfo.Column("category_source_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("category_description", new TableInfo.Column("category_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("impact_time_delta", new TableInfo.Column("impact_time_delta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("impact_value_delta", new TableInfo.Column("impact_value_delta", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("impact_quantity_delta", new TableInfo.Column("impact_quantity_delta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrence.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected: cause_id and category_id are plain columns in this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccurrence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOccurrence = new HashSet<TableInfo.Index>(1);
        // The only index is the unique uuid index, so a uniqueness constraint on remote_server_id
        // or source_id would also need an entry here.
        _indicesOccurrence.add(new TableInfo.Index("occ_uuid_uq", true, Arrays.asList("uuid")));
        final TableInfo _infoOccurrence = new TableInfo("occurrence", _columnsOccurrence, _foreignKeysOccurrence, _indicesOccurrence);
        final TableInfo _existingOccurrence = TableInfo.read(db, "occurrence");
        if (!_infoOccurrence.equals(_existingOccurrence)) {
          return new RoomOpenHelper.ValidationResult(false, "occurrence(br.com.talreto.executionmobile.occurrence.Occurrence).\n"
                  + " Expected:\n" + _infoOccurrence + "\n"
                  + " Found:\n" + _existingOccurrence);
        }
        final HashMap<String, TableInfo.Column> _columnsOccurrenceCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsOccurrenceCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCategory.put("source_id", new TableInfo.Column("source_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // quantity, time_delta and value_delta are NOT NULL INTEGER columns here, while
        // occurrence_cause's value_delta is nullable REAL. Lines copied between the two blocks
        // must keep these differences.
        _columnsOccurrenceCategory.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCategory.put("time_delta", new TableInfo.Column("time_delta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCategory.put("value_delta", new TableInfo.Column("value_delta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccurrenceCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOccurrenceCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOccurrenceCategory = new TableInfo("occurrence_category", _columnsOccurrenceCategory, _foreignKeysOccurrenceCategory, _indicesOccurrenceCategory);
        final TableInfo _existingOccurrenceCategory = TableInfo.read(db, "occurrence_category");
        if (!_infoOccurrenceCategory.equals(_existingOccurrenceCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "occurrence_category(br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory).\n"
                  + " Expected:\n" + _infoOccurrenceCategory + "\n"
                  + " Found:\n" + _existingOccurrenceCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsOccurrenceCause = new HashMap<String, TableInfo.Column>(11);
        _columnsOccurrenceCause.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCause.put("source_id", new TableInfo.Column("source_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCause.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCause.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cause_order and image_required are the only NOT NULL columns of occurrence_cause, and
        // both store integers.
        _columnsOccurrenceCause.put("cause_order", new TableInfo.Column("cause_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCause.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCause.put("image_required", new TableInfo.Column("image_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCause.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCause.put("time_delta", new TableInfo.Column("time_delta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCause.put("value_delta", new TableInfo.Column("value_delta", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceCause.put("quantity_delta", new TableInfo.Column("quantity_delta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccurrenceCause = new HashSet<TableInfo.ForeignKey>(1);
        // Causes reference occurrence_category with CASCADE on delete, so removing a category
        // clears its causes.
        _foreignKeysOccurrenceCause.add(new TableInfo.ForeignKey("occurrence_category", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOccurrenceCause = new HashSet<TableInfo.Index>(1);
        _indicesOccurrenceCause.add(new TableInfo.Index("occu_cause_category_id_idx", false, Arrays.asList("category_id")));
        final TableInfo _infoOccurrenceCause = new TableInfo("occurrence_cause", _columnsOccurrenceCause, _foreignKeysOccurrenceCause, _indicesOccurrenceCause);
        final TableInfo _existingOccurrenceCause = TableInfo.read(db, "occurrence_cause");
        if (!_infoOccurrenceCause.equals(_existingOccurrenceCause)) {
          return new RoomOpenHelper.ValidationResult(false, "occurrence_cause(br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause).\n"
                  + " Expected:\n" + _infoOccurrenceCause + "\n"
                  + " Found:\n" + _existingOccurrenceCause);
        }
        final HashMap<String, TableInfo.Column> _columnsOccurrenceComment = new HashMap<String, TableInfo.Column>(9);
        _columnsOccurrenceComment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceComment.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceComment.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceComment.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceComment.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceComment.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceComment.put("occurrence_id", new TableInfo.Column("occurrence_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceComment.put("has_attachments", new TableInfo.Column("has_attachments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceComment.put("send_error_message", new TableInfo.Column("send_error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccurrenceComment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOccurrenceComment.add(new TableInfo.ForeignKey("occurrence", "CASCADE", "NO ACTION", Arrays.asList("occurrence_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOccurrenceComment = new HashSet<TableInfo.Index>(3);
        // Three indices: two plain ones on occurrence_id and server_id, and a unique one on uuid.
        // Only the uuid index rejects duplicate values.
        _indicesOccurrenceComment.add(new TableInfo.Index("occurrence_id", false, Arrays.asList("occurrence_id")));
        _indicesOccurrenceComment.add(new TableInfo.Index("occur_comment_server_id_idx", false, Arrays.asList("server_id")));
        _indicesOccurrenceComment.add(new TableInfo.Index("occ_comm_uuid_uq", true, Arrays.asList("uuid")));
        final TableInfo _infoOccurrenceComment = new TableInfo("occurrence_comment", _columnsOccurrenceComment, _foreignKeysOccurrenceComment, _indicesOccurrenceComment);
        final TableInfo _existingOccurrenceComment = TableInfo.read(db, "occurrence_comment");
        if (!_infoOccurrenceComment.equals(_existingOccurrenceComment)) {
          return new RoomOpenHelper.ValidationResult(false, "occurrence_comment(br.com.talreto.executionmobile.occurrence.comment.OccurrenceComment).\n"
                  + " Expected:\n" + _infoOccurrenceComment + "\n"
                  + " Found:\n" + _existingOccurrenceComment);
        }
        final HashMap<String, TableInfo.Column> _columnsOccurrenceMonitorable = new HashMap<String, TableInfo.Column>(3);
        _columnsOccurrenceMonitorable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceMonitorable.put("occurrence_id", new TableInfo.Column("occurrence_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccurrenceMonitorable.put("monitorable_id", new TableInfo.Column("monitorable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccurrenceMonitorable = new HashSet<TableInfo.ForeignKey>(1);
        // Only occurrence_id is a foreign key. monitorable_id is indexed but is not a foreign key.
        _foreignKeysOccurrenceMonitorable.add(new TableInfo.ForeignKey("occurrence", "CASCADE", "NO ACTION", Arrays.asList("occurrence_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOccurrenceMonitorable = new HashSet<TableInfo.Index>(2);
        _indicesOccurrenceMonitorable.add(new TableInfo.Index("occurrence_monitorable_m_idx", false, Arrays.asList("monitorable_id")));
        _indicesOccurrenceMonitorable.add(new TableInfo.Index("occurrence_monitorable_o_idx", false, Arrays.asList("occurrence_id")));
        final TableInfo _infoOccurrenceMonitorable = new TableInfo("occurrence_monitorable", _columnsOccurrenceMonitorable, _foreignKeysOccurrenceMonitorable, _indicesOccurrenceMonitorable);
        final TableInfo _existingOccurrenceMonitorable = TableInfo.read(db, "occurrence_monitorable");
        if (!_infoOccurrenceMonitorable.equals(_existingOccurrenceMonitorable)) {
          return new RoomOpenHelper.ValidationResult(false, "occurrence_monitorable(br.com.talreto.executionmobile.event.OccurrenceMonitorable).\n"
                  + " Expected:\n" + _infoOccurrenceMonitorable + "\n"
                  + " Found:\n" + _existingOccurrenceMonitorable);
        }
        // Seven columns with no foreign keys or indices. Only `id` is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSignal = new HashMap<String, TableInfo.Column>(7);
        _columnsSignal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignal.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignal.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignal.put("signal_time", new TableInfo.Column("signal_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignal.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignal.put("retry", new TableInfo.Column("retry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignal.put("send_error", new TableInfo.Column("send_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignal = new TableInfo("signal", _columnsSignal, _foreignKeysSignal, _indicesSignal);
        final TableInfo _existingSignal = TableInfo.read(db, "signal");
        if (!_infoSignal.equals(_existingSignal)) {
          return new RoomOpenHelper.ValidationResult(false, "signal(br.com.talreto.executionmobile.signal.Signal).\n"
                  + " Expected:\n" + _infoSignal + "\n"
                  + " Found:\n" + _existingSignal);
        }
        // Sixteen columns. Nine have NOT NULL true: id, source_id, name, status, the expected,
        // limit and estimated timestamps, and monitorable_id.
        final HashMap<String, TableInfo.Column> _columnsTransition = new HashMap<String, TableInfo.Column>(16);
        _columnsTransition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("source_id", new TableInfo.Column("source_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("expected_timestamp", new TableInfo.Column("expected_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("limit_timestamp", new TableInfo.Column("limit_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("estimated_timestamp", new TableInfo.Column("estimated_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("finalized_timestamp", new TableInfo.Column("finalized_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("monitorable_id", new TableInfo.Column("monitorable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("locality_id", new TableInfo.Column("locality_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("finalized_locality_id", new TableInfo.Column("finalized_locality_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("finalized_latitude", new TableInfo.Column("finalized_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransition.put("finalized_longitude", new TableInfo.Column("finalized_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransition = new HashSet<TableInfo.ForeignKey>(2);
        // Two foreign keys to locality with NO ACTION on both delete and update. As set entries
        // they are told apart by their local column, locality_id or finalized_locality_id.
        _foreignKeysTransition.add(new TableInfo.ForeignKey("locality", "NO ACTION", "NO ACTION", Arrays.asList("locality_id"), Arrays.asList("id")));
        _foreignKeysTransition.add(new TableInfo.ForeignKey("locality", "NO ACTION", "NO ACTION", Arrays.asList("finalized_locality_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTransition = new HashSet<TableInfo.Index>(5);
        _indicesTransition.add(new TableInfo.Index("transition_id_idx", true, Arrays.asList("id")));
        _indicesTransition.add(new TableInfo.Index("transition_monitorable_idx", false, Arrays.asList("monitorable_id")));
        _indicesTransition.add(new TableInfo.Index("transition_locality_idx", false, Arrays.asList("locality_id")));
        _indicesTransition.add(new TableInfo.Index("transition_f_locality_idx", false, Arrays.asList("finalized_locality_id")));
        // Unique over source_id then monitorable_id, matching the DDL's composite unique index.
        _indicesTransition.add(new TableInfo.Index("transition_uq_source_monitorable", true, Arrays.asList("source_id", "monitorable_id")));
        final TableInfo _infoTransition = new TableInfo("transition", _columnsTransition, _foreignKeysTransition, _indicesTransition);
        final TableInfo _existingTransition = TableInfo.read(db, "transition");
        if (!_infoTransition.equals(_existingTransition)) {
          return new RoomOpenHelper.ValidationResult(false, "transition(br.com.talreto.executionmobile.transition.model.Transition).\n"
                  + " Expected:\n" + _infoTransition + "\n"
                  + " Found:\n" + _existingTransition);
        }
        final HashMap<String, TableInfo.Column> _columnsTransitionComment = new HashMap<String, TableInfo.Column>(9);
        _columnsTransitionComment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionComment.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionComment.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionComment.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionComment.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionComment.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionComment.put("transition_id", new TableInfo.Column("transition_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionComment.put("has_attachments", new TableInfo.Column("has_attachments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionComment.put("send_error_message", new TableInfo.Column("send_error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key set: the DDL declares no reference from transition_comment to
        // transition.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransitionComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransitionComment = new HashSet<TableInfo.Index>(3);
        _indicesTransitionComment.add(new TableInfo.Index("transition_id", false, Arrays.asList("transition_id")));
        // True, unlike the occurrence_comment server_id index. Flipping this flag here or in the
        // DDL alone breaks validation.
        _indicesTransitionComment.add(new TableInfo.Index("transit_comment_server_id_idx", true, Arrays.asList("server_id")));
        _indicesTransitionComment.add(new TableInfo.Index("transit_comm_uuid_uq", true, Arrays.asList("uuid")));
        final TableInfo _infoTransitionComment = new TableInfo("transition_comment", _columnsTransitionComment, _foreignKeysTransitionComment, _indicesTransitionComment);
        final TableInfo _existingTransitionComment = TableInfo.read(db, "transition_comment");
        if (!_infoTransitionComment.equals(_existingTransitionComment)) {
          return new RoomOpenHelper.ValidationResult(false, "transition_comment(br.com.talreto.executionmobile.transition.comment.TransitionComment).\n"
                  + " Expected:\n" + _infoTransitionComment + "\n"
                  + " Found:\n" + _existingTransitionComment);
        }
        final HashMap<String, TableInfo.Column> _columnsTransitionFinalized = new HashMap<String, TableInfo.Column>(1);
        // Single NOT NULL primary-key column with no indices or foreign keys.
        _columnsTransitionFinalized.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransitionFinalized = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransitionFinalized = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransitionFinalized = new TableInfo("transition_finalized", _columnsTransitionFinalized, _foreignKeysTransitionFinalized, _indicesTransitionFinalized);
        final TableInfo _existingTransitionFinalized = TableInfo.read(db, "transition_finalized");
        if (!_infoTransitionFinalized.equals(_existingTransitionFinalized)) {
          return new RoomOpenHelper.ValidationResult(false, "transition_finalized(br.com.talreto.executionmobile.transition.finalized.TransitionFinalized).\n"
                  + " Expected:\n" + _infoTransitionFinalized + "\n"
                  + " Found:\n" + _existingTransitionFinalized);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkRecordTypeCurrent = new HashMap<String, TableInfo.Column>(4);
        // Four NOT NULL columns, with `id` as the primary key at position 1.
        _columnsWorkRecordTypeCurrent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecordTypeCurrent.put("start_type", new TableInfo.Column("start_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecordTypeCurrent.put("end_type", new TableInfo.Column("end_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecordTypeCurrent.put("started", new TableInfo.Column("started", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkRecordTypeCurrent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkRecordTypeCurrent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkRecordTypeCurrent = new TableInfo("work_record_type_current", _columnsWorkRecordTypeCurrent, _foreignKeysWorkRecordTypeCurrent, _indicesWorkRecordTypeCurrent);
        final TableInfo _existingWorkRecordTypeCurrent = TableInfo.read(db, "work_record_type_current");
        if (!_infoWorkRecordTypeCurrent.equals(_existingWorkRecordTypeCurrent)) {
          return new RoomOpenHelper.ValidationResult(false, "work_record_type_current(br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem).\n"
                  + " Expected:\n" + _infoWorkRecordTypeCurrent + "\n"
                  + " Found:\n" + _existingWorkRecordTypeCurrent);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkRecordSynchronization = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkRecordSynchronization.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecordSynchronization.put("work_type", new TableInfo.Column("work_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecordSynchronization.put("record_date", new TableInfo.Column("record_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkRecordSynchronization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkRecordSynchronization = new HashSet<TableInfo.Index>(1);
        // Unique over work_type then record_date. The name must match the DDL string exactly as
        // written there.
        _indicesWorkRecordSynchronization.add(new TableInfo.Index("uq_work_record_sincronization_idx", true, Arrays.asList("work_type", "record_date")));
        final TableInfo _infoWorkRecordSynchronization = new TableInfo("work_record_synchronization", _columnsWorkRecordSynchronization, _foreignKeysWorkRecordSynchronization, _indicesWorkRecordSynchronization);
        final TableInfo _existingWorkRecordSynchronization = TableInfo.read(db, "work_record_synchronization");
        if (!_infoWorkRecordSynchronization.equals(_existingWorkRecordSynchronization)) {
          return new RoomOpenHelper.ValidationResult(false, "work_record_synchronization(br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronization).\n"
                  + " Expected:\n" + _infoWorkRecordSynchronization + "\n"
                  + " Found:\n" + _existingWorkRecordSynchronization);
        }
        // Reached only when every table compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs restoring after migration: onPreMigrate only drops FTS triggers, and this
      // schema declares none.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "bdc67d2cb2076813e23ccd1db20ebbf5", "b9a1d5065d32e59e64b439c3c3c332f8");
    // Passes the context, file name and the RoomOpenHelper callback from the same
    // DatabaseConfiguration, so the helper opens the file that Room was configured with.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the configuration, so a different factory changes how
    // connections are made while this callback still drives creation, migration, validation and
    // open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells the tracker which tables to watch. A table missing from this list can still be queried,
   * but observers of that table are not notified of writes.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. A view would
    // need its underlying tables listed in the view map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 21 entity table names as createAllTables, in the same alphabetical order.
    // room_master_table is not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "allowed_monitorable_type","attachment_occurrence","attachment_transition","extension","item_extension","locality","monitorable","monitorable_finish","monitorable_item","monitorable_property","occurrence","occurrence_category","occurrence_cause","occurrence_comment","occurrence_monitorable","signal","transition","transition_comment","transition_finalized","work_record_type_current","work_record_synchronization");
  }

  /**
   * Deletes every row from every entity table in one transaction. It then checkpoints the WAL and
   * vacuums so the freed space can leave the file. Schema and room_master_table are left in place.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, since this method does blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and later, foreign-key checks are deferred to commit. Earlier releases instead
    // switch foreign keys off for the whole operation.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores changes to foreign_keys inside a transaction, so it is turned off before
      // beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Runs every DELETE inside one transaction, so a failure partway rolls back instead of
      // leaving some tables empty and others full.
      super.beginTransaction();
      // defer_foreign_keys resets at the end of each transaction, so it is set after
      // beginTransaction. For example, locality is cleared before transition, whose rows reference
      // locality with NO ACTION. Without deferral, that DELETE would fail whenever a transition
      // named a locality. With deferral, the check runs at commit, when transition is already
      // empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The deletes run in alphabetical order rather than parent before child, which is only
      // possible because of the deferral or disabling above. On the API 21+ path, CASCADE actions
      // still run, so some later DELETE statements find their table already emptied.
      _db.execSQL("DELETE FROM `allowed_monitorable_type`");
      _db.execSQL("DELETE FROM `attachment_occurrence`");
      _db.execSQL("DELETE FROM `attachment_transition`");
      _db.execSQL("DELETE FROM `extension`");
      _db.execSQL("DELETE FROM `item_extension`");
      // Must not hit the NO ACTION references from transition, which is only cleared further down.
      // The deferral or disabled foreign keys above allow this order.
      _db.execSQL("DELETE FROM `locality`");
      // With foreign keys enforced, this cascade also removes the remaining monitorable_item,
      // monitorable_property and child monitorable rows, and item_extension through items. On the
      // older path no cascade fires, and each table is emptied by its own DELETE.
      _db.execSQL("DELETE FROM `monitorable`");
      _db.execSQL("DELETE FROM `monitorable_finish`");
      _db.execSQL("DELETE FROM `monitorable_item`");
      _db.execSQL("DELETE FROM `monitorable_property`");
      // On the deferred path this also cascades to occurrence_comment and occurrence_monitorable
      // before their own DELETE statements run.
      _db.execSQL("DELETE FROM `occurrence`");
      _db.execSQL("DELETE FROM `occurrence_category`");
      _db.execSQL("DELETE FROM `occurrence_cause`");
      _db.execSQL("DELETE FROM `occurrence_comment`");
      _db.execSQL("DELETE FROM `occurrence_monitorable`");
      _db.execSQL("DELETE FROM `signal`");
      _db.execSQL("DELETE FROM `transition`");
      _db.execSQL("DELETE FROM `transition_comment`");
      _db.execSQL("DELETE FROM `transition_finalized`");
      _db.execSQL("DELETE FROM `work_record_type_current`");
      _db.execSQL("DELETE FROM `work_record_synchronization`");
      // Reached only after the last DELETE. Any exception skips it, so endTransaction rolls
      // everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. On API 21+, the deferred foreign-key check happens at this commit,
      // when every table is empty.
      super.endTransaction();
      // Runs in finally so a failed clear does not leave foreign keys off for this connection on
      // the older path.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full checkpoint so the WAL content is moved into the main file before VACUUM. The
      // returned cursor is closed immediately because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller wrapped clearAllTables
      // in its own transaction. The deletes then belong to that outer transaction and the file is
      // not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. After the first call, the unsynchronized read returns the cached
   * DAO without locking. Callers that see null take the lock, and the second null check inside
   * stops two threads that both saw null from building two instances. The lock is this database
   * object, shared by every DAO getter in the class.
   */
  @Override
  public AllowedMonitorableTypeDao getAllowedMonitorableTypeDao() {
    if (_allowedMonitorableTypeDao != null) {
      return _allowedMonitorableTypeDao;
    } else {
      // The monitor is this object, so building any DAO blocks the other getters' slow paths, but
      // not their fast paths.
      synchronized(this) {
        if(_allowedMonitorableTypeDao == null) {
          // The constructor receives this database. The new DAO is assigned to the volatile field
          // only after construction returns, so the fast path never sees a partly built DAO.
          _allowedMonitorableTypeDao = new AllowedMonitorableTypeDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets whichever instance won, whether this thread
        // built it or another did.
        return _allowedMonitorableTypeDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _occurrenceAttachmentDao. The general name returns only the
   * occurrence attachment DAO.
   */
  @Override
  public OccurrenceAttachmentDao getAttachmentDao() {
    if (_occurrenceAttachmentDao != null) {
      return _occurrenceAttachmentDao;
    } else {
      synchronized(this) {
        if(_occurrenceAttachmentDao == null) {
          _occurrenceAttachmentDao = new OccurrenceAttachmentDao_Impl(this);
        }
        return _occurrenceAttachmentDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _eventDao on the first call and returning that instance
   * afterwards.
   */
  @Override
  public EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  /**
   * Same lazy pattern for the monitorable extension DAO, cached in _extensionDao.
   */
  @Override
  public ExtensionDao getExtensionDao() {
    if (_extensionDao != null) {
      return _extensionDao;
    } else {
      synchronized(this) {
        if(_extensionDao == null) {
          _extensionDao = new ExtensionDao_Impl(this);
        }
        return _extensionDao;
      }
    }
  }

  /**
   * Same lazy pattern for the item extension DAO. It is separate from getExtensionDao even though
   * both tables have the same value columns.
   */
  @Override
  public ItemExtensionDao getItemExtensionDao() {
    if (_itemExtensionDao != null) {
      return _itemExtensionDao;
    } else {
      synchronized(this) {
        if(_itemExtensionDao == null) {
          _itemExtensionDao = new ItemExtensionDao_Impl(this);
        }
        return _itemExtensionDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _localityDao under this object's monitor.
   */
  @Override
  public LocalityDao getLocalityDao() {
    if (_localityDao != null) {
      return _localityDao;
    } else {
      synchronized(this) {
        if(_localityDao == null) {
          _localityDao = new LocalityDao_Impl(this);
        }
        return _localityDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _monitorableDao once and returning the cached instance on later
   * calls.
   */
  @Override
  public MonitorableDao getMonitorableDao() {
    if (_monitorableDao != null) {
      return _monitorableDao;
    } else {
      synchronized(this) {
        if(_monitorableDao == null) {
          _monitorableDao = new MonitorableDao_Impl(this);
        }
        return _monitorableDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _monitorableFinishDao.
   */
  @Override
  public MonitorableFinishDao getMonitorableFinishDao() {
    if (_monitorableFinishDao != null) {
      return _monitorableFinishDao;
    } else {
      synchronized(this) {
        if(_monitorableFinishDao == null) {
          _monitorableFinishDao = new MonitorableFinishDao_Impl(this);
        }
        return _monitorableFinishDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _monitorableItemDao.
   */
  @Override
  public MonitorableItemDao getMonitorableItemDao() {
    if (_monitorableItemDao != null) {
      return _monitorableItemDao;
    } else {
      synchronized(this) {
        if(_monitorableItemDao == null) {
          _monitorableItemDao = new MonitorableItemDao_Impl(this);
        }
        return _monitorableItemDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _monitorablePropertyDao.
   */
  @Override
  public MonitorablePropertyDao getMonitorablePropertyDao() {
    if (_monitorablePropertyDao != null) {
      return _monitorablePropertyDao;
    } else {
      synchronized(this) {
        if(_monitorablePropertyDao == null) {
          _monitorablePropertyDao = new MonitorablePropertyDao_Impl(this);
        }
        return _monitorablePropertyDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _occurrenceCategoryDao.
   */
  @Override
  public OccurrenceCategoryDao getOccurrenceCategoryDao() {
    if (_occurrenceCategoryDao != null) {
      return _occurrenceCategoryDao;
    } else {
      synchronized(this) {
        if(_occurrenceCategoryDao == null) {
          _occurrenceCategoryDao = new OccurrenceCategoryDao_Impl(this);
        }
        return _occurrenceCategoryDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _occurrenceCauseDao.
   */
  @Override
  public OccurrenceCauseDao getOccurrenceCauseDao() {
    if (_occurrenceCauseDao != null) {
      return _occurrenceCauseDao;
    } else {
      synchronized(this) {
        if(_occurrenceCauseDao == null) {
          _occurrenceCauseDao = new OccurrenceCauseDao_Impl(this);
        }
        return _occurrenceCauseDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _occurrenceCommentDao.
   */
  @Override
  public OccurrenceCommentDao getOccurrenceCommentDao() {
    if (_occurrenceCommentDao != null) {
      return _occurrenceCommentDao;
    } else {
      synchronized(this) {
        if(_occurrenceCommentDao == null) {
          _occurrenceCommentDao = new OccurrenceCommentDao_Impl(this);
        }
        return _occurrenceCommentDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _occurrenceDao.
   */
  @Override
  public OccurrenceDao getOccurrenceDao() {
    if (_occurrenceDao != null) {
      return _occurrenceDao;
    } else {
      synchronized(this) {
        if(_occurrenceDao == null) {
          _occurrenceDao = new OccurrenceDao_Impl(this);
        }
        return _occurrenceDao;
      }
    }
  }

  /**
   * Returns the OccurrenceMonitorableDao stored in _occurrenceMonitorableDao. The accessor name
   * carries an extra word that neither the field nor the type has.
   */
  @Override
  public OccurrenceMonitorableDao getOccurrenceMonitorableIdentifierDao() {
    if (_occurrenceMonitorableDao != null) {
      return _occurrenceMonitorableDao;
    } else {
      synchronized(this) {
        if(_occurrenceMonitorableDao == null) {
          _occurrenceMonitorableDao = new OccurrenceMonitorableDao_Impl(this);
        }
        return _occurrenceMonitorableDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _signalDao.
   */
  @Override
  public SignalDao getSignalDao() {
    if (_signalDao != null) {
      return _signalDao;
    } else {
      synchronized(this) {
        if(_signalDao == null) {
          _signalDao = new SignalDao_Impl(this);
        }
        return _signalDao;
      }
    }
  }

  /**
   * Same lazy pattern for transition attachments, cached in _transitionAttachmentDao and
   * independent of getAttachmentDao.
   */
  @Override
  public TransitionAttachmentDao getTransitionAttachmentDao() {
    if (_transitionAttachmentDao != null) {
      return _transitionAttachmentDao;
    } else {
      synchronized(this) {
        if(_transitionAttachmentDao == null) {
          _transitionAttachmentDao = new TransitionAttachmentDao_Impl(this);
        }
        return _transitionAttachmentDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _transitionDao.
   */
  @Override
  public TransitionDao getTransitionDao() {
    if (_transitionDao != null) {
      return _transitionDao;
    } else {
      synchronized(this) {
        if(_transitionDao == null) {
          _transitionDao = new TransitionDao_Impl(this);
        }
        return _transitionDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _transitionCommentDao.
   */
  @Override
  public TransitionCommentDao getTransitionCommentDao() {
    if (_transitionCommentDao != null) {
      return _transitionCommentDao;
    } else {
      synchronized(this) {
        if(_transitionCommentDao == null) {
          _transitionCommentDao = new TransitionCommentDao_Impl(this);
        }
        return _transitionCommentDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _transitionFinalizedDao.
   */
  @Override
  public TransitionFinalizedDao getTransitionFinalizedDao() {
    if (_transitionFinalizedDao != null) {
      return _transitionFinalizedDao;
    } else {
      synchronized(this) {
        if(_transitionFinalizedDao == null) {
          _transitionFinalizedDao = new TransitionFinalizedDao_Impl(this);
        }
        return _transitionFinalizedDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _workHoursControlItemDao.
   */
  @Override
  public WorkHoursControlItemDao getWorkHoursControlItemDao() {
    if (_workHoursControlItemDao != null) {
      return _workHoursControlItemDao;
    } else {
      synchronized(this) {
        if(_workHoursControlItemDao == null) {
          _workHoursControlItemDao = new WorkHoursControlItemDao_Impl(this);
        }
        return _workHoursControlItemDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _workHoursControlSynchronizationDao. As with every getter here, the
   * instance lives as long as this database object.
   */
  @Override
  public WorkHoursControlSynchronizationDao getWorkHoursControlSynchronizationDao() {
    if (_workHoursControlSynchronizationDao != null) {
      return _workHoursControlSynchronizationDao;
    } else {
      synchronized(this) {
        if(_workHoursControlSynchronizationDao == null) {
          _workHoursControlSynchronizationDao = new WorkHoursControlSynchronizationDao_Impl(this);
        }
        return _workHoursControlSynchronizationDao;
      }
    }
  }
}

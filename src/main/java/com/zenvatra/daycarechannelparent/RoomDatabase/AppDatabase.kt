/*
 * Defines the app's Room database: the entity tables at schema version 14, one DAO accessor per
 * group of tables, a single instance built lazily for the whole process, and the migrations that
 * bring an installed database from any version 1 to 13 up to 14. Callers get the database through
 * AppDatabase(context), which builds it once under a lock and then returns the cached object. Room
 * opens the file and runs the needed migrations in version order the first time the database is
 * used. Each migration adds columns, creates or drops tables, or rebuilds a table by copying its
 * rows into a new table, dropping the old one and renaming the copy.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AbsenceDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AbsenceReasonDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ActivityDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AlbumDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentCategoryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentSubCategoryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildActivityDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDailyFormDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildSubscriptionDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildTrackingDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ClassDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ConfigDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ContactDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.CountryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DailyFormDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DailyMealDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DurationDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.EventDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.InvoiceDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MealDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MediaDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageChildDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageTemplateDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.NoteDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ParentMessageDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.RegulationDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.RequestDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ScheduleDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.SicknessDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.TrackingActionsDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.UserDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.VacationDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceReasonEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentCategoryEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentSubCategoryEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildSubscriptionEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildTrackingEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ClassEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.CountryEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyFormEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyMealEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DurationEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.EventEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.InvoiceEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MealEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.NoteEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ParentMessageEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RegulationEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.SicknessEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.TrackingActionEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.VacationEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.ChildAndActivityDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.MessageAndChildrenDao

/**
 * Room creates one table for each class in this list. After the last migration has run, it checks
 * the tables on disk against these classes and fails if they differ. Adding or changing an entity
 * therefore needs a version bump and a matching Migration that leaves the same columns, types,
 * nullability and keys. version must equal the highest target version of the migrations registered
 * in buildDatabase, which is 14 here. exportSchema makes Room's annotation processor write each
 * version's schema as JSON.
 */
@Database(entities = [ConfigEntity::class, UserEntity::class, ContactEntity::class
    , ChildEntity::class, ClassEntity::class, EventEntity::class, MessageEntity::class
    , MessageTemplateEntity::class, MessageChildEntity::class, RequestEntity::class, CountryEntity::class,
    DurationEntity::class, AlbumEntity::class, MediaEntity::class,
    ScheduleEntity::class, ActivityEntity::class, ActivityChildEntity::class
    ,ChildSubscriptionEntity::class, AbsenceEntity::class, VacationEntity::class
    , AssessmentEntity::class, AssessmentCategoryEntity::class
    , AssessmentSubCategoryEntity::class, InvoiceEntity::class, ChildDailyFormEntity::class
    , DailyFormEntity::class, SicknessEntity::class, MealEntity::class, DailyMealEntity::class,
    RegulationEntity::class, ChildTrackingEntity::class, AbsenceReasonEntity::class
    ,TrackingActionEntity::class, ParentMessageEntity::class, NoteEntity::class],
    version = 14, exportSchema = true)
/**
 * Room uses the conversion methods in Converters for entity fields and DAO parameters that SQLite
 * cannot store directly, across every table in this database.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the bodies of these abstract accessors. Each one returns a DAO bound to this
     * database instance, so all DAOs obtained from one AppDatabase share its connection and its
     * transactions.
     */
    abstract fun configDao() : ConfigDao
    abstract fun userDao() : UserDao
    abstract fun contactDao() : ContactDao
    abstract fun childDao() : ChildDao
    abstract fun classDao() : ClassDao
    abstract fun eventDao() : EventDao
    abstract fun messageDao() : MessageDao
    abstract fun messageTemplateDao() : MessageTemplateDao
    abstract fun messageChildDao() : MessageChildDao
    abstract fun requestDao() : RequestDao
    abstract fun countryDao() : CountryDao
    abstract fun durationDao() : DurationDao
    abstract fun albumDao() : AlbumDao
    abstract fun mediaDao() : MediaDao
    abstract fun scheduleDao() : ScheduleDao
    abstract fun activityDao() : ActivityDao
    abstract fun childActivityDao() : ChildActivityDao
    abstract fun childSubscriptionDao() : ChildSubscriptionDao
    abstract fun absenceDao() : AbsenceDao
    abstract fun vacationDao() : VacationDao
    abstract fun assessmentDao() : AssessmentDao
    abstract fun assessmentCateogryDao() : AssessmentCategoryDao
    abstract fun assessmentSubCategoryDao() : AssessmentSubCategoryDao
    abstract fun invoiceDao() : InvoiceDao
    abstract fun childDailyFormDao() : ChildDailyFormDao
    abstract fun dailyFormDao() : DailyFormDao
    abstract fun sicknessDao() : SicknessDao
    abstract fun mealDao() : MealDao
    abstract fun dailyMealDao() : DailyMealDao
    abstract fun regulationDao() : RegulationDao
    abstract fun childTrackingDao() : ChildTrackingDao
    abstract fun absenceReasonDao() : AbsenceReasonDao
    abstract fun trackingActionsDao() : TrackingActionsDao
    abstract fun parentMessageDao() : ParentMessageDao
    abstract fun noteDao() : NoteDao
    /**
     * These two accessors return DAOs declared in the Relations package, not in DAOs, but Room
     * generates them in the same way as the accessors above.
     */
    abstract fun childAndActivityDao() : ChildAndActivityDao
    abstract fun messageAndChildrenDao() : MessageAndChildrenDao

    /**
     * The companion holds the shared instance and the migrations, so the database can be reached
     * as AppDatabase(context) without a separate factory class.
     */
    companion object {
//      Singleton prevent multiple
//      instances of database opening at the
//      same time.
        @Volatile private var instance : AppDatabase? = null;
        /**
         * A private lock object rather than the companion itself, so code outside this class
         * cannot synchronize on the same monitor and block the build.
         */
        private val LOCK = Any()

        /**
         * This is double-checked locking. The first check of instance runs without the lock, so
         * calls after the first build return at once. Only threads that find null enter
         * synchronized, and the second check inside it makes sure just one of them builds the
         * database. For example, if two threads call at the same moment on a fresh start, both see
         * null, one builds and stores the instance, and the other then finds it set inside the
         * lock. Only the context passed on the building call is used; later contexts are ignored.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK){
            instance ?: buildDatabase(context)
                .also{
                    // The write happens inside the lock and goes to a @Volatile field, so a thread
                    // taking the lock-free path in invoke sees the fully built instance.
                    instance = it
                }
        }
        /**
         * The file name fixes where the data lives. A different name would make Room open a new,
         * empty database file instead of migrating the existing one. build() does not open the
         * file; opening and migrating happen on first access to the database.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context, AppDatabase::class.java,
            "dayCareParent.db")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
                MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10
                , MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14)
            .build()

        /**
         * Version 2 only adds three new tables; no existing rows are touched.
         */
        private val MIGRATION_1_2 = object:Migration(1,2){
            // CREATE TABLE IF NOT EXISTS leaves a table alone if it already exists, so a file that
            // already contains one of these tables keeps it, and Room's schema check then decides
            // whether its columns are acceptable.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create meal
                database.execSQL("CREATE TABLE IF NOT EXISTS `Meal` " +
                        "(`mealId` INTEGER NOT NULL, " +
                        "`mealName` TEXT NOT NULL, " +
                        "`localKey` TEXT, " +
                        "`creationDate` INTEGER, " +
                        "`modifyDate` INTEGER, " +
                        "`deleted` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`mealId`))")
                // Create dailymeal
                database.execSQL("CREATE TABLE IF NOT EXISTS `DailyMeal` " +
                        "(`dailyMealId` INTEGER NOT NULL, " +
                        "`mealId` INTEGER NOT NULL, " +
                        "`orderOfAppearance` INTEGER NOT NULL, " +
                        "`localKey` TEXT, " +
                        "`date` INTEGER NOT NULL, " +
                        "`creationDate` INTEGER, " +
                        "`modifyDate` INTEGER, " +
                        "`deleted` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`dailyMealId`))")
                // Create Regulation
                database.execSQL("CREATE TABLE IF NOT EXISTS `Regulation` " +
                        "(`regulationId` INTEGER NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "`orderOfAppearance` INTEGER NOT NULL, " +
                        "`deleted` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`regulationId`))")
            }
        }

        /**
         * Rebuilds Activity so that it matches the version-3 schema. Among other changes, the old
         * cancellationText column is renamed to cancelationText.
         */
        private val MIGRATION_2_3 = object : Migration(2,3){
            // SQLite's ALTER TABLE cannot rename or redefine a column on older platform versions.
            // The usual way around this is to create a new table, copy the rows, drop the old
            // table and rename the new one.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The order matters. Rows must be copied before Activity is dropped, and the
                // rename can only happen once the name Activity is free again.
                database.execSQL("BEGIN TRANSACTION;")
                //1. create new table
                database.execSQL("CREATE TABLE IF NOT EXISTS `ActivityNew` " +
                        "(`activityId` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`fee` REAL NOT NULL, " +
                        "`activityDate` INTEGER NOT NULL, " +
                        "`registrationDate` INTEGER, " +
                        "`description` TEXT NOT NULL, " +
                        "`departureDate` INTEGER, " +
                        "`arrivalDate` INTEGER, " +
                        "`equipment` TEXT, " +
                        "`childrenNeeded` INTEGER NOT NULL, " +
                        "`isCanceled` INTEGER NOT NULL, " +
                        "`cancelationText` TEXT, " +
                        "`activityType` TEXT NOT NULL, " +
                        "`activityTypeLink` TEXT, " +
                        "`childrenAttending` INTEGER NOT NULL, " +
                        "`activityDeleted` INTEGER NOT NULL, " +
                        "`activityModifyDate` INTEGER, " +
                        "`link` TEXT, " +
                        "`startDate` INTEGER, " +
                        "`endDate` INTEGER, " +
                        "`calendarId` INTEGER NOT NULL, " +
                        "`color` TEXT, " +
                        "`calendarName` TEXT, " +
                        "`calendarDescription` TEXT, " +
                        "`calendarModifyDate` TEXT, " +
                        "`calendarDeleted` INTEGER NOT NULL, " +
                        "`nurseryClosed` INTEGER NOT NULL, " +
                        "`inviteKids` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`activityId`))")

                //2. copy data from old table to new table
                database.execSQL("INSERT INTO ActivityNew(activityId,name,fee,activityDate,registrationDate, " +
                        "description, departureDate, arrivalDate, equipment, childrenNeeded, isCanceled, " +
                        "cancelationText, activityType, activityTypeLink, childrenAttending, activityDeleted, " +
                        "activityModifyDate, link, startDate, endDate, calendarId, color, calendarName, " +
                        "calendarDescription, calendarModifyDate, calendarDeleted, nurseryClosed, inviteKids) " +
                        "SELECT activityId,name,fee,activityDate,registrationDate, " +
                        "description, departureDate, arrivalDate, equipment, childrenNeeded, isCanceled, " +
                        "cancellationText, activityType, activityTypeLink, childrenAttending, activityDeleted, " +
                        "activityModifyDate, link, startDate, endDate, calendarId, color, calendarName, " +
                        "calendarDescription, calendarModifyDate, calendarDeleted, nurseryClosed, inviteKids " +
                        "FROM Activity;")
                //3. drop old table
                database.execSQL("DROP TABLE Activity;")
                //4. rename new table
                database.execSQL("ALTER TABLE 'ActivityNew' RENAME TO 'Activity';")
                // Ends the block opened at the start of this migration, so the create, copy, drop
                // and rename steps are applied together.
                database.execSQL("COMMIT;")
            }
        }

        /**
         * Drops four tables and recreates two of them with new layouts, so any rows they held at
         * version 3 are gone after this step. DROP TABLE is written without IF EXISTS, so each of
         * these tables must exist in the version-3 file or the statement fails.
         */
        private val MIGRATION_3_4 = object : Migration(3,4){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE FoodMenu")
                database.execSQL("DROP TABLE Pickup")
                database.execSQL("DROP TABLE Assessment")
                database.execSQL("DROP TABLE MessageTemplate")
                // SQLite only allows ADD COLUMN with NOT NULL when a non-null default is given.
                // Every existing Absence row gets reasonId 0.
                database.execSQL("ALTER TABLE Absence ADD COLUMN reasonId INT NOT NULL DEFAULT 0")
                // Existing DailyMeal rows receive the column default, because the column is NOT
                // NULL and SQLite needs a default value to fill them.
                database.execSQL("ALTER TABLE DailyMeal ADD COLUMN mealName TEXT NOT NULL DEFAULT ''")
                // MessageTemplate is recreated with parentMessageItemId as its primary key after
                // being dropped above, so it starts out empty.
                database.execSQL("CREATE TABLE IF NOT EXISTS `MessageTemplate` " +
                        "(`parentMessageItemId` INTEGER NOT NULL, " +
                        "`text` TEXT NOT NULL, " +
                        "`allowComments` INTEGER NOT NULL, " +
                        "`deleted` INTEGER NOT NULL, " +
                        "`timezone` TEXT NOT NULL, " +
                        "`validBefore` TEXT, " +
                        "`validAfter` TEXT, " +
                        "PRIMARY KEY(`parentMessageItemId`))")
                // Assessment is recreated with categoryColor as its single-column primary key.
                // SQLite therefore rejects a second row with the same categoryColor. This layout
                // is replaced again in version 10.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Assessment` " +
                        "(`categoryColor` TEXT NOT NULL, " +
                        "`categoryName` TEXT NOT NULL, " +
                        "`childEvaluationCommentDeleted` INTEGER NOT NULL, " +
                        "`childEvaluationCreationDate` INTEGER, " +
                        "`childEvaluationCriteriaId` INTEGER NOT NULL, " +
                        "`childEvaluationModifyDate` INTEGER, " +
                        "`childId` INTEGER NOT NULL, " +
                        "`commentDate` INTEGER, " +
                        "`comments` TEXT NOT NULL, " +
                        "`criteria` TEXT NOT NULL, " +
                        "`deleted` INTEGER NOT NULL, " +
                        "`editableByAdmin` INTEGER NOT NULL, " +
                        "`editableByParent` INTEGER NOT NULL, " +
                        "`editableByTeacher` INTEGER NOT NULL, " +
                        "`evaluationCommentCreationDate` INTEGER, " +
                        "`evaluationCommentDeleted` INTEGER NOT NULL, " +
                        "`evaluationCommentId` INTEGER NOT NULL, " +
                        "`evaluationCommentModifyDate` INTEGER, " +
                        "`evaluationCommentPeriodName` TEXT NOT NULL, " +
                        "`evaluationCriteriaId` INTEGER NOT NULL, " +
                        "`evaluationDate` INTEGER, " +
                        "`evaluationLocation` TEXT NOT NULL, " +
                        "`grade` TEXT NOT NULL, " +
                        "`gradeColor` TEXT NOT NULL, " +
                        "`guid` TEXT NOT NULL, " +
                        "`isPublic` INTEGER NOT NULL, " +
                        "`isPublicChildEvaluationComment` INTEGER NOT NULL, " +
                        "`link` TEXT, " +
                        "`localKeyChildEvaluationComment` TEXT, " +
                        "`localKeyEvaluationComment` TEXT, " +
                        "`modifyDate` INTEGER, " +
                        "`name` TEXT NOT NULL, " +
                        "`period` TEXT NOT NULL, " +
                        "`subCategoryName` TEXT NOT NULL, " +
                        "`text` TEXT NOT NULL, " +
                        "`visibleToAdmin` INTEGER NOT NULL, " +
                        "`visibleToParent` INTEGER NOT NULL, " +
                        "`visibleToTeacher` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`categoryColor`))")
                // ChildTracking at version 4 has a single non-null imageLink column. Version 9
                // later splits it into imageLinkIn and imageLinkOut.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ChildTracking` " +
                        "(`childTrackingId` INTEGER NOT NULL, " +
                        "`childId` INTEGER NOT NULL, " +
                        "`childName` TEXT NOT NULL, " +
                        "`contactId` INTEGER NOT NULL, " +
                        "`contactName` TEXT NOT NULL, " +
                        "`imageLink` TEXT NOT NULL, " +
                        "`actionTypeId` INTEGER NOT NULL, " +
                        "`actionType` TEXT NOT NULL, " +
                        "`deleted` INTEGER NOT NULL, " +
                        "`creationDate` INTEGER, " +
                        "`modifyDate` INTEGER, " +
                        "`date` INTEGER NOT NULL, " +
                        "`checkIn` INTEGER, " +
                        "`checkOut` INTEGER, " +
                        "`relationshipId` INTEGER NOT NULL, " +
                        "`relationShip` TEXT NOT NULL, " +
                        "PRIMARY KEY(`childTrackingId`))")
                // AbsenceReason and TrackingAction share the same two-column shape: an integer id
                // as the primary key plus a description.
                database.execSQL("CREATE TABLE IF NOT EXISTS `AbsenceReason` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `TrackingAction` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))")
            }
        }

        /**
         * Rebuilds Absence after version 4 added reasonId with type INT through ALTER TABLE. The
         * new table declares reasonId as INTEGER DEFAULT 0 NOT NULL and copies every other listed
         * column unchanged.
         */
        private val MIGRATION_4_5 = object : Migration(4,5){
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new table is filled from the old one before the old one is dropped. Swapping
                // the copy and drop steps would lose every absence row.
                database.execSQL("BEGIN TRANSACTION;")
                //1. Create new table
                database.execSQL("CREATE TABLE IF NOT EXISTS `AbsenceNew` (`childAbsenceId` INTEGER NOT NULL, `childId` INTEGER NOT NULL, `reasonId` INTEGER DEFAULT 0 NOT NULL, " +
                        "`reason` TEXT, `childAbsenceDate` INTEGER NOT NULL, `modifyDate` INTEGER, `deleted` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, PRIMARY KEY(`childAbsenceId`))")
                //2. copy data from old table to new table
                database.execSQL("INSERT INTO AbsenceNew(childAbsenceId,childId,reasonId,reason,childAbsenceDate, " +
                        "modifyDate, deleted, isPublic) " +
                        "SELECT childAbsenceId,childId,reasonId,reason,childAbsenceDate, " +
                        "modifyDate, deleted, isPublic " +
                        "FROM Absence;")
                //3. drop old table
                database.execSQL("DROP TABLE Absence;")
                //4. rename new table
                database.execSQL("ALTER TABLE 'AbsenceNew' RENAME TO 'Absence';")
                // Closes the block opened for the Absence rebuild.
                database.execSQL("COMMIT;")
            }
        }

        /**
         * Both columns are nullable with a null default, so existing User and Child rows get null
         * and no table rebuild is needed.
         */
        private val MIGRATION_5_6 = object: Migration(5,6){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE User ADD COLUMN localImage TEXT DEFAULT null")
                database.execSQL("ALTER TABLE Child ADD COLUMN localImage TEXT DEFAULT null")
            }
        }

        /**
         * The column is NOT NULL, so SQLite requires a default. Every user row that existed before
         * version 7 gets isEmailVerified 1.
         */
        private val MIGRATION_6_7 = object: Migration(6,7){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE User ADD COLUMN isEmailVerified INTEGER DEFAULT 1 NOT NULL")
            }
        }

        /**
         * Adds a link from Message to the new ParentMessage table. Existing messages get
         * parentMessageId 0 because the column is NOT NULL with that default.
         */
        private val MIGRATION_7_8 = object: Migration(7,8){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Message ADD COLUMN parentMessageId INTEGER DEFAULT 0 NOT NULL")
                // ParentMessage is created empty and keyed by parentMessageId. messageDate is the
                // only nullable non-text column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ParentMessage` (`parentMessageId` INTEGER NOT NULL, " +
                        "`conversationId` INTEGER NOT NULL, " +
                        "`contactId` INTEGER NOT NULL, " +
                        "`parentMessageItemId` INTEGER NOT NULL, " +
                        "`comments` TEXT, " +
                        "`text` TEXT NOT NULL, " +
                        "`isRead` INTEGER NOT NULL, " +
                        "`messageDate` INTEGER, `parentMessageItemDeleted` INTEGER NOT NULL," +
                        " PRIMARY KEY(`parentMessageId`))")
            }
        }

        /**
         * Rebuilds ChildTracking to replace the single imageLink column with imageLinkIn and
         * imageLinkOut. SQLite's ALTER TABLE cannot drop a column on older platform versions,
         * hence the copy.
         */
        private val MIGRATION_8_9 = object: Migration(8,9){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("BEGIN TRANSACTION;")
                // Both new image columns are nullable, which allows the copy below to fill them
                // with literal nulls.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ChildTrackingNew` " +
                        "(`childTrackingId` INTEGER NOT NULL, " +
                        "`childId` INTEGER NOT NULL, " +
                        "`childName` TEXT NOT NULL, " +
                        "`contactId` INTEGER NOT NULL, " +
                        "`contactName` TEXT NOT NULL, " +
                        "`imageLinkIn` TEXT DEFAULT null, " +
                        "`imageLinkOut` TEXT DEFAULT null, " +
                        "`actionTypeId` INTEGER NOT NULL, " +
                        "`actionType` TEXT NOT NULL, " +
                        "`deleted` INTEGER NOT NULL, " +
                        "`creationDate` INTEGER, " +
                        "`modifyDate` INTEGER, " +
                        "`date` INTEGER NOT NULL, " +
                        "`checkIn` INTEGER, " +
                        "`checkOut` INTEGER, " +
                        "`relationshipId` INTEGER NOT NULL, " +
                        "`relationShip` TEXT NOT NULL, " +
                        "PRIMARY KEY(`childTrackingId`))")

                //2. copy data from old table to new table
                database.execSQL("INSERT INTO ChildTrackingNew(childTrackingId,childId,childName,contactId,contactName, " +
                        "imageLinkIn, imageLinkOut, actionTypeId, actionType, deleted, creationDate, " +
                        "modifyDate,date,checkIn,checkOut,relationshipId, relationShip) " +
                        "SELECT childTrackingId,childId,childName,contactId,contactName, " +
                        "null, null, actionTypeId, actionType, deleted, creationDate, " +
                        "modifyDate,date,checkIn,checkOut,relationshipId, relationShip " +
                        "FROM ChildTracking;")
                //3. drop old table
                database.execSQL("DROP TABLE ChildTracking;")
                //4. rename new table
                database.execSQL("ALTER TABLE 'ChildTrackingNew' RENAME TO 'ChildTracking';")
                // Closes the block opened for the ChildTracking rebuild.
                database.execSQL("COMMIT;")
            }
        }

        /**
         * Splits the version-4 Assessment layout into two tables. Assessment now holds
         * per-criterion grades keyed by childEvaluationCriteriaId. The comment and
         * evaluation-comment columns move to a new Note table keyed by evaluationCommentId.
         */
        val MIGRATION_9_10 = object: Migration(9,10){
            override fun migrate(db: SupportSQLiteDatabase) {
                // The old Assessment table is dropped without copying, so assessment rows stored
                // at version 9 are not carried into either new table.
                db.execSQL("DROP TABLE Assessment;")
                // evaluationLocation is nullable here, while it was NOT NULL in the version-4
                // layout. The primary key is now childEvaluationCriteriaId instead of
                // categoryColor.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Assessment` (`childEvaluationCriteriaId` INTEGER NOT NULL, " +
                        "`categoryColor` TEXT NOT NULL, " +
                        "`categoryName` TEXT NOT NULL, " +
                        "`childId` INTEGER NOT NULL, " +
                        "`comments` TEXT NOT NULL, " +
                        "`criteria` TEXT NOT NULL, " +
                        "`deleted` INTEGER NOT NULL, " +
                        "`evaluationCriteriaId` INTEGER NOT NULL, " +
                        "`evaluationDate` INTEGER, " +
                        "`evaluationLocation` TEXT, " +
                        "`grade` TEXT NOT NULL, " +
                        "`gradeColor` TEXT NOT NULL, " +
                        "`guid` TEXT NOT NULL, " +
                        "`isPublic` INTEGER NOT NULL, " +
                        "`link` TEXT, " +
                        "`modifyDate` INTEGER, " +
                        "`period` TEXT NOT NULL, " +
                        "`subCategoryName` TEXT NOT NULL, " +
                        "PRIMARY KEY(`childEvaluationCriteriaId`))")
                // Note is created empty. Each row is identified by evaluationCommentId and tied to
                // a child through childId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (" +
                        "`evaluationCommentId` INTEGER NOT NULL, " +
                        "`text` TEXT NOT NULL, `commentDate` INTEGER, " +
                        "`childEvaluationCommentDeleted` INTEGER NOT NULL, " +
                        "`childEvaluationCreationDate` INTEGER, " +
                        "`childEvaluationModifyDate` INTEGER, " +
                        "`isPublicChildEvaluationComment` INTEGER NOT NULL, " +
                        "`localKeyChildEvaluationComment` TEXT, " +
                        "`name` TEXT NOT NULL, " +
                        "`visibleToAdmin` INTEGER NOT NULL, " +
                        "`visibleToParent` INTEGER NOT NULL, " +
                        "`visibleToTeacher` INTEGER NOT NULL, " +
                        "`editableByAdmin` INTEGER NOT NULL, " +
                        "`editableByParent` INTEGER NOT NULL, " +
                        "`editableByTeacher` INTEGER NOT NULL, " +
                        "`evaluationCommentDeleted` INTEGER NOT NULL, " +
                        "`evaluationCommentCreationDate` INTEGER, " +
                        "`evaluationCommentModifyDate` INTEGER, " +
                        "`localKeyEvaluationComment` TEXT, " +
                        "`evaluationCommentPeriodName` TEXT NOT NULL, " +
                        "`childId` INTEGER NOT NULL," +
                        " PRIMARY KEY(`evaluationCommentId`))")
            }

        }
        /**
         * A nullable column with a null default, so existing Contact rows get null without a
         * rebuild.
         */
        private val MIGRATION_10_11 = object: Migration(10,11){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Contact ADD COLUMN localImage TEXT DEFAULT null")
            }
        }

        /**
         * The three date columns have no default and no NOT NULL, so existing Schedule rows get
         * null in each. classScheduleDeleted is NOT NULL, so SQLite needs its default of 0 to fill
         * existing rows.
         */
        private val MIGRATION_11_12 = object: Migration(11,12){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Schedule ADD COLUMN scheduleStartDate INTEGER")
                database.execSQL("ALTER TABLE Schedule ADD COLUMN scheduleEndDate INTEGER")
                database.execSQL("ALTER TABLE Schedule ADD COLUMN scheduleDate INTEGER")
                database.execSQL("ALTER TABLE Schedule ADD COLUMN activityDetail TEXT DEFAULT null")
                database.execSQL("ALTER TABLE Schedule ADD COLUMN classScheduleDeleted INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * The same five nullable address columns are added to both User and Contact. Existing rows
         * in both tables get null, so the two tables keep matching address fields.
         */
        private val MIGRATION_12_13 = object: Migration(12,13){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE User ADD COLUMN homePostalCode TEXT DEFAULT null")
                database.execSQL("ALTER TABLE User ADD COLUMN homeStreetName TEXT DEFAULT null")
                database.execSQL("ALTER TABLE User ADD COLUMN homeHouseNumber TEXT DEFAULT null")
                database.execSQL("ALTER TABLE User ADD COLUMN countryCode TEXT DEFAULT null")
                database.execSQL("ALTER TABLE User ADD COLUMN homeAddress TEXT DEFAULT null")
                database.execSQL("ALTER TABLE Contact ADD COLUMN homePostalCode TEXT DEFAULT null")
                database.execSQL("ALTER TABLE Contact ADD COLUMN homeStreetName TEXT DEFAULT null")
                database.execSQL("ALTER TABLE Contact ADD COLUMN homeHouseNumber TEXT DEFAULT null")
                database.execSQL("ALTER TABLE Contact ADD COLUMN countryCode TEXT DEFAULT null")
                database.execSQL("ALTER TABLE Contact ADD COLUMN homeAddress TEXT DEFAULT null")
            }
        }

        /**
         * Rebuilds User and then Contact. Contact gains a foreign key from parentId to
         * User.contactId. SQLite cannot add a foreign key to an existing table, so Contact has to
         * be recreated.
         */
        private val MIGRATION_13_14 = object: Migration(13,14){
            override fun migrate(database: SupportSQLiteDatabase) {
                //1. Create new table
                database.execSQL("BEGIN TRANSACTION;")
                // The new User table declares the same columns that the earlier migrations added,
                // with isEmailVerified NOT NULL DEFAULT 1 and the address and localImage columns
                // nullable. Every column is copied by name, so no user data is dropped.
                database.execSQL("CREATE TABLE IF NOT EXISTS `UserNew` (`contactId` INTEGER NOT NULL, " +
                        "`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `relationship` TEXT NOT NULL, " +
                        "`phoneNumber` TEXT NOT NULL, `birthDay` INTEGER NOT NULL, `birthMonth` INTEGER NOT NULL, " +
                        "`birthYear` INTEGER NOT NULL, `gender` TEXT NOT NULL, `email` TEXT NOT NULL, " +
                        "`link` TEXT NOT NULL, `localImage` TEXT DEFAULT null, `isEmailVerified` INTEGER NOT NULL DEFAULT 1, " +
                        "`canRequestPin` INTEGER NOT NULL, `canRemovePin` INTEGER NOT NULL, `canEditProfile` INTEGER NOT NULL, " +
                        "`homePostalCode` TEXT DEFAULT null, `homeStreetName` TEXT DEFAULT null, `homeHouseNumber` TEXT DEFAULT null, " +
                        "`countryCode` TEXT DEFAULT null, `homeAddress` TEXT DEFAULT null, PRIMARY KEY(`contactId`))")
                //2. copy data from old table to new table
                database.execSQL("INSERT INTO UserNew(contactId, firstName, lastName, relationship, " +
                        "phoneNumber, birthDay, birthMonth, birthYear, gender, email, link, localImage, " +
                        "isEmailVerified, canRequestPin, canRemovePin, canEditProfile, homePostalCode, " +
                        "homeStreetName, homeHouseNumber, countryCode, homeAddress) " +
                        "SELECT contactId, firstName, lastName, relationship, " +
                        "phoneNumber, birthDay, birthMonth, birthYear, gender, email, link, localImage, " +
                        "isEmailVerified, canRequestPin, canRemovePin, canEditProfile, homePostalCode, " +
                        "homeStreetName, homeHouseNumber, countryCode, homeAddress " +
                        "FROM User;")
                //3. drop old table
                database.execSQL("DROP TABLE User;")
                //4. rename new table
                database.execSQL("ALTER TABLE 'UserNew' RENAME TO 'User';")
                // User must be fully rebuilt and renamed before ContactNew is created below, so
                // that the REFERENCES `User` clause points at the final User table.
                database.execSQL("COMMIT;")

                //Contact

                database.execSQL("BEGIN TRANSACTION;")
                // ON DELETE CASCADE means that, when SQLite foreign key enforcement is on,
                // deleting a User row also deletes every Contact row whose parentId equals that
                // user's contactId. ON UPDATE NO ACTION leaves Contact rows unchanged when a User
                // key changes.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ContactNew` (`contactId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, " +
                        "`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `relationship` TEXT NOT NULL, " +
                        "`phoneNumber` TEXT NOT NULL, `birthDay` INTEGER NOT NULL, `birthMonth` INTEGER NOT NULL, " +
                        "`birthYear` INTEGER NOT NULL, `gender` TEXT NOT NULL, `email` TEXT NOT NULL, " +
                        "`link` TEXT NOT NULL, `localImage` TEXT DEFAULT null, `canRequestPin` INTEGER NOT NULL, " +
                        "`canRemovePin` INTEGER NOT NULL, `canEditProfile` INTEGER NOT NULL, " +
                        "`homePostalCode` TEXT DEFAULT null, `homeStreetName` TEXT DEFAULT null, " +
                        "`homeHouseNumber` TEXT DEFAULT null, `countryCode` TEXT DEFAULT null, `homeAddress` TEXT DEFAULT null, " +
                        "PRIMARY KEY(`contactId`), FOREIGN KEY(`parentId`) REFERENCES `User`(`contactId`) ON UPDATE NO ACTION ON DELETE CASCADE )")

                //2. copy data from old table to new table
                database.execSQL("INSERT INTO ContactNew(contactId, parentId, firstName, lastName, relationship, " +
                        "phoneNumber, birthDay, birthMonth, birthYear, gender, email, link, localImage, " +
                        "canRequestPin, canRemovePin, canEditProfile, homePostalCode, " +
                        "homeStreetName, homeHouseNumber, countryCode, homeAddress) " +
                        "SELECT contactId, parentId, firstName, lastName, relationship, " +
                        "phoneNumber, birthDay, birthMonth, birthYear, gender, email, link, localImage, " +
                        "canRequestPin, canRemovePin, canEditProfile, homePostalCode, " +
                        "homeStreetName, homeHouseNumber, countryCode, homeAddress " +
                        "FROM Contact;")
                //3. drop old table
                database.execSQL("DROP TABLE Contact;")
                //4. rename new table
                database.execSQL("ALTER TABLE 'ContactNew' RENAME TO 'Contact';")
                // Closes the block opened for the Contact rebuild. This is the last step of the
                // chain, and afterwards Room checks the whole schema against the entity list.
                database.execSQL("COMMIT;")
            }
        }
    }
}

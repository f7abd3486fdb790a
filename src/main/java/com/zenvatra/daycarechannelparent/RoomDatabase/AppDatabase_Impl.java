package com.zenvatra.daycarechannelparent.RoomDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AbsenceDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AbsenceDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AbsenceReasonDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AbsenceReasonDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ActivityDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ActivityDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AlbumDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AlbumDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentCategoryDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentCategoryDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentSubCategoryDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentSubCategoryDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildActivityDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildActivityDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDailyFormDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDailyFormDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildSubscriptionDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildSubscriptionDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildTrackingDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildTrackingDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ClassDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ClassDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ConfigDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ConfigDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ContactDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ContactDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.CountryDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.CountryDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DailyFormDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DailyFormDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DailyMealDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DailyMealDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DurationDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DurationDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.EventDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.EventDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.InvoiceDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.InvoiceDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MealDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MealDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MediaDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MediaDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageChildDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageChildDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageTemplateDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageTemplateDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.NoteDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.NoteDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ParentMessageDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ParentMessageDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.RegulationDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.RegulationDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.RequestDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.RequestDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ScheduleDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ScheduleDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.SicknessDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.SicknessDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.TrackingActionsDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.TrackingActionsDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.UserDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.UserDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.VacationDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.VacationDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.ChildAndActivityDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.ChildAndActivityDao_Impl;
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.MessageAndChildrenDao;
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.MessageAndChildrenDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ConfigDao _configDao;

  private volatile UserDao _userDao;

  private volatile ContactDao _contactDao;

  private volatile ChildDao _childDao;

  private volatile ClassDao _classDao;

  private volatile EventDao _eventDao;

  private volatile MessageDao _messageDao;

  private volatile MessageTemplateDao _messageTemplateDao;

  private volatile MessageChildDao _messageChildDao;

  private volatile RequestDao _requestDao;

  private volatile CountryDao _countryDao;

  private volatile DurationDao _durationDao;

  private volatile AlbumDao _albumDao;

  private volatile MediaDao _mediaDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile ActivityDao _activityDao;

  private volatile ChildActivityDao _childActivityDao;

  private volatile ChildSubscriptionDao _childSubscriptionDao;

  private volatile AbsenceDao _absenceDao;

  private volatile VacationDao _vacationDao;

  private volatile AssessmentDao _assessmentDao;

  private volatile AssessmentCategoryDao _assessmentCategoryDao;

  private volatile AssessmentSubCategoryDao _assessmentSubCategoryDao;

  private volatile InvoiceDao _invoiceDao;

  private volatile ChildDailyFormDao _childDailyFormDao;

  private volatile DailyFormDao _dailyFormDao;

  private volatile SicknessDao _sicknessDao;

  private volatile MealDao _mealDao;

  private volatile DailyMealDao _dailyMealDao;

  private volatile RegulationDao _regulationDao;

  private volatile ChildTrackingDao _childTrackingDao;

  private volatile AbsenceReasonDao _absenceReasonDao;

  private volatile TrackingActionsDao _trackingActionsDao;

  private volatile ParentMessageDao _parentMessageDao;

  private volatile NoteDao _noteDao;

  private volatile ChildAndActivityDao _childAndActivityDao;

  private volatile MessageAndChildrenDao _messageAndChildrenDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `currency` TEXT NOT NULL, `accountingEnabled` INTEGER NOT NULL, `pickUpsEnabled` INTEGER NOT NULL, `messagesEnabled` INTEGER NOT NULL, `requestsEnabled` INTEGER NOT NULL, `eventsEnabled` INTEGER NOT NULL, `mediaEnabled` INTEGER NOT NULL, `agendaEnabled` INTEGER NOT NULL, `attendanceEnabled` INTEGER NOT NULL, `menuEnabled` INTEGER NOT NULL, `regulationsEnabled` INTEGER NOT NULL, `timetableEnabled` INTEGER NOT NULL, `assessmentsEnabled` INTEGER NOT NULL, `isRequestsRead` INTEGER NOT NULL, `isEventsRead` INTEGER NOT NULL, `isSicknesses` INTEGER NOT NULL, `isFoodMenuRead` INTEGER NOT NULL, `isMediaRead` INTEGER NOT NULL, `isAgendaRead` INTEGER NOT NULL, `isInvoicesRead` INTEGER NOT NULL, `isScheduleRead` INTEGER NOT NULL, `isAssessmentsRead` INTEGER NOT NULL, `isCalendarRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`contactId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `relationship` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `birthDay` INTEGER NOT NULL, `birthMonth` INTEGER NOT NULL, `birthYear` INTEGER NOT NULL, `gender` TEXT NOT NULL, `email` TEXT NOT NULL, `link` TEXT NOT NULL, `localImage` TEXT DEFAULT null, `isEmailVerified` INTEGER NOT NULL DEFAULT 1, `canRequestPin` INTEGER NOT NULL, `canRemovePin` INTEGER NOT NULL, `canEditProfile` INTEGER NOT NULL, `homePostalCode` TEXT DEFAULT null, `homeStreetName` TEXT DEFAULT null, `homeHouseNumber` TEXT DEFAULT null, `countryCode` TEXT DEFAULT null, `homeAddress` TEXT DEFAULT null, PRIMARY KEY(`contactId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`contactId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `relationship` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `birthDay` INTEGER NOT NULL, `birthMonth` INTEGER NOT NULL, `birthYear` INTEGER NOT NULL, `gender` TEXT NOT NULL, `email` TEXT NOT NULL, `link` TEXT NOT NULL, `localImage` TEXT DEFAULT null, `canRequestPin` INTEGER NOT NULL, `canRemovePin` INTEGER NOT NULL, `canEditProfile` INTEGER NOT NULL, `homePostalCode` TEXT DEFAULT null, `homeStreetName` TEXT DEFAULT null, `homeHouseNumber` TEXT DEFAULT null, `countryCode` TEXT DEFAULT null, `homeAddress` TEXT DEFAULT null, PRIMARY KEY(`contactId`), FOREIGN KEY(`parentId`) REFERENCES `User`(`contactId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Child` (`childId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `link` TEXT NOT NULL, `localImage` TEXT DEFAULT null, `status` TEXT NOT NULL, `gender` TEXT NOT NULL, `birthDay` INTEGER NOT NULL, `birthMonth` INTEGER NOT NULL, `birthYear` INTEGER NOT NULL, `classId` INTEGER NOT NULL, PRIMARY KEY(`childId`), FOREIGN KEY(`parentId`) REFERENCES `User`(`contactId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`classId`) REFERENCES `Class`(`classId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Class` (`classId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`classId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, `item` TEXT NOT NULL, `time` TEXT NOT NULL, `rating` REAL NOT NULL, `isUpcoming` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`textMessageId` INTEGER NOT NULL, `parentMessageId` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `messageDate` INTEGER NOT NULL, `modifyDate` INTEGER, `totalCount` INTEGER NOT NULL, `readCount` INTEGER NOT NULL, `childIds` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `isReceived` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`textMessageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageTemplate` (`parentMessageItemId` INTEGER NOT NULL, `text` TEXT NOT NULL, `allowComments` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `validBefore` TEXT, `validAfter` TEXT, PRIMARY KEY(`parentMessageItemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageChild` (`childDeviceTextMessageId` INTEGER NOT NULL, `textMessageId` INTEGER NOT NULL, `childId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `childMessageModifyDate` INTEGER, PRIMARY KEY(`childDeviceTextMessageId`, `childId`, `classId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Request` (`requestId` INTEGER NOT NULL, `requestItem` TEXT NOT NULL, `childId` INTEGER NOT NULL, `gender` TEXT NOT NULL, `childName` TEXT NOT NULL, `childLink` TEXT, `dueDate` INTEGER NOT NULL, `comments` TEXT, `lastReminder` INTEGER, `completionDate` INTEGER, `isCompleted` INTEGER NOT NULL, `requestItemLink` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `requestItemDeleted` INTEGER NOT NULL, `modifyDate` INTEGER, `isPublic` INTEGER NOT NULL, PRIMARY KEY(`requestId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryId` TEXT NOT NULL, `code` TEXT NOT NULL, `imageResource` INTEGER NOT NULL, `abbreviation` TEXT NOT NULL, `fullName` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Duration` (`durationId` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`durationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Album` (`albumId` INTEGER NOT NULL, `title` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `albumDate` INTEGER, `modifyDate` INTEGER, `childIds` TEXT NOT NULL, PRIMARY KEY(`albumId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Media` (`albumMediaId` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `link` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `mediaDate` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT, `modifyDate` INTEGER, `childIds` TEXT NOT NULL, PRIMARY KEY(`albumMediaId`), FOREIGN KEY(`albumId`) REFERENCES `Album`(`albumId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`classScheduleActivityId` INTEGER NOT NULL, `classScheduleId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `className` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `weekday` INTEGER NOT NULL, `creationDate` INTEGER, `modifyDate` INTEGER, `description` TEXT NOT NULL, `color` TEXT, `autoComplete` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `activityDetail` TEXT, `scheduleStartDate` INTEGER, `scheduleEndDate` INTEGER, `scheduleDate` INTEGER, `classScheduleDeleted` INTEGER NOT NULL, PRIMARY KEY(`classScheduleActivityId`, `classScheduleId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Activity` (`activityId` INTEGER NOT NULL, `name` TEXT NOT NULL, `fee` REAL NOT NULL, `activityDate` INTEGER NOT NULL, `registrationDate` INTEGER, `description` TEXT NOT NULL, `departureDate` INTEGER, `arrivalDate` INTEGER, `equipment` TEXT, `childrenNeeded` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL, `cancelationText` TEXT, `activityType` TEXT NOT NULL, `activityTypeLink` TEXT, `childrenAttending` INTEGER NOT NULL, `activityDeleted` INTEGER NOT NULL, `activityModifyDate` INTEGER, `link` TEXT, `startDate` INTEGER, `endDate` INTEGER, `calendarId` INTEGER NOT NULL, `color` TEXT, `calendarName` TEXT, `calendarDescription` TEXT, `calendarModifyDate` TEXT, `calendarDeleted` INTEGER NOT NULL, `nurseryClosed` INTEGER NOT NULL, `inviteKids` INTEGER NOT NULL, PRIMARY KEY(`activityId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityChild` (`activityId` INTEGER NOT NULL, `childId` INTEGER NOT NULL, `hasPaid` INTEGER NOT NULL, `status` TEXT NOT NULL, `rating` REAL NOT NULL, `childActivityDeleted` INTEGER NOT NULL, `modifyDate` INTEGER, `isPublic` INTEGER NOT NULL, PRIMARY KEY(`activityId`, `childId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`childSubscriptionId` INTEGER NOT NULL, `childId` INTEGER NOT NULL, `timeScheduleId` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `checkInTime` TEXT, `checkOutTime` TEXT, `numberOfDays` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `discountedPrice` TEXT, `discountTypeId` TEXT, `localKey` TEXT, `modifyDate` INTEGER, PRIMARY KEY(`childSubscriptionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Absence` (`childAbsenceId` INTEGER NOT NULL, `childId` INTEGER NOT NULL, `reasonId` INTEGER NOT NULL DEFAULT 0, `reason` TEXT, `childAbsenceDate` INTEGER NOT NULL, `modifyDate` INTEGER, `deleted` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, PRIMARY KEY(`childAbsenceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vacation` (`vacationId` INTEGER NOT NULL, `vacationDate` INTEGER NOT NULL, `reason` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`vacationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Assessment` (`childEvaluationCriteriaId` INTEGER NOT NULL, `categoryColor` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `childId` INTEGER NOT NULL, `comments` TEXT NOT NULL, `criteria` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `evaluationCriteriaId` INTEGER NOT NULL, `evaluationDate` INTEGER, `evaluationLocation` TEXT, `grade` TEXT NOT NULL, `gradeColor` TEXT NOT NULL, `guid` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `link` TEXT, `modifyDate` INTEGER, `period` TEXT NOT NULL, `subCategoryName` TEXT NOT NULL, PRIMARY KEY(`childEvaluationCriteriaId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssessmentCategory` (`categoryId` INTEGER NOT NULL, `orderOfAppearance` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` TEXT, `grade` TEXT, `description` TEXT, PRIMARY KEY(`categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssessmentSubCategory` (`subcategoryId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`subcategoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Invoice` (`invoiceId` INTEGER NOT NULL, `childId` INTEGER NOT NULL, `dueDate` INTEGER NOT NULL, `invoiceDate` INTEGER NOT NULL, `amount` REAL NOT NULL, `invoiceDetails` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`invoiceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildDailyForm` (`dailyFormAttributeChildId` INTEGER NOT NULL, `childId` INTEGER NOT NULL, `dailyFormId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `creationDate` INTEGER, `usersBodyModifyDate` INTEGER, `usersBody` TEXT, `value` TEXT NOT NULL, `dailyFormAtttibuteDeleted` INTEGER NOT NULL, `dailyFormDeleted` INTEGER NOT NULL, PRIMARY KEY(`dailyFormAttributeChildId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyForm` (`dailyFormId` INTEGER NOT NULL, `usersBody` TEXT, `agendaHTML` TEXT, `creationDate` INTEGER, `usersBodyModifyDate` INTEGER, `agendaHTMLModifyDate` INTEGER, `deleted` INTEGER NOT NULL, PRIMARY KEY(`dailyFormId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sickness` (`childSicknessId` INTEGER NOT NULL, `childId` INTEGER NOT NULL, `medicament` TEXT, `temperature` REAL NOT NULL, `observations` TEXT, `sicknessId` INTEGER NOT NULL, `sicknessName` TEXT, `sicknessDate` INTEGER, `checkupDate` INTEGER, `creationDate` INTEGER, `modifyDate` INTEGER, `deleted` INTEGER NOT NULL, PRIMARY KEY(`childSicknessId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Meal` (`mealId` INTEGER NOT NULL, `mealName` TEXT NOT NULL, `localKey` TEXT, `creationDate` INTEGER, `modifyDate` INTEGER, `deleted` INTEGER NOT NULL, PRIMARY KEY(`mealId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyMeal` (`dailyMealId` INTEGER NOT NULL, `mealId` INTEGER NOT NULL, `mealName` TEXT NOT NULL, `orderOfAppearance` INTEGER NOT NULL, `localKey` TEXT, `date` INTEGER NOT NULL, `creationDate` INTEGER, `modifyDate` INTEGER, `deleted` INTEGER NOT NULL, PRIMARY KEY(`dailyMealId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Regulation` (`regulationId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `orderOfAppearance` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`regulationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildTracking` (`childTrackingId` INTEGER NOT NULL, `childId` INTEGER NOT NULL, `childName` TEXT NOT NULL, `contactId` INTEGER NOT NULL, `contactName` TEXT NOT NULL, `imageLinkIn` TEXT DEFAULT null, `imageLinkOut` TEXT DEFAULT null, `actionTypeId` INTEGER NOT NULL, `actionType` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `creationDate` INTEGER, `modifyDate` INTEGER, `date` INTEGER NOT NULL, `checkIn` INTEGER, `checkOut` INTEGER, `relationshipId` INTEGER NOT NULL, `relationShip` TEXT NOT NULL, PRIMARY KEY(`childTrackingId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AbsenceReason` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackingAction` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParentMessage` (`parentMessageId` INTEGER NOT NULL, `conversationId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `parentMessageItemId` INTEGER NOT NULL, `comments` TEXT, `text` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `messageDate` INTEGER, `parentMessageItemDeleted` INTEGER NOT NULL, PRIMARY KEY(`parentMessageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`evaluationCommentId` INTEGER NOT NULL, `text` TEXT NOT NULL, `commentDate` INTEGER, `childEvaluationCommentDeleted` INTEGER NOT NULL, `childEvaluationCreationDate` INTEGER, `childEvaluationModifyDate` INTEGER, `isPublicChildEvaluationComment` INTEGER NOT NULL, `localKeyChildEvaluationComment` TEXT, `name` TEXT NOT NULL, `visibleToAdmin` INTEGER NOT NULL, `visibleToParent` INTEGER NOT NULL, `visibleToTeacher` INTEGER NOT NULL, `editableByAdmin` INTEGER NOT NULL, `editableByParent` INTEGER NOT NULL, `editableByTeacher` INTEGER NOT NULL, `evaluationCommentDeleted` INTEGER NOT NULL, `evaluationCommentCreationDate` INTEGER, `evaluationCommentModifyDate` INTEGER, `localKeyEvaluationComment` TEXT, `evaluationCommentPeriodName` TEXT NOT NULL, `childId` INTEGER NOT NULL, PRIMARY KEY(`evaluationCommentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f728e54dc4a6326fd11e332e38b243bc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Config`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        _db.execSQL("DROP TABLE IF EXISTS `Child`");
        _db.execSQL("DROP TABLE IF EXISTS `Class`");
        _db.execSQL("DROP TABLE IF EXISTS `Event`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageChild`");
        _db.execSQL("DROP TABLE IF EXISTS `Request`");
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `Duration`");
        _db.execSQL("DROP TABLE IF EXISTS `Album`");
        _db.execSQL("DROP TABLE IF EXISTS `Media`");
        _db.execSQL("DROP TABLE IF EXISTS `Schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `Activity`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityChild`");
        _db.execSQL("DROP TABLE IF EXISTS `Subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `Absence`");
        _db.execSQL("DROP TABLE IF EXISTS `Vacation`");
        _db.execSQL("DROP TABLE IF EXISTS `Assessment`");
        _db.execSQL("DROP TABLE IF EXISTS `AssessmentCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `AssessmentSubCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `Invoice`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildDailyForm`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyForm`");
        _db.execSQL("DROP TABLE IF EXISTS `Sickness`");
        _db.execSQL("DROP TABLE IF EXISTS `Meal`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyMeal`");
        _db.execSQL("DROP TABLE IF EXISTS `Regulation`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildTracking`");
        _db.execSQL("DROP TABLE IF EXISTS `AbsenceReason`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackingAction`");
        _db.execSQL("DROP TABLE IF EXISTS `ParentMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `Note`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(25);
        _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("accountingEnabled", new TableInfo.Column("accountingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("pickUpsEnabled", new TableInfo.Column("pickUpsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("messagesEnabled", new TableInfo.Column("messagesEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("requestsEnabled", new TableInfo.Column("requestsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("eventsEnabled", new TableInfo.Column("eventsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("mediaEnabled", new TableInfo.Column("mediaEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("agendaEnabled", new TableInfo.Column("agendaEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("attendanceEnabled", new TableInfo.Column("attendanceEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("menuEnabled", new TableInfo.Column("menuEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("regulationsEnabled", new TableInfo.Column("regulationsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("timetableEnabled", new TableInfo.Column("timetableEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("assessmentsEnabled", new TableInfo.Column("assessmentsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isRequestsRead", new TableInfo.Column("isRequestsRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isEventsRead", new TableInfo.Column("isEventsRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isSicknesses", new TableInfo.Column("isSicknesses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isFoodMenuRead", new TableInfo.Column("isFoodMenuRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isMediaRead", new TableInfo.Column("isMediaRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isAgendaRead", new TableInfo.Column("isAgendaRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isInvoicesRead", new TableInfo.Column("isInvoicesRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isScheduleRead", new TableInfo.Column("isScheduleRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isAssessmentsRead", new TableInfo.Column("isAssessmentsRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isCalendarRead", new TableInfo.Column("isCalendarRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "Config");
        if (! _infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "Config(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(21);
        _columnsUser.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("relationship", new TableInfo.Column("relationship", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthDay", new TableInfo.Column("birthDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthMonth", new TableInfo.Column("birthMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthYear", new TableInfo.Column("birthYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("localImage", new TableInfo.Column("localImage", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isEmailVerified", new TableInfo.Column("isEmailVerified", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("canRequestPin", new TableInfo.Column("canRequestPin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("canRemovePin", new TableInfo.Column("canRemovePin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("canEditProfile", new TableInfo.Column("canEditProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("homePostalCode", new TableInfo.Column("homePostalCode", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("homeStreetName", new TableInfo.Column("homeStreetName", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("homeHouseNumber", new TableInfo.Column("homeHouseNumber", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("homeAddress", new TableInfo.Column("homeAddress", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(21);
        _columnsContact.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("relationship", new TableInfo.Column("relationship", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("birthDay", new TableInfo.Column("birthDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("birthMonth", new TableInfo.Column("birthMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("birthYear", new TableInfo.Column("birthYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("localImage", new TableInfo.Column("localImage", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("canRequestPin", new TableInfo.Column("canRequestPin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("canRemovePin", new TableInfo.Column("canRemovePin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("canEditProfile", new TableInfo.Column("canEditProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("homePostalCode", new TableInfo.Column("homePostalCode", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("homeStreetName", new TableInfo.Column("homeStreetName", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("homeHouseNumber", new TableInfo.Column("homeHouseNumber", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("homeAddress", new TableInfo.Column("homeAddress", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContact.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION",Arrays.asList("parentId"), Arrays.asList("contactId")));
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (! _infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsChild = new HashMap<String, TableInfo.Column>(11);
        _columnsChild.put("childId", new TableInfo.Column("childId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("localImage", new TableInfo.Column("localImage", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("birthDay", new TableInfo.Column("birthDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("birthMonth", new TableInfo.Column("birthMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("birthYear", new TableInfo.Column("birthYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChild = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysChild.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION",Arrays.asList("parentId"), Arrays.asList("contactId")));
        _foreignKeysChild.add(new TableInfo.ForeignKey("Class", "CASCADE", "NO ACTION",Arrays.asList("classId"), Arrays.asList("classId")));
        final HashSet<TableInfo.Index> _indicesChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChild = new TableInfo("Child", _columnsChild, _foreignKeysChild, _indicesChild);
        final TableInfo _existingChild = TableInfo.read(_db, "Child");
        if (! _infoChild.equals(_existingChild)) {
          return new RoomOpenHelper.ValidationResult(false, "Child(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity).\n"
                  + " Expected:\n" + _infoChild + "\n"
                  + " Found:\n" + _existingChild);
        }
        final HashMap<String, TableInfo.Column> _columnsClass = new HashMap<String, TableInfo.Column>(2);
        _columnsClass.put("classId", new TableInfo.Column("classId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClass.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClass = new TableInfo("Class", _columnsClass, _foreignKeysClass, _indicesClass);
        final TableInfo _existingClass = TableInfo.read(_db, "Class");
        if (! _infoClass.equals(_existingClass)) {
          return new RoomOpenHelper.ValidationResult(false, "Class(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ClassEntity).\n"
                  + " Expected:\n" + _infoClass + "\n"
                  + " Found:\n" + _existingClass);
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(9);
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("isUpcoming", new TableInfo.Column("isUpcoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "Event");
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.EventEntity).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(12);
        _columnsMessage.put("textMessageId", new TableInfo.Column("textMessageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("parentMessageId", new TableInfo.Column("parentMessageId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageDate", new TableInfo.Column("messageDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("readCount", new TableInfo.Column("readCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("childIds", new TableInfo.Column("childIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isReceived", new TableInfo.Column("isReceived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageTemplate = new HashMap<String, TableInfo.Column>(6);
        _columnsMessageTemplate.put("parentMessageItemId", new TableInfo.Column("parentMessageItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("allowComments", new TableInfo.Column("allowComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("validBefore", new TableInfo.Column("validBefore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("validAfter", new TableInfo.Column("validAfter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageTemplate = new TableInfo("MessageTemplate", _columnsMessageTemplate, _foreignKeysMessageTemplate, _indicesMessageTemplate);
        final TableInfo _existingMessageTemplate = TableInfo.read(_db, "MessageTemplate");
        if (! _infoMessageTemplate.equals(_existingMessageTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageTemplate(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity).\n"
                  + " Expected:\n" + _infoMessageTemplate + "\n"
                  + " Found:\n" + _existingMessageTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageChild = new HashMap<String, TableInfo.Column>(6);
        _columnsMessageChild.put("childDeviceTextMessageId", new TableInfo.Column("childDeviceTextMessageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageChild.put("textMessageId", new TableInfo.Column("textMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageChild.put("childId", new TableInfo.Column("childId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageChild.put("classId", new TableInfo.Column("classId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageChild.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageChild.put("childMessageModifyDate", new TableInfo.Column("childMessageModifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageChild = new TableInfo("MessageChild", _columnsMessageChild, _foreignKeysMessageChild, _indicesMessageChild);
        final TableInfo _existingMessageChild = TableInfo.read(_db, "MessageChild");
        if (! _infoMessageChild.equals(_existingMessageChild)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageChild(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity).\n"
                  + " Expected:\n" + _infoMessageChild + "\n"
                  + " Found:\n" + _existingMessageChild);
        }
        final HashMap<String, TableInfo.Column> _columnsRequest = new HashMap<String, TableInfo.Column>(16);
        _columnsRequest.put("requestId", new TableInfo.Column("requestId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestItem", new TableInfo.Column("requestItem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("childId", new TableInfo.Column("childId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("childName", new TableInfo.Column("childName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("childLink", new TableInfo.Column("childLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("lastReminder", new TableInfo.Column("lastReminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("completionDate", new TableInfo.Column("completionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestItemLink", new TableInfo.Column("requestItemLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestItemDeleted", new TableInfo.Column("requestItemDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequest = new TableInfo("Request", _columnsRequest, _foreignKeysRequest, _indicesRequest);
        final TableInfo _existingRequest = TableInfo.read(_db, "Request");
        if (! _infoRequest.equals(_existingRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "Request(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity).\n"
                  + " Expected:\n" + _infoRequest + "\n"
                  + " Found:\n" + _existingRequest);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(6);
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("imageResource", new TableInfo.Column("imageResource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.CountryEntity).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsDuration = new HashMap<String, TableInfo.Column>(2);
        _columnsDuration.put("durationId", new TableInfo.Column("durationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuration.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDuration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDuration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDuration = new TableInfo("Duration", _columnsDuration, _foreignKeysDuration, _indicesDuration);
        final TableInfo _existingDuration = TableInfo.read(_db, "Duration");
        if (! _infoDuration.equals(_existingDuration)) {
          return new RoomOpenHelper.ValidationResult(false, "Duration(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DurationEntity).\n"
                  + " Expected:\n" + _infoDuration + "\n"
                  + " Found:\n" + _existingDuration);
        }
        final HashMap<String, TableInfo.Column> _columnsAlbum = new HashMap<String, TableInfo.Column>(6);
        _columnsAlbum.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("albumDate", new TableInfo.Column("albumDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("childIds", new TableInfo.Column("childIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbum = new TableInfo("Album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        final TableInfo _existingAlbum = TableInfo.read(_db, "Album");
        if (! _infoAlbum.equals(_existingAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "Album(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity).\n"
                  + " Expected:\n" + _infoAlbum + "\n"
                  + " Found:\n" + _existingAlbum);
        }
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(11);
        _columnsMedia.put("albumMediaId", new TableInfo.Column("albumMediaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mediaDate", new TableInfo.Column("mediaDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("childIds", new TableInfo.Column("childIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMedia.add(new TableInfo.ForeignKey("Album", "CASCADE", "NO ACTION",Arrays.asList("albumId"), Arrays.asList("albumId")));
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("Media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(_db, "Media");
        if (! _infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "Media(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(18);
        _columnsSchedule.put("classScheduleActivityId", new TableInfo.Column("classScheduleActivityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("classScheduleId", new TableInfo.Column("classScheduleId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("weekday", new TableInfo.Column("weekday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("autoComplete", new TableInfo.Column("autoComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("activityDetail", new TableInfo.Column("activityDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleStartDate", new TableInfo.Column("scheduleStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleEndDate", new TableInfo.Column("scheduleEndDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleDate", new TableInfo.Column("scheduleDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("classScheduleDeleted", new TableInfo.Column("classScheduleDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedule = new TableInfo("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final TableInfo _existingSchedule = TableInfo.read(_db, "Schedule");
        if (! _infoSchedule.equals(_existingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "Schedule(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(28);
        _columnsActivity.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("fee", new TableInfo.Column("fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("activityDate", new TableInfo.Column("activityDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("registrationDate", new TableInfo.Column("registrationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("departureDate", new TableInfo.Column("departureDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("arrivalDate", new TableInfo.Column("arrivalDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("childrenNeeded", new TableInfo.Column("childrenNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("cancelationText", new TableInfo.Column("cancelationText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("activityType", new TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("activityTypeLink", new TableInfo.Column("activityTypeLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("childrenAttending", new TableInfo.Column("childrenAttending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("activityDeleted", new TableInfo.Column("activityDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("activityModifyDate", new TableInfo.Column("activityModifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("calendarId", new TableInfo.Column("calendarId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("calendarName", new TableInfo.Column("calendarName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("calendarDescription", new TableInfo.Column("calendarDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("calendarModifyDate", new TableInfo.Column("calendarModifyDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("calendarDeleted", new TableInfo.Column("calendarDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("nurseryClosed", new TableInfo.Column("nurseryClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("inviteKids", new TableInfo.Column("inviteKids", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivity = new TableInfo("Activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(_db, "Activity");
        if (! _infoActivity.equals(_existingActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "Activity(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsActivityChild = new HashMap<String, TableInfo.Column>(8);
        _columnsActivityChild.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityChild.put("childId", new TableInfo.Column("childId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityChild.put("hasPaid", new TableInfo.Column("hasPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityChild.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityChild.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityChild.put("childActivityDeleted", new TableInfo.Column("childActivityDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityChild.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityChild.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityChild = new TableInfo("ActivityChild", _columnsActivityChild, _foreignKeysActivityChild, _indicesActivityChild);
        final TableInfo _existingActivityChild = TableInfo.read(_db, "ActivityChild");
        if (! _infoActivityChild.equals(_existingActivityChild)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityChild(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity).\n"
                  + " Expected:\n" + _infoActivityChild + "\n"
                  + " Found:\n" + _existingActivityChild);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(20);
        _columnsSubscription.put("childSubscriptionId", new TableInfo.Column("childSubscriptionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("childId", new TableInfo.Column("childId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("timeScheduleId", new TableInfo.Column("timeScheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("monday", new TableInfo.Column("monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("thursday", new TableInfo.Column("thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("friday", new TableInfo.Column("friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("sunday", new TableInfo.Column("sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("checkInTime", new TableInfo.Column("checkInTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("checkOutTime", new TableInfo.Column("checkOutTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("numberOfDays", new TableInfo.Column("numberOfDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("discountedPrice", new TableInfo.Column("discountedPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("discountTypeId", new TableInfo.Column("discountTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("localKey", new TableInfo.Column("localKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscription = new TableInfo("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final TableInfo _existingSubscription = TableInfo.read(_db, "Subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "Subscription(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildSubscriptionEntity).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        final HashMap<String, TableInfo.Column> _columnsAbsence = new HashMap<String, TableInfo.Column>(8);
        _columnsAbsence.put("childAbsenceId", new TableInfo.Column("childAbsenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbsence.put("childId", new TableInfo.Column("childId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbsence.put("reasonId", new TableInfo.Column("reasonId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAbsence.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbsence.put("childAbsenceDate", new TableInfo.Column("childAbsenceDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbsence.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbsence.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbsence.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAbsence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAbsence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbsence = new TableInfo("Absence", _columnsAbsence, _foreignKeysAbsence, _indicesAbsence);
        final TableInfo _existingAbsence = TableInfo.read(_db, "Absence");
        if (! _infoAbsence.equals(_existingAbsence)) {
          return new RoomOpenHelper.ValidationResult(false, "Absence(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceEntity).\n"
                  + " Expected:\n" + _infoAbsence + "\n"
                  + " Found:\n" + _existingAbsence);
        }
        final HashMap<String, TableInfo.Column> _columnsVacation = new HashMap<String, TableInfo.Column>(4);
        _columnsVacation.put("vacationId", new TableInfo.Column("vacationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacation.put("vacationDate", new TableInfo.Column("vacationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacation.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacation.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVacation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVacation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVacation = new TableInfo("Vacation", _columnsVacation, _foreignKeysVacation, _indicesVacation);
        final TableInfo _existingVacation = TableInfo.read(_db, "Vacation");
        if (! _infoVacation.equals(_existingVacation)) {
          return new RoomOpenHelper.ValidationResult(false, "Vacation(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.VacationEntity).\n"
                  + " Expected:\n" + _infoVacation + "\n"
                  + " Found:\n" + _existingVacation);
        }
        final HashMap<String, TableInfo.Column> _columnsAssessment = new HashMap<String, TableInfo.Column>(18);
        _columnsAssessment.put("childEvaluationCriteriaId", new TableInfo.Column("childEvaluationCriteriaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("categoryColor", new TableInfo.Column("categoryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("childId", new TableInfo.Column("childId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("criteria", new TableInfo.Column("criteria", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("evaluationCriteriaId", new TableInfo.Column("evaluationCriteriaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("evaluationDate", new TableInfo.Column("evaluationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("evaluationLocation", new TableInfo.Column("evaluationLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("grade", new TableInfo.Column("grade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("gradeColor", new TableInfo.Column("gradeColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssessment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssessment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssessment = new TableInfo("Assessment", _columnsAssessment, _foreignKeysAssessment, _indicesAssessment);
        final TableInfo _existingAssessment = TableInfo.read(_db, "Assessment");
        if (! _infoAssessment.equals(_existingAssessment)) {
          return new RoomOpenHelper.ValidationResult(false, "Assessment(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentEntity).\n"
                  + " Expected:\n" + _infoAssessment + "\n"
                  + " Found:\n" + _existingAssessment);
        }
        final HashMap<String, TableInfo.Column> _columnsAssessmentCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsAssessmentCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentCategory.put("orderOfAppearance", new TableInfo.Column("orderOfAppearance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentCategory.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentCategory.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssessmentCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssessmentCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssessmentCategory = new TableInfo("AssessmentCategory", _columnsAssessmentCategory, _foreignKeysAssessmentCategory, _indicesAssessmentCategory);
        final TableInfo _existingAssessmentCategory = TableInfo.read(_db, "AssessmentCategory");
        if (! _infoAssessmentCategory.equals(_existingAssessmentCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "AssessmentCategory(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentCategoryEntity).\n"
                  + " Expected:\n" + _infoAssessmentCategory + "\n"
                  + " Found:\n" + _existingAssessmentCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsAssessmentSubCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsAssessmentSubCategory.put("subcategoryId", new TableInfo.Column("subcategoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentSubCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentSubCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssessmentSubCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssessmentSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssessmentSubCategory = new TableInfo("AssessmentSubCategory", _columnsAssessmentSubCategory, _foreignKeysAssessmentSubCategory, _indicesAssessmentSubCategory);
        final TableInfo _existingAssessmentSubCategory = TableInfo.read(_db, "AssessmentSubCategory");
        if (! _infoAssessmentSubCategory.equals(_existingAssessmentSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "AssessmentSubCategory(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentSubCategoryEntity).\n"
                  + " Expected:\n" + _infoAssessmentSubCategory + "\n"
                  + " Found:\n" + _existingAssessmentSubCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsInvoice = new HashMap<String, TableInfo.Column>(7);
        _columnsInvoice.put("invoiceId", new TableInfo.Column("invoiceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("childId", new TableInfo.Column("childId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoiceDate", new TableInfo.Column("invoiceDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoiceDetails", new TableInfo.Column("invoiceDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoice = new TableInfo("Invoice", _columnsInvoice, _foreignKeysInvoice, _indicesInvoice);
        final TableInfo _existingInvoice = TableInfo.read(_db, "Invoice");
        if (! _infoInvoice.equals(_existingInvoice)) {
          return new RoomOpenHelper.ValidationResult(false, "Invoice(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.InvoiceEntity).\n"
                  + " Expected:\n" + _infoInvoice + "\n"
                  + " Found:\n" + _existingInvoice);
        }
        final HashMap<String, TableInfo.Column> _columnsChildDailyForm = new HashMap<String, TableInfo.Column>(10);
        _columnsChildDailyForm.put("dailyFormAttributeChildId", new TableInfo.Column("dailyFormAttributeChildId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildDailyForm.put("childId", new TableInfo.Column("childId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildDailyForm.put("dailyFormId", new TableInfo.Column("dailyFormId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildDailyForm.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildDailyForm.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildDailyForm.put("usersBodyModifyDate", new TableInfo.Column("usersBodyModifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildDailyForm.put("usersBody", new TableInfo.Column("usersBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildDailyForm.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildDailyForm.put("dailyFormAtttibuteDeleted", new TableInfo.Column("dailyFormAtttibuteDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildDailyForm.put("dailyFormDeleted", new TableInfo.Column("dailyFormDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildDailyForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildDailyForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildDailyForm = new TableInfo("ChildDailyForm", _columnsChildDailyForm, _foreignKeysChildDailyForm, _indicesChildDailyForm);
        final TableInfo _existingChildDailyForm = TableInfo.read(_db, "ChildDailyForm");
        if (! _infoChildDailyForm.equals(_existingChildDailyForm)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildDailyForm(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity).\n"
                  + " Expected:\n" + _infoChildDailyForm + "\n"
                  + " Found:\n" + _existingChildDailyForm);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyForm = new HashMap<String, TableInfo.Column>(7);
        _columnsDailyForm.put("dailyFormId", new TableInfo.Column("dailyFormId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForm.put("usersBody", new TableInfo.Column("usersBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForm.put("agendaHTML", new TableInfo.Column("agendaHTML", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForm.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForm.put("usersBodyModifyDate", new TableInfo.Column("usersBodyModifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForm.put("agendaHTMLModifyDate", new TableInfo.Column("agendaHTMLModifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForm.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyForm = new TableInfo("DailyForm", _columnsDailyForm, _foreignKeysDailyForm, _indicesDailyForm);
        final TableInfo _existingDailyForm = TableInfo.read(_db, "DailyForm");
        if (! _infoDailyForm.equals(_existingDailyForm)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyForm(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyFormEntity).\n"
                  + " Expected:\n" + _infoDailyForm + "\n"
                  + " Found:\n" + _existingDailyForm);
        }
        final HashMap<String, TableInfo.Column> _columnsSickness = new HashMap<String, TableInfo.Column>(12);
        _columnsSickness.put("childSicknessId", new TableInfo.Column("childSicknessId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("childId", new TableInfo.Column("childId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("medicament", new TableInfo.Column("medicament", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("observations", new TableInfo.Column("observations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("sicknessId", new TableInfo.Column("sicknessId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("sicknessName", new TableInfo.Column("sicknessName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("sicknessDate", new TableInfo.Column("sicknessDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("checkupDate", new TableInfo.Column("checkupDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSickness.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSickness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSickness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSickness = new TableInfo("Sickness", _columnsSickness, _foreignKeysSickness, _indicesSickness);
        final TableInfo _existingSickness = TableInfo.read(_db, "Sickness");
        if (! _infoSickness.equals(_existingSickness)) {
          return new RoomOpenHelper.ValidationResult(false, "Sickness(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.SicknessEntity).\n"
                  + " Expected:\n" + _infoSickness + "\n"
                  + " Found:\n" + _existingSickness);
        }
        final HashMap<String, TableInfo.Column> _columnsMeal = new HashMap<String, TableInfo.Column>(6);
        _columnsMeal.put("mealId", new TableInfo.Column("mealId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("mealName", new TableInfo.Column("mealName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("localKey", new TableInfo.Column("localKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeal = new TableInfo("Meal", _columnsMeal, _foreignKeysMeal, _indicesMeal);
        final TableInfo _existingMeal = TableInfo.read(_db, "Meal");
        if (! _infoMeal.equals(_existingMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "Meal(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MealEntity).\n"
                  + " Expected:\n" + _infoMeal + "\n"
                  + " Found:\n" + _existingMeal);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyMeal = new HashMap<String, TableInfo.Column>(9);
        _columnsDailyMeal.put("dailyMealId", new TableInfo.Column("dailyMealId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMeal.put("mealId", new TableInfo.Column("mealId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMeal.put("mealName", new TableInfo.Column("mealName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMeal.put("orderOfAppearance", new TableInfo.Column("orderOfAppearance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMeal.put("localKey", new TableInfo.Column("localKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMeal.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMeal.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMeal.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMeal.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyMeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyMeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyMeal = new TableInfo("DailyMeal", _columnsDailyMeal, _foreignKeysDailyMeal, _indicesDailyMeal);
        final TableInfo _existingDailyMeal = TableInfo.read(_db, "DailyMeal");
        if (! _infoDailyMeal.equals(_existingDailyMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyMeal(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyMealEntity).\n"
                  + " Expected:\n" + _infoDailyMeal + "\n"
                  + " Found:\n" + _existingDailyMeal);
        }
        final HashMap<String, TableInfo.Column> _columnsRegulation = new HashMap<String, TableInfo.Column>(5);
        _columnsRegulation.put("regulationId", new TableInfo.Column("regulationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulation.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulation.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulation.put("orderOfAppearance", new TableInfo.Column("orderOfAppearance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulation.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegulation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegulation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegulation = new TableInfo("Regulation", _columnsRegulation, _foreignKeysRegulation, _indicesRegulation);
        final TableInfo _existingRegulation = TableInfo.read(_db, "Regulation");
        if (! _infoRegulation.equals(_existingRegulation)) {
          return new RoomOpenHelper.ValidationResult(false, "Regulation(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RegulationEntity).\n"
                  + " Expected:\n" + _infoRegulation + "\n"
                  + " Found:\n" + _existingRegulation);
        }
        final HashMap<String, TableInfo.Column> _columnsChildTracking = new HashMap<String, TableInfo.Column>(17);
        _columnsChildTracking.put("childTrackingId", new TableInfo.Column("childTrackingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("childId", new TableInfo.Column("childId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("childName", new TableInfo.Column("childName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("imageLinkIn", new TableInfo.Column("imageLinkIn", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("imageLinkOut", new TableInfo.Column("imageLinkOut", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("actionTypeId", new TableInfo.Column("actionTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("actionType", new TableInfo.Column("actionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("checkIn", new TableInfo.Column("checkIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("checkOut", new TableInfo.Column("checkOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("relationshipId", new TableInfo.Column("relationshipId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTracking.put("relationShip", new TableInfo.Column("relationShip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildTracking = new TableInfo("ChildTracking", _columnsChildTracking, _foreignKeysChildTracking, _indicesChildTracking);
        final TableInfo _existingChildTracking = TableInfo.read(_db, "ChildTracking");
        if (! _infoChildTracking.equals(_existingChildTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildTracking(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildTrackingEntity).\n"
                  + " Expected:\n" + _infoChildTracking + "\n"
                  + " Found:\n" + _existingChildTracking);
        }
        final HashMap<String, TableInfo.Column> _columnsAbsenceReason = new HashMap<String, TableInfo.Column>(2);
        _columnsAbsenceReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbsenceReason.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAbsenceReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAbsenceReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbsenceReason = new TableInfo("AbsenceReason", _columnsAbsenceReason, _foreignKeysAbsenceReason, _indicesAbsenceReason);
        final TableInfo _existingAbsenceReason = TableInfo.read(_db, "AbsenceReason");
        if (! _infoAbsenceReason.equals(_existingAbsenceReason)) {
          return new RoomOpenHelper.ValidationResult(false, "AbsenceReason(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceReasonEntity).\n"
                  + " Expected:\n" + _infoAbsenceReason + "\n"
                  + " Found:\n" + _existingAbsenceReason);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackingAction = new HashMap<String, TableInfo.Column>(2);
        _columnsTrackingAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingAction.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackingAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingAction = new TableInfo("TrackingAction", _columnsTrackingAction, _foreignKeysTrackingAction, _indicesTrackingAction);
        final TableInfo _existingTrackingAction = TableInfo.read(_db, "TrackingAction");
        if (! _infoTrackingAction.equals(_existingTrackingAction)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackingAction(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.TrackingActionEntity).\n"
                  + " Expected:\n" + _infoTrackingAction + "\n"
                  + " Found:\n" + _existingTrackingAction);
        }
        final HashMap<String, TableInfo.Column> _columnsParentMessage = new HashMap<String, TableInfo.Column>(9);
        _columnsParentMessage.put("parentMessageId", new TableInfo.Column("parentMessageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentMessage.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentMessage.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentMessage.put("parentMessageItemId", new TableInfo.Column("parentMessageItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentMessage.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentMessage.put("messageDate", new TableInfo.Column("messageDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentMessage.put("parentMessageItemDeleted", new TableInfo.Column("parentMessageItemDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentMessage = new TableInfo("ParentMessage", _columnsParentMessage, _foreignKeysParentMessage, _indicesParentMessage);
        final TableInfo _existingParentMessage = TableInfo.read(_db, "ParentMessage");
        if (! _infoParentMessage.equals(_existingParentMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ParentMessage(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ParentMessageEntity).\n"
                  + " Expected:\n" + _infoParentMessage + "\n"
                  + " Found:\n" + _existingParentMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(21);
        _columnsNote.put("evaluationCommentId", new TableInfo.Column("evaluationCommentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("commentDate", new TableInfo.Column("commentDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("childEvaluationCommentDeleted", new TableInfo.Column("childEvaluationCommentDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("childEvaluationCreationDate", new TableInfo.Column("childEvaluationCreationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("childEvaluationModifyDate", new TableInfo.Column("childEvaluationModifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("isPublicChildEvaluationComment", new TableInfo.Column("isPublicChildEvaluationComment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("localKeyChildEvaluationComment", new TableInfo.Column("localKeyChildEvaluationComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("visibleToAdmin", new TableInfo.Column("visibleToAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("visibleToParent", new TableInfo.Column("visibleToParent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("visibleToTeacher", new TableInfo.Column("visibleToTeacher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("editableByAdmin", new TableInfo.Column("editableByAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("editableByParent", new TableInfo.Column("editableByParent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("editableByTeacher", new TableInfo.Column("editableByTeacher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("evaluationCommentDeleted", new TableInfo.Column("evaluationCommentDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("evaluationCommentCreationDate", new TableInfo.Column("evaluationCommentCreationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("evaluationCommentModifyDate", new TableInfo.Column("evaluationCommentModifyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("localKeyEvaluationComment", new TableInfo.Column("localKeyEvaluationComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("evaluationCommentPeriodName", new TableInfo.Column("evaluationCommentPeriodName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("childId", new TableInfo.Column("childId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "Note");
        if (! _infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "Note(com.zenvatra.daycarechannelparent.RoomDatabase.Entities.NoteEntity).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f728e54dc4a6326fd11e332e38b243bc", "62ddf191d8ce11256ff22e38728aa51e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Config","User","Contact","Child","Class","Event","Message","MessageTemplate","MessageChild","Request","Country","Duration","Album","Media","Schedule","Activity","ActivityChild","Subscription","Absence","Vacation","Assessment","AssessmentCategory","AssessmentSubCategory","Invoice","ChildDailyForm","DailyForm","Sickness","Meal","DailyMeal","Regulation","ChildTracking","AbsenceReason","TrackingAction","ParentMessage","Note");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `Config`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `Child`");
      _db.execSQL("DELETE FROM `Class`");
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `MessageTemplate`");
      _db.execSQL("DELETE FROM `MessageChild`");
      _db.execSQL("DELETE FROM `Request`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `Duration`");
      _db.execSQL("DELETE FROM `Album`");
      _db.execSQL("DELETE FROM `Media`");
      _db.execSQL("DELETE FROM `Schedule`");
      _db.execSQL("DELETE FROM `Activity`");
      _db.execSQL("DELETE FROM `ActivityChild`");
      _db.execSQL("DELETE FROM `Subscription`");
      _db.execSQL("DELETE FROM `Absence`");
      _db.execSQL("DELETE FROM `Vacation`");
      _db.execSQL("DELETE FROM `Assessment`");
      _db.execSQL("DELETE FROM `AssessmentCategory`");
      _db.execSQL("DELETE FROM `AssessmentSubCategory`");
      _db.execSQL("DELETE FROM `Invoice`");
      _db.execSQL("DELETE FROM `ChildDailyForm`");
      _db.execSQL("DELETE FROM `DailyForm`");
      _db.execSQL("DELETE FROM `Sickness`");
      _db.execSQL("DELETE FROM `Meal`");
      _db.execSQL("DELETE FROM `DailyMeal`");
      _db.execSQL("DELETE FROM `Regulation`");
      _db.execSQL("DELETE FROM `ChildTracking`");
      _db.execSQL("DELETE FROM `AbsenceReason`");
      _db.execSQL("DELETE FROM `TrackingAction`");
      _db.execSQL("DELETE FROM `ParentMessage`");
      _db.execSQL("DELETE FROM `Note`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildDao.class, ChildDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassDao.class, ClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageTemplateDao.class, MessageTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageChildDao.class, MessageChildDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestDao.class, RequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DurationDao.class, DurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlbumDao.class, AlbumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildActivityDao.class, ChildActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildSubscriptionDao.class, ChildSubscriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbsenceDao.class, AbsenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VacationDao.class, VacationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssessmentDao.class, AssessmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssessmentCategoryDao.class, AssessmentCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssessmentSubCategoryDao.class, AssessmentSubCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildDailyFormDao.class, ChildDailyFormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyFormDao.class, DailyFormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SicknessDao.class, SicknessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MealDao.class, MealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyMealDao.class, DailyMealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegulationDao.class, RegulationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildTrackingDao.class, ChildTrackingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbsenceReasonDao.class, AbsenceReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackingActionsDao.class, TrackingActionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParentMessageDao.class, ParentMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildAndActivityDao.class, ChildAndActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageAndChildrenDao.class, MessageAndChildrenDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public ChildDao childDao() {
    if (_childDao != null) {
      return _childDao;
    } else {
      synchronized(this) {
        if(_childDao == null) {
          _childDao = new ChildDao_Impl(this);
        }
        return _childDao;
      }
    }
  }

  @Override
  public ClassDao classDao() {
    if (_classDao != null) {
      return _classDao;
    } else {
      synchronized(this) {
        if(_classDao == null) {
          _classDao = new ClassDao_Impl(this);
        }
        return _classDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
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

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public MessageTemplateDao messageTemplateDao() {
    if (_messageTemplateDao != null) {
      return _messageTemplateDao;
    } else {
      synchronized(this) {
        if(_messageTemplateDao == null) {
          _messageTemplateDao = new MessageTemplateDao_Impl(this);
        }
        return _messageTemplateDao;
      }
    }
  }

  @Override
  public MessageChildDao messageChildDao() {
    if (_messageChildDao != null) {
      return _messageChildDao;
    } else {
      synchronized(this) {
        if(_messageChildDao == null) {
          _messageChildDao = new MessageChildDao_Impl(this);
        }
        return _messageChildDao;
      }
    }
  }

  @Override
  public RequestDao requestDao() {
    if (_requestDao != null) {
      return _requestDao;
    } else {
      synchronized(this) {
        if(_requestDao == null) {
          _requestDao = new RequestDao_Impl(this);
        }
        return _requestDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public DurationDao durationDao() {
    if (_durationDao != null) {
      return _durationDao;
    } else {
      synchronized(this) {
        if(_durationDao == null) {
          _durationDao = new DurationDao_Impl(this);
        }
        return _durationDao;
      }
    }
  }

  @Override
  public AlbumDao albumDao() {
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  @Override
  public ScheduleDao scheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  @Override
  public ActivityDao activityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  @Override
  public ChildActivityDao childActivityDao() {
    if (_childActivityDao != null) {
      return _childActivityDao;
    } else {
      synchronized(this) {
        if(_childActivityDao == null) {
          _childActivityDao = new ChildActivityDao_Impl(this);
        }
        return _childActivityDao;
      }
    }
  }

  @Override
  public ChildSubscriptionDao childSubscriptionDao() {
    if (_childSubscriptionDao != null) {
      return _childSubscriptionDao;
    } else {
      synchronized(this) {
        if(_childSubscriptionDao == null) {
          _childSubscriptionDao = new ChildSubscriptionDao_Impl(this);
        }
        return _childSubscriptionDao;
      }
    }
  }

  @Override
  public AbsenceDao absenceDao() {
    if (_absenceDao != null) {
      return _absenceDao;
    } else {
      synchronized(this) {
        if(_absenceDao == null) {
          _absenceDao = new AbsenceDao_Impl(this);
        }
        return _absenceDao;
      }
    }
  }

  @Override
  public VacationDao vacationDao() {
    if (_vacationDao != null) {
      return _vacationDao;
    } else {
      synchronized(this) {
        if(_vacationDao == null) {
          _vacationDao = new VacationDao_Impl(this);
        }
        return _vacationDao;
      }
    }
  }

  @Override
  public AssessmentDao assessmentDao() {
    if (_assessmentDao != null) {
      return _assessmentDao;
    } else {
      synchronized(this) {
        if(_assessmentDao == null) {
          _assessmentDao = new AssessmentDao_Impl(this);
        }
        return _assessmentDao;
      }
    }
  }

  @Override
  public AssessmentCategoryDao assessmentCateogryDao() {
    if (_assessmentCategoryDao != null) {
      return _assessmentCategoryDao;
    } else {
      synchronized(this) {
        if(_assessmentCategoryDao == null) {
          _assessmentCategoryDao = new AssessmentCategoryDao_Impl(this);
        }
        return _assessmentCategoryDao;
      }
    }
  }

  @Override
  public AssessmentSubCategoryDao assessmentSubCategoryDao() {
    if (_assessmentSubCategoryDao != null) {
      return _assessmentSubCategoryDao;
    } else {
      synchronized(this) {
        if(_assessmentSubCategoryDao == null) {
          _assessmentSubCategoryDao = new AssessmentSubCategoryDao_Impl(this);
        }
        return _assessmentSubCategoryDao;
      }
    }
  }

  @Override
  public InvoiceDao invoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  @Override
  public ChildDailyFormDao childDailyFormDao() {
    if (_childDailyFormDao != null) {
      return _childDailyFormDao;
    } else {
      synchronized(this) {
        if(_childDailyFormDao == null) {
          _childDailyFormDao = new ChildDailyFormDao_Impl(this);
        }
        return _childDailyFormDao;
      }
    }
  }

  @Override
  public DailyFormDao dailyFormDao() {
    if (_dailyFormDao != null) {
      return _dailyFormDao;
    } else {
      synchronized(this) {
        if(_dailyFormDao == null) {
          _dailyFormDao = new DailyFormDao_Impl(this);
        }
        return _dailyFormDao;
      }
    }
  }

  @Override
  public SicknessDao sicknessDao() {
    if (_sicknessDao != null) {
      return _sicknessDao;
    } else {
      synchronized(this) {
        if(_sicknessDao == null) {
          _sicknessDao = new SicknessDao_Impl(this);
        }
        return _sicknessDao;
      }
    }
  }

  @Override
  public MealDao mealDao() {
    if (_mealDao != null) {
      return _mealDao;
    } else {
      synchronized(this) {
        if(_mealDao == null) {
          _mealDao = new MealDao_Impl(this);
        }
        return _mealDao;
      }
    }
  }

  @Override
  public DailyMealDao dailyMealDao() {
    if (_dailyMealDao != null) {
      return _dailyMealDao;
    } else {
      synchronized(this) {
        if(_dailyMealDao == null) {
          _dailyMealDao = new DailyMealDao_Impl(this);
        }
        return _dailyMealDao;
      }
    }
  }

  @Override
  public RegulationDao regulationDao() {
    if (_regulationDao != null) {
      return _regulationDao;
    } else {
      synchronized(this) {
        if(_regulationDao == null) {
          _regulationDao = new RegulationDao_Impl(this);
        }
        return _regulationDao;
      }
    }
  }

  @Override
  public ChildTrackingDao childTrackingDao() {
    if (_childTrackingDao != null) {
      return _childTrackingDao;
    } else {
      synchronized(this) {
        if(_childTrackingDao == null) {
          _childTrackingDao = new ChildTrackingDao_Impl(this);
        }
        return _childTrackingDao;
      }
    }
  }

  @Override
  public AbsenceReasonDao absenceReasonDao() {
    if (_absenceReasonDao != null) {
      return _absenceReasonDao;
    } else {
      synchronized(this) {
        if(_absenceReasonDao == null) {
          _absenceReasonDao = new AbsenceReasonDao_Impl(this);
        }
        return _absenceReasonDao;
      }
    }
  }

  @Override
  public TrackingActionsDao trackingActionsDao() {
    if (_trackingActionsDao != null) {
      return _trackingActionsDao;
    } else {
      synchronized(this) {
        if(_trackingActionsDao == null) {
          _trackingActionsDao = new TrackingActionsDao_Impl(this);
        }
        return _trackingActionsDao;
      }
    }
  }

  @Override
  public ParentMessageDao parentMessageDao() {
    if (_parentMessageDao != null) {
      return _parentMessageDao;
    } else {
      synchronized(this) {
        if(_parentMessageDao == null) {
          _parentMessageDao = new ParentMessageDao_Impl(this);
        }
        return _parentMessageDao;
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public ChildAndActivityDao childAndActivityDao() {
    if (_childAndActivityDao != null) {
      return _childAndActivityDao;
    } else {
      synchronized(this) {
        if(_childAndActivityDao == null) {
          _childAndActivityDao = new ChildAndActivityDao_Impl(this);
        }
        return _childAndActivityDao;
      }
    }
  }

  @Override
  public MessageAndChildrenDao messageAndChildrenDao() {
    if (_messageAndChildrenDao != null) {
      return _messageAndChildrenDao;
    } else {
      synchronized(this) {
        if(_messageAndChildrenDao == null) {
          _messageAndChildrenDao = new MessageAndChildrenDao_Impl(this);
        }
        return _messageAndChildrenDao;
      }
    }
  }
}

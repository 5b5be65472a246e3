/*
 * Manages events in the device calendar through the CalendarContract content provider.
 * addCalendarEvent first gets a calendar id from checkAndAddCalendarAccount, which reads the first
 * existing calendar and, only when none exists, inserts one as a sync adapter and reads again. It
 * then inserts the event and one reminder row per entry of previousTime. The other public methods
 * query, update or delete Events rows by id or by exact title, skipping rows flagged DELETED. No
 * state is kept between calls apart from the constant account fields.
 */
package app.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import java.util.TimeZone

object CalendarEventHelper {
    private const val ACCOUNT_TYPE = "com.android.overtime"
    private const val CALENDAR_NAME = "worryFreeOvertime"
    private const val ACCOUNT_NAME = "owner@calendar.example"
    private const val DISPLAY_NAME = "加班记"

    /**
     * Inserts a new calendar under this object's account and returns its row id parsed from the
     * returned URI, or -1 when the provider returns null. The URI carries CALLER_IS_SYNCADAPTER
     * plus the account name and type because calendar rows can be inserted only as a sync adapter
     * for a given account.
     */
    private fun addCalendarAccount(context: Context): Long {
        val tz = TimeZone.getDefault()
        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME)
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, -0xffff01)
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.CalendarEntity.CAL_ACCESS_OWNER)
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        var calendarUri = CalendarContract.Calendars.CONTENT_URI
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build()
        val result = context.contentResolver.insert(calendarUri, value)
        return if (null == result) -1 else ContentUris.parseId(result)
    }

    /**
     * Returns the first calendar id if one exists, otherwise creates a calendar and queries again,
     * so the id always comes from checkCalendarAccount, never from the insert. It returns -1 when
     * the insert fails or the second lookup still finds nothing.
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        var oldId = checkCalendarAccount(context)
        if (oldId >= 0) {
            return oldId
        } else {
            val addId = addCalendarAccount(context)
            return if (addId >= 0) {
                checkCalendarAccount(context)
            } else {
                -1
            }
        }
    }

    /**
     * Queries all calendars with no selection and returns the _ID of the first row the provider
     * lists, whatever its account. It returns -1 for a null cursor or zero rows, and use closes
     * the cursor on every path.
     */
    private fun checkCalendarAccount(context: Context): Int {
        val cursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)
                ?: return -1
        return cursor.use {
            val count = it.count
            if (count > 0) {
                it.moveToFirst()
                it.getInt(it.getColumnIndex(CalendarContract.Calendars._ID))
            } else {
                -1
            }
        }
    }

    // Returns the new event id, -100 when no calendar account is available, -200 when the event insert fails
    fun addCalendarEvent(context: Context, eventTitle: String, eventContents: String,
                         reminderAllDay: Boolean, reminderStarTime: Long, reminderEndTime: Long, previousTime: List<Int>): Long {
        // Any negative lookup result, such as -1 from a failed insert, is reported to the caller
        // as -100.
        val calId = checkAndAddCalendarAccount(context)
        if (calId < 0) {
            return -100
        }
        val event = ContentValues()
        event.put(CalendarContract.Events.TITLE, eventTitle)
        event.put(CalendarContract.Events.DESCRIPTION, eventContents)
        event.put(CalendarContract.Events.CALENDAR_ID, calId)
        event.put(CalendarContract.Events.DTSTART, reminderStarTime)
        event.put(CalendarContract.Events.DTEND, reminderEndTime)
        // ALL_DAY is written only when true; for false the column is left to the provider's
        // default.
        if (reminderAllDay) {
            event.put(CalendarContract.Events.ALL_DAY, true)
        }
        // HAS_ALARM is set to 1 even when previousTime is empty and no reminder rows follow.
        event.put(CalendarContract.Events.HAS_ALARM, 1)
        val tz = TimeZone.getDefault()
        event.put(CalendarContract.Events.EVENT_TIMEZONE, tz.id)
        var newEvent: Uri? = null
        // An exception from the insert is printed and then handled the same way as a null result,
        // giving -200.
        try {
            newEvent = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (null == newEvent) {
            return (-200).toLong()
        }
        // Each entry is a number of minutes before DTSTART; for example [10, 60] inserts two alert
        // reminders, one 10 and one 60 minutes ahead. An empty list adds none, duplicates add
        // duplicate rows, and reminder insert results are not checked.
        for (time in previousTime) {
            val reminders = ContentValues()
            reminders.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent))
            reminders.put(CalendarContract.Reminders.MINUTES, time)
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminders)
        }
        return ContentUris.parseId(newEvent)
    }

    fun deleteCalendarEvent(context: Context, id: Long) {
        // Negative ids, including the -100 and -200 codes from addCalendarEvent, are ignored, so a
        // failed add result can be passed in directly.
        if (id < 0) {
            return
        }
        try {
            val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)
            val rows = context.contentResolver.delete(deleteUri, null, null)
            if (rows == -1) {
                LogUtils.e("delete calendar event fail, rows:$rows,id:$id")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scans every non-deleted event in all calendars and returns false at the first non-empty
     * title that equals eventTitle exactly (case-sensitive). It returns true when nothing matches
     * or the query yields null. return@use leaves only the lambda, so the cursor still closes.
     */
    fun isEventTitleAbsent(context: Context, eventTitle: String): Boolean {
        val cursor = context.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, "(" + CalendarContract.Events.DELETED + " != 1)", null, null)
                ?: return true
        return cursor.use {
            val count = it.count
            if (count > 0) {
                it.moveToFirst()
                while (!it.isAfterLast) {
                    val title = it.getString(it.getColumnIndex(CalendarContract.Events.TITLE))
                    if (!TextUtils.isEmpty(title) && eventTitle == title) {
                        return@use false
                    }
                    it.moveToNext()
                }
            }
            true
        }
    }

    /**
     * Reports only whether the provider returned a cursor; the cursor is closed at once and no
     * rows are read.
     */
    fun isCalendarQueryable(context: Context): Boolean {
        val cursor = context.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, " (" + CalendarContract.Events.DELETED + " != 1)", null, null)
        cursor?.close()
        return cursor != null
    }

    /**
     * Deletes every non-deleted event whose title equals eventTitle exactly, issuing one delete
     * per match while still iterating the same cursor. A null cursor does nothing, and an empty
     * eventTitle matches nothing because empty titles are skipped.
     */
    fun deleteCalendarEventsByTitle(context: Context, eventTitle: String) {
        val cursor = context.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, "(" + CalendarContract.Events.DELETED + " != 1)", null, null)
        if (cursor != null) {
            cursor.use {
                val count = it.count
                if (count > 0) {
                    it.moveToFirst()
                    while (!it.isAfterLast) {
                        val title = it.getString(it.getColumnIndex(CalendarContract.Events.TITLE))
                        if (!TextUtils.isEmpty(title) && eventTitle == title) {
                            val id: Long = it.getLong(it.getColumnIndex(CalendarContract.Events._ID))
                            val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)
                            val rows = context.contentResolver.delete(deleteUri, null, null)
                            if (rows == -1) {
                                LogUtils.e("delete calendar event fail, rows:$rows,id:$id")
                            }
                        }
                        it.moveToNext()
                    }
                }
            }
        }
    }

    /**
     * Writes eventContents into the TITLE column of the event with eventID. No other column
     * changes, and the updated row count is not checked.
     */
    fun updateCalendarEvent(context: Context, eventContents: String, eventID: Long) {
        val event = ContentValues()
        event.put(CalendarContract.Events.TITLE, eventContents)
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID)
        context.contentResolver.update(uri, event, null, null)
    }
}

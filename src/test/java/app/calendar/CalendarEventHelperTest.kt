/*
 * Runs CalendarEventHelper's add, lookup and delete against a small in-memory calendar provider
 * registered under the CalendarContract authority. The provider keeps a row map per table, ignores
 * selections and projections, and answers every query with all the rows it holds. The assertions
 * therefore read back exactly what the helper inserted.
 */
package app.calendar

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarEventHelperTest {

    /** The system calendar provider as far as the helper uses it (Robolectric has none): rows per table, any selection. */
    class CalendarProviderStandIn : ContentProvider() {
        /**
         * Tables are keyed by the first path segment of the URI, so events, calendars and
         * reminders stay apart. Ids come from one counter shared by all the tables.
         */
        private val tables = HashMap<String, LinkedHashMap<Long, ContentValues>>()
        private var nextId = 1L

        private fun rows(uri: Uri) = tables.getOrPut(uri.pathSegments[0]) { LinkedHashMap() }

        override fun onCreate() = true

        /**
         * insert stores a copy of the values, so later changes to the caller's ContentValues do
         * not reach the table.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val id = nextId++
            rows(uri)[id] = ContentValues(values)
            // Query parameters are dropped and the id is appended, so the caller can read the new
            // id from the last path segment.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id)
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val rows = rows(uri)
            // The columns are _id plus every key seen in the table, so a row missing a key returns
            // null for that column.
            val columns = (listOf("_id") + rows.values.flatMap { it.keySet() }).distinct()
            return MatrixCursor(columns.toTypedArray()).apply {
                rows.forEach { (id, values) -> addRow(columns.map { if (it == "_id") id else values.get(it) }) }
            }
        }

        /**
         * Only the row whose id ends the URI is removed, and 1 or 0 is reported.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) =
            if (rows(uri).remove(ContentUris.parseId(uri)) != null) 1 else 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun addsAndDeletesAnEventInTheSystemCalendar() {
        // Registering under CalendarContract.AUTHORITY routes the app's content resolver calls to
        // this provider.
        Robolectric.buildContentProvider(CalendarProviderStandIn::class.java).create(CalendarContract.AUTHORITY)
        val context = RuntimeEnvironment.getApplication()
        val resolver = context.contentResolver

        // Start 1000 and end 2000 are epoch milliseconds. The returned value is the event's row
        // id, which is compared with the stored row below.
        val id = CalendarEventHelper.addCalendarEvent(context, "加班记", "赶项目", true, 1_000L, 2_000L, listOf(15))
        // With no calendar yet the app adds its own account's calendar and puts the event, with a 15-minute reminder, in it.
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("owner@calendar.example", it.getString(it.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME)))
            it.getLong(it.getColumnIndex(CalendarContract.Calendars._ID))
        }
        resolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // Id, calendar id and start are checked as one list, so a mismatch shows all three
            // values.
            assertEquals(listOf(id, calendarId, 1_000L), listOf(CalendarContract.Events._ID, CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.DTSTART).map { column -> it.getLong(it.getColumnIndex(column)) })
            assertEquals("赶项目", it.getString(it.getColumnIndex(CalendarContract.Events.DESCRIPTION)))
        }
        resolver.query(CalendarContract.Reminders.CONTENT_URI, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(id to 15L, it.getLong(it.getColumnIndex(CalendarContract.Reminders.EVENT_ID)) to
                it.getLong(it.getColumnIndex(CalendarContract.Reminders.MINUTES)))
        }
        assertFalse(CalendarEventHelper.isEventTitleAbsent(context, "加班记"))

        CalendarEventHelper.deleteCalendarEvent(context, id)
        // The provider ignores the title selection, so absence after the delete means the events
        // table is empty.
        assertTrue(CalendarEventHelper.isEventTitleAbsent(context, "加班记"))
    }
}

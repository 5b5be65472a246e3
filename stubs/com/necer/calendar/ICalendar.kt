// Stand-in for ncalendar's ICalendar (com.necer.ncalendar): the calendar a painter asks to redraw.
package com.necer.calendar

/**
 * ncalendar's ICalendar declares many more calls than this one.
 */
interface ICalendar {
    /** Redraws the calendar, e.g. after the painter's data changed. */
    fun notifyCalendar()
}

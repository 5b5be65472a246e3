// Stand-in for ncalendar's DateChangeBehavior (com.necer.ncalendar): why the checked date changed.
package com.necer.enumeration

enum class DateChangeBehavior {
    /** setInitializeDate */
    INITIALIZE,
    /** a tap on a day of the month shown */
    CLICK,
    /** a tap on a day of another month, which pages to it */
    CLICK_PAGE,
    /** toLastPager / toNextPager */
    PAGE,
    /** toToday */
    API,
}

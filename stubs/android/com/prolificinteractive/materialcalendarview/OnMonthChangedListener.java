// Stand-in for MaterialCalendarView 2.x's OnMonthChangedListener (not served at the 2.x API).
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    /** Called when the shown page changes; date is the page's first day. */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}

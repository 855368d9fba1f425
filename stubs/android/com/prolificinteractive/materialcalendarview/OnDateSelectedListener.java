// Stand-in for MaterialCalendarView 2.x's OnDateSelectedListener (not served at the 2.x API).
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {

    /** Called when the user selects or unselects a day (not for selections made in code). */
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}

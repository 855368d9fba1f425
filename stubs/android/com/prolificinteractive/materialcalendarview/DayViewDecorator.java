// Stand-in for MaterialCalendarView 2.x's DayViewDecorator (not served at the 2.x API): decides
// which days it decorates and decorates them through a DayViewFacade.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}

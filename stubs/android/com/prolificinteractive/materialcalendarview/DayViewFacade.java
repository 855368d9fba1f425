// Stand-in for MaterialCalendarView 2.x's DayViewFacade (not served at the 2.x API): what the
// decorators of one day ask for. Calls are applied in decorator order, so a later call wins.
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;

    DayViewFacade() {
    }

    /** A text span (e.g. StrikethroughSpan, a LineBackgroundSpan) set over the day's label. */
    public void addSpan(Object span) {
        spans.add(span);
    }

    /** Disabled days are shown dimmed and can't be clicked. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}

// Stand-in for Android-Week-View 5.0.x's WeekViewDisplayable (com.github.thellmund), not served at
// the 5.0 adapter API: an item that turns itself into a WeekViewEvent.
package com.alamkanak.weekview;

public interface WeekViewDisplayable<T> {

    WeekViewEvent<T> toWeekViewEvent();
}

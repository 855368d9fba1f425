// Stand-in for Android-Week-View 5.0.x's WeekViewEvent with its Builder and Style (not served at
// the 5.0 adapter API): one event of the day view, carrying the caller's data.
package com.alamkanak.weekview;

import java.util.Calendar;

public class WeekViewEvent<T> {

    long id;
    CharSequence title;
    Calendar startTime;
    Calendar endTime;
    boolean allDay;
    Style style = new Style();
    T data;

    private WeekViewEvent() {
    }

    public static class Builder<T> {

        private final WeekViewEvent<T> event = new WeekViewEvent<>();

        public Builder(T data) {
            event.data = data;
        }

        public Builder<T> setId(long id) {
            event.id = id;
            return this;
        }

        public Builder<T> setTitle(CharSequence title) {
            event.title = title;
            return this;
        }

        public Builder<T> setStartTime(Calendar startTime) {
            event.startTime = startTime;
            return this;
        }

        public Builder<T> setEndTime(Calendar endTime) {
            event.endTime = endTime;
            return this;
        }

        public Builder<T> setAllDay(boolean allDay) {
            event.allDay = allDay;
            return this;
        }

        public Builder<T> setStyle(Style style) {
            event.style = style;
            return this;
        }

        public WeekViewEvent<T> build() {
            if (event.startTime == null || event.endTime == null) {
                throw new IllegalStateException("An event needs a start and an end time");
            }
            return event;
        }
    }

    public static class Style {

        Integer backgroundColor;

        public static class Builder {

            private final Style style = new Style();

            public Builder setBackgroundColor(int color) {
                style.backgroundColor = color;
                return this;
            }

            public Style build() {
                return style;
            }
        }
    }
}

// Stand-in for Android-Week-View 5.0.x's WeekView and WeekView.SimpleAdapter (com.github.thellmund),
// not served at the 5.0 adapter API: a scrolling day built in code, one row per hour. Each
// submitted event is a clickable label in the row of its start hour (onEventClick); a click on a
// row elsewhere is a click on empty time at that hour of the shown day (onEmptyViewClick).
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WeekView extends ScrollView {

    private final LinearLayout hours;
    private SimpleAdapter<?> adapter;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hours = new LinearLayout(context);
        hours.setOrientation(LinearLayout.VERTICAL);
        addView(hours, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    public SimpleAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(SimpleAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.weekView = null;
        this.adapter = adapter;
        if (adapter != null) adapter.weekView = this;
        render();
    }

    void render() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::render);
            return;
        }
        hours.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int hour = 0; hour < 24; hour++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setMinimumHeight((int) (56 * density));
            TextView label = new TextView(getContext());
            label.setText(String.format(Locale.US, "%02d:00", hour));
            label.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
            row.addView(label);
            if (adapter != null) adapter.addEvents(row, hour);
            final int rowHour = hour;
            row.setOnClickListener(v -> {
                if (adapter == null) return;
                // The clicked time is always today's date in this stub, unlike the library, which
                // reports the date of the day column clicked.
                Calendar time = Calendar.getInstance();
                time.set(Calendar.HOUR_OF_DAY, rowHour);
                time.set(Calendar.MINUTE, 0);
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                adapter.onEmptyViewClick(time);
            });
            hours.addView(row, new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public static class SimpleAdapter<T> {

        WeekView weekView;
        private List<WeekViewEvent<T>> events = Collections.emptyList();

        public void submit(List<? extends WeekViewDisplayable<T>> items) {
            List<WeekViewEvent<T>> converted = new ArrayList<>();
            for (WeekViewDisplayable<T> item : items) converted.add(item.toWeekViewEvent());
            Collections.sort(converted, (a, b) -> a.startTime.compareTo(b.startTime));
            events = converted;
            if (weekView != null) weekView.render();
        }

        public void onEventClick(T data) {
        }

        public void onEmptyViewClick(Calendar time) {
        }

        void addEvents(LinearLayout row, int hour) {
            for (final WeekViewEvent<T> event : events) {
                // Only the start hour is matched, and the date and end time are ignored. An event
                // from any day shows in this one day, in its start row only, unlike the library,
                // which draws each event in its own day's column across its whole duration.
                if (event.startTime.get(Calendar.HOUR_OF_DAY) != hour) continue;
                TextView view = new TextView(row.getContext());
                view.setText(event.title);
                view.setGravity(Gravity.CENTER_VERTICAL);
                view.setTextColor(Color.WHITE);
                if (event.style.backgroundColor != null) {
                    view.setBackgroundColor(event.style.backgroundColor);
                }
                view.setOnClickListener(v -> onEventClick(event.data));
                row.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
    }
}

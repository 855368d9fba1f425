// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive:material-calendarview), which is
// not served at the 2.x API: a month (or week) of day cells built in code, with a top bar that
// pages, single or multiple selection, decorators and the date and month listeners.
// Layout attributes read (declare them in the app's attrs): app:mcv_calendarMode="week" shows one
// week; app:mcv_firstDayOfWeek (sunday to saturday) starts the weeks on that day, else the locale's.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    /**
     * The library also has SELECTION_MODE_RANGE; this stub has no range mode, and a click under
     * any mode other than none or single toggles the day as in multiple selection.
     */
    public static final int SELECTION_MODE_MULTIPLE = 2;

    private final boolean weekMode;
    private final int firstDayOfWeek;
    private final LinearLayout topBar;
    private final TextView title;
    private final LinearLayout days;
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private int selectionMode = SELECTION_MODE_SINGLE;
    private boolean pagingEnabled = true;
    private CalendarDay currentPage;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String mode = attribute(attrs, "mcv_calendarMode");
        weekMode = "week".equals(mode) || "1".equals(mode);
        firstDayOfWeek = firstDayOfWeek(attribute(attrs, "mcv_firstDayOfWeek"));

        topBar = new LinearLayout(context);
        TextView previous = arrow("<");
        previous.setOnClickListener(v -> page(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        TextView next = arrow(">");
        next.setOnClickListener(v -> page(1));
        topBar.addView(previous);
        topBar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(next);
        addView(topBar);

        LinearLayout weekDays = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[(firstDayOfWeek - 1 + i) % 7 + 1]);
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays);

        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);

        currentPage = pageOf(CalendarDay.today());
        render();
    }

    private static String attribute(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    /** Calendar.SUNDAY to Calendar.SATURDAY from the attribute's number or name. */
    private static int firstDayOfWeek(String value) {
        if (value == null) return Calendar.getInstance().getFirstDayOfWeek();
        if (value.matches("[1-7]")) return Integer.parseInt(value);
        String[] names = new DateFormatSymbols(Locale.US).getWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            if (names[day].equalsIgnoreCase(value)) return day;
        }
        return Calendar.getInstance().getFirstDayOfWeek();
    }

    private TextView arrow(String text) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        arrow.setPadding(pad, pad, pad, pad);
        return arrow;
    }

    /** The first day of the page (month or week) that holds day. */
    private CalendarDay pageOf(CalendarDay day) {
        Calendar calendar = day.toCalendar();
        if (weekMode) {
            while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
                calendar.add(Calendar.DATE, -1);
            }
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        return CalendarDay.from(calendar);
    }

    /**
     * Pages only through the arrow buttons here; the library also pages when the user swipes.
     */
    private void page(int direction) {
        if (!pagingEnabled) return;
        Calendar calendar = currentPage.toCalendar();
        if (weekMode) calendar.add(Calendar.DATE, 7 * direction);
        else calendar.add(Calendar.MONTH, direction);
        showPage(CalendarDay.from(calendar));
    }

    private void showPage(CalendarDay page) {
        if (page.equals(currentPage)) return;
        currentPage = page;
        render();
        if (monthListener != null) monthListener.onMonthChanged(this, currentPage);
    }

    private void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault())
                .format(currentPage.toCalendar().getTime()));
        days.removeAllViews();
        Calendar calendar = currentPage.toCalendar();
        int leading = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        int count = weekMode ? 7 : leading + calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (!weekMode) calendar.add(Calendar.DATE, -leading);
        LinearLayout row = null;
        for (int i = 0; i < (count + 6) / 7 * 7; i++, calendar.add(Calendar.DATE, 1)) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                days.addView(row);
            }
            boolean shown = weekMode || (i >= leading && i < count);
            View cell = shown ? dayCell(CalendarDay.from(calendar)) : new View(getContext());
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private CheckedTextView dayCell(final CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        SpannableString label = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        CheckedTextView cell = new CheckedTextView(getContext());
        cell.setText(label);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setContentDescription(String.format(Locale.US, "%04d-%02d-%02d",
                day.getYear(), day.getMonth(), day.getDay()));
        cell.setEnabled(!facade.daysDisabled);
        cell.setAlpha(facade.daysDisabled ? 0.4f : 1f);
        boolean selected = selectedDates.contains(day);
        cell.setChecked(selected);
        // The circle is always light grey here; the library draws it in the selection colour set
        // with setSelectionColor.
        if (selected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.LTGRAY);
            cell.setBackground(circle);
        }
        cell.setOnClickListener(v -> {
            if (v.isEnabled()) onDateClicked(day);
        });
        return cell;
    }

    private void onDateClicked(CalendarDay day) {
        if (selectionMode == SELECTION_MODE_NONE) return;
        boolean selected = selectionMode == SELECTION_MODE_SINGLE || !selectedDates.contains(day);
        if (selectionMode == SELECTION_MODE_SINGLE) selectedDates.clear();
        setDateSelected(day, selected);
        if (dateListener != null) dateListener.onDateSelected(this, day, selected);
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            selectedDates.clear();
        } else if (mode == SELECTION_MODE_SINGLE && selectedDates.size() > 1) {
            CalendarDay last = getSelectedDate();
            selectedDates.clear();
            selectedDates.add(last);
        }
        render();
    }

    /** The selected day (the last one picked in multiple mode), or null. */
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
    }

    /** Clears the selection, then selects date (when not null). Listeners aren't called. */
    public void setSelectedDate(CalendarDay date) {
        selectedDates.clear();
        if (date != null) selectedDates.add(date);
        render();
    }

    /** Selects or unselects date. Listeners aren't called. */
    public void setDateSelected(CalendarDay date, boolean selected) {
        if (date == null) return;
        if (selected) {
            if (!selectedDates.contains(date)) selectedDates.add(date);
        } else {
            selectedDates.remove(date);
        }
        render();
    }

    /** The first day of the shown page. */
    public CalendarDay getCurrentDate() {
        return currentPage;
    }

    /** Shows the page (month or week) that holds date. */
    public void setCurrentDate(CalendarDay date) {
        if (date != null) showPage(pageOf(date));
    }

    public boolean getTopbarVisible() {
        return topBar.getVisibility() == VISIBLE;
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    /** With paging off the user can't move to another page. */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }
}

package com.garvalix.academy.utils

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker

/**
 * A TimePickerDialog that opens at hourOfDay:minute and, once setMin is called, keeps the picked
 * time from going before that minimum: an earlier pick moves back up to it.
 */
class CustomTimePickerDialog(
    context: Context,
    themeResId: Int,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean,
    listener: (hour: Int, minute: Int) -> Unit
) : TimePickerDialog(
    context,
    themeResId,
    { _, hour, min -> listener(hour, min) },
    hourOfDay,
    minute,
    is24HourView
) {
    private var minHour = -1
    private var minMinute = -1

    fun setMin(hour: Int, minute: Int) {
        minHour = hour
        minMinute = minute
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        super.onTimeChanged(view, hourOfDay, minute)
        if (hourOfDay < minHour || (hourOfDay == minHour && minute < minMinute)) {
            updateTime(minHour, minMinute)
        }
    }
}

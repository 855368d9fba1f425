/*
 * Holds one day's reservation entry. The calendar day and its sessions are fixed, while the course
 * type, chosen session and notes are mutable and start as null.
 */
package com.garvalix.academy.ui.sessions.reserve

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garvalix.academy.InstructorFindSessionsQuery
import com.garvalix.academy.fragment.CourseType

data class ReserveSessionModel(
    val calendarDay: CalendarDay,
    val sessions: List<InstructorFindSessionsQuery.Session?>,
    var courseType: CourseType? = null,
    var selectedSession: InstructorFindSessionsQuery.Session? = null,
    var notes: String? = null
)

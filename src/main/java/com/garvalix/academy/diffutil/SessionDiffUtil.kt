/*
 * Lets a RecyclerView differ pair sessions by id and decide whether a paired row must be rebound
 * by comparing course type, currency, schedule, instructor, rate settings, student and note.
 */
package com.garvalix.academy.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.garvalix.academy.fragment.Session

class SessionDiffUtil : DiffUtil.ItemCallback<Session>() {
    override fun areItemsTheSame(oldItem: Session, newItem: Session): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Session, newItem: Session): Boolean {
        return oldItem.course_type.fragments.courseType.id == newItem.course_type.fragments.courseType.id
                && oldItem.currency_type.fragments.currency_type.id == newItem.currency_type.fragments.currency_type.id
                && oldItem.dateTime == newItem.dateTime
                && oldItem.time == newItem.time
                && oldItem.instructor.id == newItem.instructor.id
                && oldItem.rate_minutes_type.id == newItem.rate_minutes_type.id
                && oldItem.rate_salary == newItem.rate_salary
                && oldItem.student?.id == newItem.student?.id
                && oldItem.note == newItem.note


    }
}

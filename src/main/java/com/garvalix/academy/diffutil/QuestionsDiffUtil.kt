/*
 * Lets a RecyclerView differ pair sessions from the questions query by id and decide whether a
 * paired row must be redrawn.
 */
package com.garvalix.academy.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.garvalix.academy.SessionsWithQuestionsQuery

class QuestionsDiffUtil : DiffUtil.ItemCallback<SessionsWithQuestionsQuery.Data1>() {
    override fun areItemsTheSame(oldItem: SessionsWithQuestionsQuery.Data1, newItem: SessionsWithQuestionsQuery.Data1): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SessionsWithQuestionsQuery.Data1, newItem: SessionsWithQuestionsQuery.Data1): Boolean {
        return oldItem.course_type.fragments.courseType.id == newItem.course_type.fragments.courseType.id
                && oldItem.dateTime == newItem.dateTime
                && oldItem.time == newItem.time
                && oldItem.instructor.id == newItem.instructor.id
                && oldItem.student?.id == newItem.student?.id
                && oldItem.messages?.data?.size == newItem.messages?.data?.size
                && oldItem.count_un_seen_messages == newItem.count_un_seen_messages




    }
}

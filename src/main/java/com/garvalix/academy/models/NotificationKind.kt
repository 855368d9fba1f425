package com.garvalix.academy.models

/**
 * valueOf matches entry names exactly and ordinals follow declaration order, so renaming,
 * inserting or reordering entries changes lookups and ordinals.
 */
enum class NotificationKind {
//events for instructor
Instructor_createdButNotcompleted,
Instructor_sessionFiveMinutesBeforeRemaining, // before 5 minutes to the session time
Instructor_sessionOneHourBeforeRemaining, // before 1 hours to the session time
Instructor_sessionsNewBook,
Instructor_sessionReplaced,

Instructor_sessionCancel,
Instructor_createNewMessage,
Instructor_sessionsAcceptEdit,
Instructor_interacting,

    //events for student
Student_create,
Student_sessionFiveMinutesBeforeRemaining,       // before 5 minutes to the session time
Student_sessionOneHourBeforeRemaining,               //before 1 hours to the session time
Student_createNewMessage,
Student_sessionCancel,
Student_sessionsEditRequest,

SubInstructor_createdButNotcompleted,
}

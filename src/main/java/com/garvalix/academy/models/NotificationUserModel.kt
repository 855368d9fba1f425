package com.garvalix.academy.models

//badge counters
data class NotificationUserModel(
    val total_sessions_asked_un_seen:Int=0,
    val count_notifications_un_read:Int=0,
    val total_students_counter:Int=0,
    val total_earning_counter:Int=0,
    val total_profile_views_counter:Int=0,
    val count_this_week_study_hours:String="0",
    val count_this_week_session_schedule:Int=0,
    val count_this_week_session:Int=0,
)

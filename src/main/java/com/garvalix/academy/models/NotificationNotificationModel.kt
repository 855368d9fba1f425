/*
 * Pairs a notification kind given as a String with a number that defaults to 0.
 */
package com.garvalix.academy.models

data class NotificationNotificationModel(
    val kind: String,
    val kind_number: Int = 0,
)

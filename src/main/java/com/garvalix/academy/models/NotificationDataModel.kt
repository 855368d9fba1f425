/*
 * Carries session and message ids, each defaulting to 0, plus optional sender name and image URL.
 */
package com.garvalix.academy.models

data class NotificationDataModel(
    val session_id: Int = 0,
    val message_id: Int = 0,
    val sender_name: String?=null,
    val sender_image_url: String?=null,
)

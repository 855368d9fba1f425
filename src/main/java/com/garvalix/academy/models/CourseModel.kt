/*
 * A course as a numeric id with its name.
 */
package com.garvalix.academy.models

data class CourseModel(
    val id: Int,
    val name: String
)

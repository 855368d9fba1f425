package com.garvalix.academy.utils

import android.util.Patterns

/**
 * Field rules of the forms. Titles are the short free texts (names, address, city, a question's
 * title): 2 to 100 characters with at least one letter. Descriptions: 10 to 2000 characters.
 * Spaces around a title or description do not count toward its length. Passwords: at least 6
 * characters, the server's rule.
 */
object Validations {

    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isValidPassword(password: String?): Boolean =
        password != null && password.length >= 6

    fun isValidTitle(title: String?): Boolean =
        title != null && title.trim().length in 2..100 && title.any { it.isLetter() }

    fun isValidDescription(description: String?): Boolean =
        description != null && description.trim().length in 10..2000
}

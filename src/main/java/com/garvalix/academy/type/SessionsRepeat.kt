/*
 * Maps the repeat interval strings of the GraphQL schema to enum constants; all raw values except
 * UNKNOWN__ are lowercase.
 */
package com.garvalix.academy.type

import com.apollographql.apollo.api.EnumValue

enum class SessionsRepeat(
    override val rawValue: String
) : EnumValue {
    DAYLY("dayly"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "WEEKLY" in uppercase finds nothing and yields
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SessionsRepeat {
            for (value in values()) {
                if (value.rawValue == rawValue) {
                    return value
                }
            }
            return UNKNOWN__
        }
    }
}

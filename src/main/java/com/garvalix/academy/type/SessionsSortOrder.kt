/*
 * Maps the GraphQL sort direction strings ASC and DESC to enum constants.
 */
package com.garvalix.academy.type

import com.apollographql.apollo.api.EnumValue

enum class SessionsSortOrder(
    override val rawValue: String
) : EnumValue {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans the constants in declaration order; any other string, including lowercase "asc",
         * returns UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String): SessionsSortOrder {
            for (value in values()) {
                if (value.rawValue == rawValue) {
                    return value
                }
            }
            return UNKNOWN__
        }
    }
}

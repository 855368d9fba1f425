/*
 * Maps the account type strings used by the GraphQL schema to enum constants by exact rawValue
 * match.
 */
package com.garvalix.academy.type

import com.apollographql.apollo.api.EnumValue

enum class AccountType(
    override val rawValue: String
) : EnumValue {
    SAVINGS("SAVINGS"),
    CHECKING("CHECKING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): AccountType {
            for (value in values()) {
                if (value.rawValue == rawValue) {
                    return value
                }
            }
            // Reached when nothing matched exactly, so a lowercase "savings" yields UNKNOWN__
            // instead of throwing.
            return UNKNOWN__
        }
    }
}

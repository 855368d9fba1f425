package com.garvalix.academy.type

import com.apollographql.apollo.api.ScalarType

/**
 * Pairs each GraphQL scalar name with the class its values map to. DATE, DATETIME and TIME map to
 * java.util.Date; ID and the text scalars map to kotlin.String. UPLOAD maps to kotlin.Any, so its
 * values stay untyped.
 */
enum class CustomType : ScalarType {
    DATE {
        override fun typeName(): String = "Date"

        override fun className(): String = "java.util.Date"
    },

    DATETIME {
        override fun typeName(): String = "DateTime"

        override fun className(): String = "java.util.Date"
    },

    EMAIL {
        override fun typeName(): String = "Email"

        override fun className(): String = "kotlin.String"
    },

    ID {
        override fun typeName(): String = "ID"

        override fun className(): String = "kotlin.String"
    },

    NAME {
        override fun typeName(): String = "Name"

        override fun className(): String = "kotlin.String"
    },

    PASSWORD {
        override fun typeName(): String = "Password"

        override fun className(): String = "kotlin.String"
    },

    SHORTTEXT {
        override fun typeName(): String = "ShortText"

        override fun className(): String = "kotlin.String"
    },

    TEXT {
        override fun typeName(): String = "Text"

        override fun className(): String = "kotlin.String"
    },

    TIME {
        override fun typeName(): String = "Time"

        override fun className(): String = "java.util.Date"
    },

    TITLE {
        override fun typeName(): String = "Title"

        override fun className(): String = "kotlin.String"
    },

    UPLOAD {
        override fun typeName(): String = "Upload"

        override fun className(): String = "kotlin.Any"
    }
}

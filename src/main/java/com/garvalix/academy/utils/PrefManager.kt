package com.garvalix.academy.utils

import android.content.Context

/**
 * Keeps objects as Gson JSON in the app's "PrefManager" preferences.
 */
class PrefManager(context: Context) {

    private val preferences = context.getSharedPreferences("PrefManager", Context.MODE_PRIVATE)

    fun setObject(key: String, obj: Any) {
        preferences.edit().putString(key, Utilities.getJson(obj)).apply()
    }

    /**
     * Null when nothing is stored under key or the stored JSON does not parse as c.
     */
    fun getObject(key: String, c: Class<*>): Any? {
        return Utilities.getObjectFromJson(preferences.getString(key, null) ?: return null, c)
    }
}

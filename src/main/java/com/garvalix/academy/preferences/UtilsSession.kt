package com.garvalix.academy.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvalix.academy.AboutQuery
import com.garvalix.academy.RateMinutesTypeQuery
import com.garvalix.academy.fragment.Country
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.fragment.Language
import com.garvalix.academy.fragment.Student_age_types
import com.garvalix.academy.fragment.Student_gender_types

/**
 * Every member lives in the companion object, and each call reopens "utilsFile" from the given
 * context before touching it, so the lateinit field is always set before it is read.
 */
abstract class UtilsSession {
    companion object {
        private lateinit var utilsFile: SharedPreferences
        private val TAG: String? = UtilsSession::class.simpleName

        /**
         * @sample create shared preferences
         *
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         * so the current context may be Activity or Fragment
         * */
        private fun initUtilsSession(context: Context) {
            // Cached lists are kept in "utilsFile", apart from the language in "configFile", so
            // clearData leaves the chosen language untouched.
            utilsFile = context.getSharedPreferences(
                    "utilsFile",
                    Context.MODE_PRIVATE
            )
        }

        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         * so the current context may be Activity or Fragment
         * @param [list] the object that will save in shared preferences */
        fun setGenders(context: Context, list: java.util.ArrayList<Student_gender_types>) {

            initUtilsSession(context)
            val preferences = utilsFile
            val editor = preferences.edit()
            // The whole list is stored as one JSON string that replaces any earlier value; the key
            // must match the one read in getGenders, and apply() writes to disk asynchronously.
            editor.putString("genders", Gson().toJson(list))
            editor.apply()
        }
        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         *  so the current context may be Activity or Fragment
         * @return list of Student_gender_types */
        fun getGenders(context: Context): ArrayList<Student_gender_types> {
            initUtilsSession(context)
            val gson = Gson()
            val preferences = utilsFile
            // The TypeToken carries the element type past erasure, so Gson builds
            // Student_gender_types objects instead of generic maps.
            return gson.fromJson<ArrayList<Student_gender_types>>(preferences.getString("genders", null), object : TypeToken<ArrayList<Student_gender_types>?>() {}.type) ?: ArrayList()
        }

        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         * so the current context may be Activity or Fragment
         * @param [list] the object that will save in shared preferences */
        fun setAges(context: Context, list: java.util.ArrayList<Student_age_types>) {

            initUtilsSession(context)
            val preferences = utilsFile
            val editor = preferences.edit()
            editor.putString("ages", Gson().toJson(list))
            editor.apply()
        }
        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         *  so the current context may be Activity or Fragment
         * @return list of Student_age_types */
        fun getAges(context: Context): ArrayList<Student_age_types> {
            initUtilsSession(context)
            val gson = Gson()
            val preferences = utilsFile
            return gson.fromJson<ArrayList<Student_age_types>>(preferences.getString("ages", null), object : TypeToken<java.util.ArrayList<Student_age_types>?>() {}.type) ?: ArrayList()
        }

        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         * so the current context may be Activity or Fragment
         * @param [list] the object that will save in shared preferences */
        fun setCourseTypes(context: Context, list: java.util.ArrayList<CourseType>) {

            initUtilsSession(context)
            val preferences = utilsFile
            val editor = preferences.edit()
            // The key is the singular "course_type" although a list is stored; getCourseTypes
            // reads the same string.
            editor.putString("course_type", Gson().toJson(list))
            editor.apply()
        }
        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         *  so the current context may be Activity or Fragment
         * @return list of CourseType */
        fun getCourseTypes(context: Context): ArrayList<CourseType> {
            initUtilsSession(context)
            val gson = Gson()
            val preferences = utilsFile
            return gson.fromJson<ArrayList<CourseType>>(preferences.getString("course_type", null), object : TypeToken<java.util.ArrayList<CourseType>?>() {}.type) ?: ArrayList()
        }

        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         * so the current context may be Activity or Fragment
         * @param [list] the object that will save in shared preferences */
        fun setRateMinutes(context: Context, list: java.util.ArrayList<RateMinutesTypeQuery.RateMinutesType>) {

            initUtilsSession(context)
            val preferences = utilsFile
            val editor = preferences.edit()
            editor.putString("rate_minutes", Gson().toJson(list))
            editor.apply()
        }
        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         *  so the current context may be Activity or Fragment
         * @return list of RateMinutesType */
        fun getRateMinutes(context: Context): ArrayList<RateMinutesTypeQuery.RateMinutesType> {
            initUtilsSession(context)
            val gson = Gson()
            val preferences = utilsFile
            // RateMinutesType is nested in RateMinutesTypeQuery, so the TypeToken names it through
            // that class.
            return gson.fromJson<ArrayList<RateMinutesTypeQuery.RateMinutesType>>(preferences.getString("rate_minutes", null), object : TypeToken<java.util.ArrayList<RateMinutesTypeQuery.RateMinutesType>?>() {}.type) ?: ArrayList()
        }

        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         * so the current context may be Activity or Fragment
         * @param [list] the object that will save in shared preferences */
        fun setLanguages(context: Context, list: java.util.ArrayList<Language>) {

            initUtilsSession(context)
            val preferences = utilsFile
            val editor = preferences.edit()
            // The key is "spoken_languages", not "languages"; getLanguages must read the same
            // string.
            editor.putString("spoken_languages", Gson().toJson(list))
            editor.apply()
        }
        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         *  so the current context may be Activity or Fragment
         * @return list of Language */
        fun getLanguages(context: Context): ArrayList<Language> {
            initUtilsSession(context)
            val gson = Gson()
            val preferences = utilsFile
            return gson.fromJson<ArrayList<Language>>(preferences.getString("spoken_languages", null), object : TypeToken<java.util.ArrayList<Language>?>() {}.type) ?: ArrayList()
        }

        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         * so the current context may be Activity or Fragment
         * @param [list] the object that will save in shared preferences */
        fun setCountries(context: Context, list: java.util.ArrayList<Country>) {

            initUtilsSession(context)
            val preferences = utilsFile
            val editor = preferences.edit()
            editor.putString("countries", Gson().toJson(list))
            editor.apply()
        }
        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         *  so the current context may be Activity or Fragment
         * @return list of Country */
        fun getCountries(context: Context): ArrayList<Country> {
            initUtilsSession(context)
            val preferences = utilsFile
            // Unlike the other getters, this one checks for a missing key before parsing, so a
            // list that was never saved comes back empty.
            var data = preferences.getString("countries", null)
            var list: ArrayList<Country>? = null
            if (data!=null) {
               list= Gson().fromJson(data, object : TypeToken<java.util.ArrayList<Country>?>() {}.type)
            }
            // Gson also returns null for stored text "null", so the fallback to an empty list
            // covers that case too.
            return list ?:ArrayList()
        }

        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         * so the current context may be Activity or Fragment
         * @param [about] the object that will save in shared preferences */
        fun setAbout(context: Context, about: java.util.ArrayList<AboutQuery.About>) {
            initUtilsSession(context)
            val preferences = utilsFile
            val editor = preferences.edit()
            // The whole About list is saved under "about" as JSON, replacing any earlier value.
            editor.putString("about", Gson().toJson(about))
            editor.apply()
        }

        /**
         * @param [context] the context refers to class live cycle, and It allows access to application-specific resources and classes.
         *  so the current context may be Activity or Fragment
         * @return list of AboutQuery.About */
        fun getAbout(context: Context): ArrayList<AboutQuery.About> {
            initUtilsSession(context)
            val gson = Gson()
            val preferences = utilsFile
            return gson.fromJson<ArrayList<AboutQuery.About>>(preferences.getString("about", null), object : TypeToken<java.util.ArrayList<AboutQuery.About>?>() {}.type) ?: ArrayList()
        }

        fun clearData(context: Context) {
            initUtilsSession(context)
            val preferences = utilsFile
            // This removes every cached list in "utilsFile" at once; the language preference lives
            // in "configFile" and survives.
            preferences.edit().clear().apply()
        }
        private const val GENDERS_KEY = "genders"
        private const val AGES_KEY = "ages"
        private const val COURSE_TYPE_KEY = "course_type"
        private const val RATE_MINUTES_KEY = "rate_minutes"
        private const val COUNTRIES_KEY = "countries"
        private const val SPOKEN_LANGUAGES_KEY = "spoken_languages"
        private const val ABOUT_APP_KEY = "about"
    }

}

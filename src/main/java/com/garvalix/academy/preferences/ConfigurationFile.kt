package com.garvalix.academy.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/**
 * this class is used to save data that are related to application
 */
object ConfigurationFile {
    private const val LANGUAGE_KEY = "languageKey"
    /*important variable to manipulate config data*/
    private var configFile : SharedPreferences? =null

    /**
     * get current language by key
     *
     * @param context the context refers to application live cycle, and It allows access to application-specific resources and classes,
     * Subclass implementations of this provide a closer environment to the application environment,
     * The Context can be used to edit, list, get and consume resources
     * @return String
     */
    fun getCurrentLanguage(context : Context) : String{
        initConfigSharedPreference(context)
        // When no language was saved, the default locale's language is returned;
        // setCurrentLanguage changes that default, so it follows the last locale set in this
        // process.
        return configFile!!.getString(LANGUAGE_KEY, Locale.getDefault().language)?:Locale.getDefault().language
    }

    /**
     *  set current language by key
     *
     * @param mContext the context refers to application live cycle, and It allows access to application-specific resources and classes,
     * Subclass implementations of this provide a closer environment to the application environment,
     * The Context can be used to edit, list, get and consume resources
     * @param mLanguage the app language code
     * @return Context
     */
    fun setCurrentLanguage(mContext : Context, mLanguage : String) : Context{
        initConfigSharedPreference(mContext)
        var context = mContext
        var mUserLanguage = mLanguage
        // A blank code falls back to the current default language, so an empty string is never
        // stored.
        if (mUserLanguage.isBlank()) mUserLanguage = Locale.getDefault().language

        try {
            val locale = Locale(mUserLanguage)
            Locale.setDefault(locale)
            // A copy: the live configuration of the resources is left as it is.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)

            // From API 24 the locale lives only in the new context returned here, so callers must
            // use the returned context; older versions update the given context's resources in
            // place.
            context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.createConfigurationContext(configuration)
            } else {
                context.resources.updateConfiguration(
                    configuration,
                    context.resources.displayMetrics
                )
                context
            }

        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            // any other failure is ignored so the language is still saved
        }

        // Every exception above is caught, so the language is saved even when applying the locale
        // failed, and the original context is then returned.
        configFile!!.edit().apply {
            putString(LANGUAGE_KEY, mUserLanguage)
        }.apply()

        return context
    }


    private fun initConfigSharedPreference(context: Context){
        configFile = context.getSharedPreferences(
            "configFile",
            Context.MODE_PRIVATE
        )
    }

}

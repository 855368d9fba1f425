/*
 * Shows a bottom sheet for choosing between Arabic and English and highlights the current language
 * in green. When an option is tapped, the new code is saved through ConfigurationFile if it
 * differs, the sheet closes, and the app is relaunched at SplashActivity. The comparison codes
 * come from string resources, so they must match the values ConfigurationFile stores.
 */
package com.garvalix.academy.ui.accountSettings.language

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.R
import com.garvalix.academy.preferences.ConfigurationFile
import com.garvalix.academy.ui.utils.SplashActivity
import com.garvalix.academy.utils.IntentClass

abstract class LanguageUtils {
    companion object {
        fun changeLanguage(view: View) {
            val bottomSheetDialog =
                BottomSheetDialog(view.context, R.style.BottomSheetDialog)
            bottomSheetDialog.setContentView(R.layout.bottomsheet_language)
            bottomSheetDialog.show()
            bottomSheetDialog.setDismissWithAnimation(true)

            // Read once when the sheet opens; both click handlers compare against this captured
            // value rather than re-reading the preference.
            val currentLanguage = ConfigurationFile.getCurrentLanguage(view.context)

            val arabic = bottomSheetDialog.findViewById<TextView>(R.id.arabic_text)
            val english = bottomSheetDialog.findViewById<TextView>(R.id.english_text)

            val arabicCode = view.context.getString(R.string.arabic_key)
            val englishCode = view.context.getString(R.string.english_us_key)
            // There is no else branch, so a stored code matching neither resource leaves both
            // options in their default color.
            when (currentLanguage) {
                arabicCode -> {
                    arabic!!.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.colorGreen
                        )
                    )

                }
                englishCode -> {
                    english!!.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.colorGreen
                        )
                    )

                }
            }

            // The !! assumes bottomsheet_language has both ids; if either view is missing,
            // findViewById returns null and this throws.
            arabic!!.setOnClickListener {
                if (currentLanguage != arabicCode) ConfigurationFile.setCurrentLanguage(
                    view.context,
                    arabicCode
                )

                // Dismiss and relaunch run even when the tapped language is already current, so
                // re-selecting it still restarts at the splash screen.
                bottomSheetDialog.dismiss()
                doneChanging(view.context)

            }

            english!!.setOnClickListener {
                if (currentLanguage != englishCode) ConfigurationFile.setCurrentLanguage(
                    view.context,
                    englishCode
                )

                bottomSheetDialog.dismiss()
                doneChanging(view.context)

            }

        }

        /**
         * Relaunches SplashActivity with removeStartFlag = true so the screens pick up the stored
         * language.
         */
        private fun doneChanging(context: Context) {
            IntentClass.goToActivity(context, SplashActivity::class.java, removeStartFlag = true)
        }
    }
}

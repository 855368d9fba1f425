/*
 * Shows the About text in a bottom sheet. The text joins the header and body strings from
 * UtilsSession.getAbout and is rendered as legacy-mode HTML. The sheet is shown before its text is
 * filled, and the text view can only be found after setContentView has inflated the sheet layout.
 */
package com.garvalix.academy.ui.accountSettings.about

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.R
import com.garvalix.academy.preferences.UtilsSession

abstract class AboutUtils {

    companion object{
        fun showAbout(view: View) {
            val bottomSheetDialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
            bottomSheetDialog.setContentView(R.layout.bottomsheet_about)
            bottomSheetDialog.show()
            bottomSheetDialog.setDismissWithAnimation(true)
            val aboutUs = UtilsSession.getAbout(view.context)
            var aboutString = ""
            // Null entries and null fields are skipped, and each header or body that is present is
            // followed by the separator in the template. For example, an entry with header "Intro"
            // and no body adds "Intro" plus one separator.
            for (abt in aboutUs) {
                if (abt != null) {
                    aboutString = "$aboutString${if (abt.header == null) "" else "${abt.header}<\\br>"}"
                    aboutString = "$aboutString${if (abt.body == null) "" else "${abt.body}<\\br>"}"
                }
            }
            val textView = bottomSheetDialog.findViewById<TextView>(R.id.about_text)
            // The !! requires bottomsheet_about to contain about_text; otherwise this throws after
            // the sheet is already showing.
            textView!!.text = HtmlCompat.fromHtml(aboutString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

}

/*
 * Base for the app's activities. It wraps the incoming context with the saved language before the
 * activity attaches. It then shows a shared base layout and observes connectivity for this
 * activity's lifecycle, showing a disconnected dialog when the connection drops and dismissing it
 * when it returns.
 */
package com.garvalix.academy.ui.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.garvalix.academy.R
import com.garvalix.academy.network.NetworkConnection
import com.garvalix.academy.preferences.ConfigurationFile
import com.garvalix.academy.utils.Utilities

/**
 * FILE: BaseActivity.kt
 * Purpose: To override attachBaseContext to set current language
 * */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ConfigurationFile.setCurrentLanguage(newBase, ConfigurationFile.getCurrentLanguage(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Holds the dialog from the latest disconnect so that the next reconnect dismisses that
        // same dialog; it stays null until a disconnect happens.
        var alertDialog: Dialog? = null
        val activity = this
        NetworkConnection(applicationContext).observe(this, { isConnected ->
            if (isConnected) {
                Utilities.dismissDisconnectedDialog(alertDialog)
            } else {
                alertDialog = Utilities.showDisconnectedDialog(activity)
            }
        })
    }
}

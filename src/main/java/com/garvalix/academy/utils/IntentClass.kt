package com.garvalix.academy.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

object IntentClass {

    /**
     * The bundle goes in the "data" extra, which the screens read with getBundleExtra("data").
     * flag and removeStartFlag start the target in a new task with the old one cleared, so back
     * leaves the app instead of returning to the screens before it. finish and finishSource
     * finish the calling activity after the start, finishBefore finishes it before.
     */
    fun goToActivity(
        context: Context,
        cls: Class<*>,
        bundle: Bundle? = null,
        action: String? = null,
        flag: Boolean = false,
        removeStartFlag: Boolean = false,
        finish: Boolean = false,
        finishBefore: Boolean = false,
        finishSource: Boolean = false
    ) {
        val activity = findActivity(context)
        val intent = Intent(context, cls)
        bundle?.let { intent.putExtra("data", it) }
        action?.let { intent.action = it }
        if (flag || removeStartFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else if (activity == null) {
            // Starting from a context that is not an activity needs a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (finishBefore) activity?.finish()
        context.startActivity(intent)
        if (finish || finishSource) activity?.finish()
    }

    fun goToActivityForResult(activity: Activity, cls: Class<*>, bundle: Bundle? = null, requestCode: Int) {
        val intent = Intent(activity, cls)
        bundle?.let { intent.putExtra("data", it) }
        activity.startActivityForResult(intent, requestCode)
    }

    // A view's context can be a wrapper (a themed context) around the activity.
    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

package com.garvalix.academy.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Each request returns true when the permission is already held. Otherwise it asks for it and
 * returns false; the answer comes to the caller's onRequestPermissionsResult with requestCode.
 * From Android 10 on the app reads picked files through their content Uri and writes only to its
 * own folders, so no storage permission is needed and these return true.
 */
object PermissionUtil {

    fun requestReadPermission(activity: Activity, requestCode: Int): Boolean =
        request(activity, Manifest.permission.READ_EXTERNAL_STORAGE) {
            activity.requestPermissions(arrayOf(it), requestCode)
        }

    fun requestReadPermission(fragment: Fragment, requestCode: Int): Boolean =
        request(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) {
            fragment.requestPermissions(arrayOf(it), requestCode)
        }

    fun requestWritePermission(activity: Activity, requestCode: Int): Boolean =
        request(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            activity.requestPermissions(arrayOf(it), requestCode)
        }

    /** Camera and microphone, for a video call; these are asked for on every version. */
    fun requestCallPermissions(activity: Activity, requestCode: Int): Boolean {
        val missing = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return true
        activity.requestPermissions(missing.toTypedArray(), requestCode)
        return false
    }

    private fun request(context: Context, permission: String, ask: (String) -> Unit): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        ) return true
        ask(permission)
        return false
    }
}

/*
 * Bundles an Android Uri with a file's name, Int size and Date.
 */
package com.garvalix.academy.models

import android.net.Uri
import java.util.Date

data class FileModel(
    val uri: Uri,
    val name:String,
    val size:Int,
    val date: Date
)

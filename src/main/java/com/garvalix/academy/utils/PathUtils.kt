package com.garvalix.academy.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

import java.io.File

object PathUtils {

    /**
     * A file Uri gives its own path. A content Uri gives the file path its provider reports in the
     * data column; a provider without one (documents, downloads, other apps) has the content
     * copied to a file in the cache directory, whose path is returned. Null when the Uri cannot be
     * read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> dataColumn(context, uri) ?: copyToCache(context, uri)
            else -> null
        }
    }

    private fun dataColumn(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0 && it.moveToFirst()) it.getString(index) else null
        }
    } catch (e: Exception) {
        null
    }

    private fun displayName(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && it.moveToFirst()) it.getString(index) else null
        }
    } catch (e: Exception) {
        null
    }

    private fun copyToCache(context: Context, uri: Uri): String? = try {
        // Only the last segment of the name is kept, so the copy stays inside the cache directory.
        val name = File(displayName(context, uri) ?: uri.lastPathSegment ?: "file").name
        val file = File(context.cacheDir, name.ifBlank { "file" })
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file.absolutePath
        }
    } catch (e: Exception) {
        null
    }
}

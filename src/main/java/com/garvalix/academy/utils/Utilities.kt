/*
 * Collects the app's shared helpers in one singleton: soft-keyboard and dialog control, unit
 * conversions, toasts and snackbars, Gson round-trips, date arithmetic on CalendarDay values,
 * video metadata, downloads, and copying picked content into the cache. The only mutable state is
 * the last toast shown, which showToast replaces on each call. Each dialog helper returns its
 * dialog, and the caller keeps it until it passes it to the matching dismiss helper. Date helpers
 * build on each other: getDate(Date) goes through toCalendarDay and getDate(CalendarDay), which
 * can hand off to decodeTimeZone and convertDateTimeZone.
 */
package com.garvalix.academy.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider

import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garvalix.academy.R

import java.io.File
import java.io.FileOutputStream
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import wseemann.media.FFmpegMediaMetadataRetriever

object Utilities {

    private val TAG = Utilities::class.java.simpleName
    /**
     * Used as the folder name for downloads in downloadPdf.
     */
    private val APP_NAME = "Quran Academy"

    /**
     * Word-processing, spreadsheet, plain-text and PDF MIME types, kept as one array so they can
     * be passed together wherever a MIME list is accepted.
     */
    val documentMimeType = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.google-apps.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.google-apps.spreadsheet",
            "text/plain",
            "application/pdf"
    )

    /**
     * generateImageFromPdf appends the document URL to this prefix; the path segment carries the
     * thumbnail size, crop, quality and output-format options.
     */
    const val pdfToImageBaseUrl = "https://res.cloudinary.com/demo/image/fetch/w_150,h_150,c_thumb,q_95,f_jpg/"

    fun showKeyboard(view: View) {
        try {
            val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun hideKeyboard(view: View) {
        try {
            val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun hideKeyboard(activity: Activity) {
        try {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // With nothing focused, currentFocus is null, so the decor view supplies a window
            // token and the hide request still reaches the activity's window.
            imm.hideSoftInputFromWindow((activity.currentFocus ?: activity.window.decorView).windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do not close it; the caller
     * must keep the returned dialog and pass it to dismissLoading.
     */
    fun showLoading(context: Context, layout: Int = R.layout.loading_view): AlertDialog {
        // The theme wrapper applies the app's dialog style without changing the caller's context.
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyAlertDialogTheme))
        builder.setView(layout)
        val alertDialog = builder.create()
        alertDialog?.setCancelable(false)
        // A transparent window background leaves only the inflated layout visible; window is
        // non-null once create() has run.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog?.show()
        return alertDialog
    }

    fun dismissLoading(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }

    fun showDisconnectedDialog(context: Context): Dialog {
        val dialog = Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialog.setCancelable(false)
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.disconnected_view)
        dialog.show()
        // The button lookup only works after setContentView has inflated the layout.
        dialog.findViewById<AppCompatButton>(R.id.settingsButton).setOnClickListener {
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        return dialog
    }

    fun dismissDisconnectedDialog(dialog: Dialog?) {
        dialog?.dismiss()
    }

    /**
     * Truncates toward zero: at density 2.75, 10 dp gives 27.5, which becomes 27 px.
     */
    fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int = (dp * displayMetrics.density).toInt()

    /**
     * Also truncates, so round trips can drift: 27 px at density 2.75 gives 9.8, which becomes 9
     * dp.
     */
    fun Int.pxToDp(displayMetrics: DisplayMetrics): Int = (this / displayMetrics.density).toInt()

    /**
     * applyDimension scales by the font-scaled density, so the result follows the user's text-size
     * setting.
     */
    fun Float.spToPx(displayMetrics: DisplayMetrics): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, displayMetrics)

    fun Int.pxToSp(displayMetrics: DisplayMetrics): Int =
            (this / displayMetrics.scaledDensity).toInt()

    /**
     * Holds the last toast so that a new message replaces a visible one instead of queueing behind
     * it.
     */
    private var toast: Toast? = null
    fun showToast(context: Context, s: String) {
        toast?.cancel()
        Toast.makeText(context, s, Toast.LENGTH_SHORT).also { toast = it }.show()
    }

    fun showToast(context: Context, resId: Int) {
        showToast(context, context.getString(resId))
    }

    fun showSnackbar(view: View, s: String?, anchorView: View? = null) {
        // Null, empty or whitespace-only messages are dropped without showing anything.
        if (s.isNullOrBlank()) return
        val snackBar = Snackbar.make(view, s, Snackbar.LENGTH_LONG).setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                .setBackgroundTint(ContextCompat.getColor(view.context, R.color.colorGreen))
                .setTextColor(ContextCompat.getColor(view.context, R.color.colorWhite))
        // An anchor makes the snackbar appear above that view rather than at the bottom edge of
        // the parent.
        if (anchorView != null) snackBar.setAnchorView(anchorView)
        snackBar.show()
    }

    fun getJson(o: Any?): String {
        val g = Gson()
        return g.toJson(o)
    }

    /**
     * Serializes the same way as getJson.
     */
    fun toJson(o: Any?): String {
        val g = Gson()
        return g.toJson(o)
    }

    /**
     * Returns null both for an empty string and for any parse failure, so callers cannot tell the
     * two apart.
     */
    fun getObjectFromJson(json: String, c: Class<*>): Any? {
        try {
            return if (json.isEmpty()) null else Gson().fromJson(json, c)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The typed form of getObjectFromJson, with the same null results.
     */
    fun <T> toObjectFromJson(json: String, c: Class<T>): T? {
        try {
            return if (json.isEmpty()) null else Gson().fromJson(json, c)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * timeInMillis is epoch-based whatever zone the Calendar holds, so this returns whole epoch
     * seconds with the milliseconds dropped.
     */
    fun getCurrentTimeGMT(): Long {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        return TimeUnit.MILLISECONDS.toSeconds(cal.timeInMillis)
    }

    /**
     * The JVM name keeps the property getter from clashing with the getCurrentTimeGMT() method
     * signature.
     */
    @get:JvmName("currentTimeGMTProperty") val currentTimeGMT: Long get() = getCurrentTimeGMT()

    /**
     * Locale.US fixes English month names and ASCII digits; a null date yields an empty result
     * instead of throwing.
     */
    fun formatDate(date: Date?): String = date?.let { SimpleDateFormat("d MMMM yyyy", Locale.US).format(it) } ?: ""

    fun formatDateDayMonth(date: Date?): String = date?.let { SimpleDateFormat("d MMM", Locale.US).format(it) } ?: ""

    /**
     * A 12-hour clock with an AM/PM marker, for example 14:05 formats as 02:05 PM.
     */
    fun formatTime(date: Date?): String = date?.let { SimpleDateFormat("hh:mm a", Locale.US).format(it) } ?: ""

    /**
     * Unlike the other formatters, this one takes a non-null date.
     */
    fun formatTimeWithoutAMPM(date: Date): String = SimpleDateFormat("hh:mm", Locale.US).format(date)

    /**
     * The span is measured from the current time when called.
     */
    fun formatDateRelativeTimeSpan(date: Date?): String {
        return date?.let { DateUtils.getRelativeTimeSpanString(it.time).toString() } ?: ""
    }

    /**
     * Writes the wall-clock time as seen in current, then reads that same text back as if it were
     * in required, which shifts the instant by the offset difference. The pattern has no
     * milliseconds, so they are lost.
     */
    private fun convertDateTimeZone(date: Date, current: TimeZone, required: TimeZone): Date {
        val dateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US)
        dateFormat.timeZone = current
        val temp = dateFormat.format(date)
        dateFormat.timeZone = required
        return dateFormat.parse(temp)
    }

    /**
     * Example: with a default zone of UTC+3, an instant shown as 12:00 in UTC becomes the instant
     * shown as 12:00 locally, which is 09:00 UTC.
     */
    fun encodeTimeZone(date: Date): Date {
        return convertDateTimeZone(date, TimeZone.getTimeZone("UTC"), TimeZone.getDefault())
    }

    /**
     * The inverse shift: an instant shown as 12:00 locally becomes the instant shown as 12:00 in
     * UTC.
     */
    fun decodeTimeZone(date: Date): Date {
        return convertDateTimeZone(date, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"))
    }

    const val MEDIA_TYPE_IMAGE = 1
    const val MEDIA_TYPE_VIDEO = 2

    const val MAXIMUM_FILE_SIZE = 8000000
    const val MAXIMUM_VIDEO_SIZE = 500000000

    /**
     * Uses today when no day is given; CalendarDay months are 1-based, hence month - 1.
     */
    fun getStartOfWeek(calendarDay: CalendarDay? = null): Date {
        val currentDay = Calendar.getInstance()
        currentDay.clear(Calendar.HOUR)
        currentDay.clear(Calendar.MINUTE)
        currentDay.clear(Calendar.SECOND)
        currentDay.clear(Calendar.MILLISECOND)
        calendarDay?.let {
            currentDay.set(it.year, it.month - 1, it.day)
        }
        // Each offset steps back to the Saturday on or before the day, and Saturday itself keeps
        // offset 0. For example, a Wednesday moves back 4 days.
        val firstDay: Int = when (currentDay.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> {
                -1
            }
            Calendar.MONDAY -> {
                -2
            }
            Calendar.TUESDAY -> {
                -3
            }
            Calendar.WEDNESDAY -> {
                -4
            }
            Calendar.THURSDAY -> {
                -5
            }
            Calendar.FRIDAY -> {
                -6
            }
            else -> 0
        }
        currentDay.add(Calendar.DATE, firstDay)
        return Date(currentDay.timeInMillis)
    }

    fun getStartOfMonth(calendarDay: CalendarDay? = null): Date {
        val currentDay = Calendar.getInstance()
        currentDay.clear(Calendar.HOUR)
        currentDay.clear(Calendar.MINUTE)
        currentDay.clear(Calendar.SECOND)
        currentDay.clear(Calendar.MILLISECOND)
        calendarDay?.let {
            currentDay.set(it.year, it.month - 1, it.day)
        }
        // Steps back by day-of-month minus one: day 17 gives -16, which lands on the 1st.
        val firstDay: Int = currentDay.get(Calendar.DAY_OF_MONTH) * -1 + 1
        currentDay.add(Calendar.DATE, firstDay)
        return Date(currentDay.timeInMillis)
    }

    fun getNoOfDaysInMonth(calendarDay: CalendarDay? = null): Int {
        val cal = Calendar.getInstance()
        // CalendarDay months are 1-based; day 1 keeps a 31st from rolling into the next month.
        calendarDay?.let { cal.set(it.year, it.month - 1, 1) }
        // Without an argument this counts the current month; for February 2024 it returns 29.
        val maxDays: Int = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        return maxDays
    }

    /**
     * Named for the JVM for the same reason as currentTimeGMTProperty.
     */
    @get:JvmName("noOfDaysInMonthProperty") val noOfDaysInMonth: Int get() = getNoOfDaysInMonth()

    /**
     * monthIndex is 1-based, so 1 gives the first month name in the default locale; values outside
     * 1..12 fall outside the names.
     */
    fun getMonthName(monthIndex: Int): String {
        val months = DateFormatSymbols().months
        return months[monthIndex - 1]
    }

    fun getDayName(calendarDay: CalendarDay): String {
        val currentDay = Calendar.getInstance()
        currentDay.set(calendarDay.year, calendarDay.month - 1, calendarDay.day)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, and the weekdays array is indexed by those same
        // constants, so no offset is applied.
        val dayIndex = currentDay.get(Calendar.DAY_OF_WEEK)
        val days = DateFormatSymbols().weekdays
        return days[dayIndex]
    }

    /**
     * When setTimeToZero is set, the fields are reset to local midnight and decodeTimeZone then
     * gives the instant that reads as midnight in UTC.
     */
    fun getDate(calendarDay: CalendarDay, setTimeToZero: Boolean = false): Date {
        val currentDay = Calendar.getInstance()
        currentDay.clear(Calendar.HOUR)
        currentDay.clear(Calendar.MINUTE)
        currentDay.clear(Calendar.SECOND)
        currentDay.clear(Calendar.MILLISECOND)
        currentDay.set(calendarDay.year, calendarDay.month - 1, calendarDay.day)
        return if (setTimeToZero) {
            currentDay.set(calendarDay.year, calendarDay.month - 1, calendarDay.day, 0, 0, 0)
            decodeTimeZone(Date(currentDay.timeInMillis))
        } else Date(currentDay.timeInMillis)
    }

    /**
     * Each field is formatted in the default zone; "MM" yields a 1-based month, which matches
     * CalendarDay.from.
     */
    fun toCalendarDay(date: Date): CalendarDay {
        val s1 = SimpleDateFormat("yyyy", Locale.US).format(date).toInt()
        val s2 = SimpleDateFormat("MM", Locale.US).format(date).toInt()
        val s3 = SimpleDateFormat("dd", Locale.US).format(date).toInt()
        return CalendarDay.from(s1, s2, s3)
    }

    /**
     * The round trip through CalendarDay keeps only the local year, month and day.
     */
    fun getDate(date: Date): Date {
        return getDate(toCalendarDay(date))
    }


    fun retrieveVideoFrameFromVideo(videoPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        var mediaMetadataRetriever: MediaMetadataRetriever? = null
        try {
            mediaMetadataRetriever = MediaMetadataRetriever()
            // The empty header map selects the overload that accepts a path or a remote URL.
            mediaMetadataRetriever.setDataSource(videoPath, HashMap<String, String>())
            // The time is in microseconds, so this asks for the frame nearest 1 ms into the video;
            // any failure returns null.
            bitmap = mediaMetadataRetriever.getFrameAtTime(1000)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Releasing in finally frees the native retriever on both success and failure.
            mediaMetadataRetriever?.release()
        }
        return bitmap
    }

    fun generateImageFromPdf(pdfUrl: String?): String {
        return pdfToImageBaseUrl + pdfUrl
    }

    /**
     * Inflates the layout as the activity's content view and returns its generated binding.
     */
    fun <T : ViewDataBinding> getBinding(activity: Activity, resId: Int): T {
        return DataBindingUtil.setContentView(activity, resId)
    }

    fun <T : ViewDataBinding> getBinding(fragment: Fragment, inflater: LayoutInflater, resId: Int, container: ViewGroup?): T {
        // attachToParent is false because the fragment returns the binding's root from its own
        // view-creation callback.
        return DataBindingUtil.inflate(inflater, resId, container, false)
    }

    fun <T : AndroidViewModel> createViewModel(application: Application, c: Class<T>): T {
        // create() builds a new instance on each call and does not store it in any ViewModelStore,
        // so the instance is not shared or retained across calls.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(c)
    }

    fun getTimeOfVideo(link: String): Long {
        // The link is the video as PlayVideoViewModel plays it, extension included.
        val videoPathOfDevice = link
        val retriever = FFmpegMediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPathOfDevice, HashMap<String, String>())
            val time = retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION)
            // The duration metadata is in milliseconds and is divided down to whole seconds;
            // missing metadata makes parseLong throw, which the catch turns into 0.
            java.lang.Long.parseLong(time) / 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        } finally {
            retriever.release()
        }

    }

    /**
     * Minutes are not wrapped into hours: 125,000 ms gives "02:05" and 3,700,000 ms gives "61:40";
     * zero or negative input gives "00:00".
     */
    fun getTimeForCounter(remainingMillis: Long): String {
        val time = StringBuilder("00:00")
        if (remainingMillis > 0) {
            time.clear()
            val m = TimeUnit.MILLISECONDS.toMinutes(remainingMillis)
            val s = TimeUnit.MILLISECONDS.toSeconds(remainingMillis) - TimeUnit.MINUTES.toSeconds(m)
            val timeStamp = String.format(Locale.US, "%02d:%02d", m, s)
            time.append(timeStamp)
        }
        return time.toString()
    }

    /**
     * Larger inputs get lower quality: 20,000,000 and above is VERY_LOW, 10,000,000 up to
     * 19,999,999 is LOW, and anything less is MEDIUM.
     */
    fun getVideoQuality(length: Long): VideoQuality {
        return when {
            length >= 20000000L -> VideoQuality.VERY_LOW
            length >= 10000000L -> VideoQuality.LOW
            else -> VideoQuality.MEDIUM
        }
    }

    fun downloadPdf(context: Context, url: String?, title: String?): Long {
        // Folder Create
        val mydir = File(context.filesDir.toString() + "/" + APP_NAME)
        if (!mydir.exists()) {
            mydir.mkdirs()
        }

        // Download File

        val str = url?.substring(url.lastIndexOf("."))
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUri = Uri.parse(url)
        val request = DownloadManager.Request(downloadUri)
        // The current time in milliseconds sits between the title and the extension, so repeated
        // downloads of one title get distinct file names.
        request.setDestinationInExternalFilesDir(context, "/$APP_NAME", "$title${System.currentTimeMillis()}$str")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(title)
        Toast.makeText(context, context.getString(R.string.start_downloading), Toast.LENGTH_SHORT).show()
        // The returned id identifies this request to DownloadManager for later queries.
        return downloadManager.enqueue(request)
    }

    /**
     * finished receives the local path of the file Glide fetched or cached, and only on success; a
     * failed load never calls it.
     */
    fun getFileFromURL(context: Context, src: String?, finished: (String) -> Unit) {
        Glide.with(context)
                .asFile()
                .load(src)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        finished(resource.path)
                    }

                    // Nothing keeps a reference to the file, so clearing the target needs no
                    // cleanup.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }


    /**
     * Copies picked content into cacheDir under its display name and returns the copy's absolute
     * path. A null cursor or any exception falls back to PathUtils.getPath.
     */
    fun makeFileCopyInCacheDir(context: Context, contentUri: Uri): String? {

        try {
            val filePathColumn = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DISPLAY_NAME)

            val returnCursor = context.contentResolver.query(contentUri, filePathColumn, null, null, null)
            if (returnCursor != null) {
                val name = try {
                    returnCursor.moveToFirst()
                    val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    // Taking only the last path segment of the display name removes any directory
                    // parts from it.
                    File(returnCursor.getString(nameIndex)).name
                } finally {
                    returnCursor.close()
                }
                // An existing cache file with the same name is overwritten by the copy.
                val file = File(context.cacheDir, name)
                // The copy must sit directly inside cacheDir; otherwise require throws, the catch
                // below logs it, and the method falls back to PathUtils.getPath.
                require(file.canonicalFile.parentFile == context.cacheDir.canonicalFile) { "Invalid file name: $name" }

                val inputStream = context.contentResolver.openInputStream(contentUri)
                val outputStream = FileOutputStream(file)
                try {
                    var read: Int
                    val maxBufferSize = 1 * 1024 * 1024
                    val bytesAvailable = inputStream!!.available()

                    // Caps the copy buffer at 1 MiB (1,048,576 bytes). A smaller stream gets a buffer
                    // sized by available(); when available() reports 0 the cap is used.
                    val bufferSize = if (bytesAvailable > 0) Math.min(bytesAvailable, maxBufferSize) else maxBufferSize
                    val buffers = ByteArray(bufferSize)
                    // Streams in chunks until read returns -1, writing only the bytes filled on
                    // each pass.
                    while (true) {
                        read = inputStream.read(buffers)
                        if (read == -1) break
                        outputStream.write(buffers, 0, read)
                    }
                } finally {
                    inputStream?.close()
                    outputStream.close()
                }

                Log.e("File Path", "Path " + file.path)
                Log.e("File Size", "Size " + file.length())

                return file.absolutePath
            }

        } catch (ex: Exception) {
            Log.e("Exception", ex.message ?: ex.toString())
        }

        // Reached when the cursor is null or the copy failed.
        return PathUtils.getPath(context, contentUri)


    }

    const val _15MinSession = 1
    const val _30MinSession = 2
    const val _60MinSession = 3

    /**
     * Maps the session constants to milliseconds: 1 gives 900,000, 2 gives 1,800,000 and 3 gives
     * 3,600,000; any other id gives 0.
     */
    fun getDurationFromSessionId(sessionId: Int): Long {
        return when (sessionId) {
            _15MinSession -> {
                15 * 60000L
            }
            _30MinSession -> {
                30 * 60000L
            }
            _60MinSession -> {
                60 * 60000L
            }
            else -> 0L
        }
    }
}

package com.garvalix.academy

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.LineBackgroundSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.utils.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Role
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * Drives the app the way a user does, under Robolectric, against the backend stand-in: the network
 * runs on real threads and posts back to the paused main looper, so waits idle that looper.
 */
object AppDriver {

  val backend get() = TestBackend.backend

  /**
   * Idles the main looper (and its delayed messages) until [done], or fails once [seconds] have
   * passed both on the clock and on the looper, so a stalled machine still gives the app its time.
   */
  fun waitFor(seconds: Int = 30, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    var idled = 0
    while (!done()) {
      assertTrue("timed out waiting", System.currentTimeMillis() < end || idled < seconds * 10)
      idled++
      shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
      Thread.sleep(20)
    }
  }

  /** Lets the main looper and background work run for about [millis], on the clock and on the looper. */
  fun settle(millis: Long = 500) {
    val end = System.currentTimeMillis() + millis
    var idled = 0L
    while (System.currentTimeMillis() < end || idled < millis / 100) {
      idled++
      shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
      Thread.sleep(20)
    }
  }

  private var testApp: Application? = null

  fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
    backend
    // AndroidViewModelFactory keeps the first Application in a static; each test has a new one.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
      .apply { isAccessible = true }.set(null, null)
    // So does material's SnackbarManager: a bar left shown by an earlier test can never finish
    // hiding once its window is gone, and would hold back every later one.
    if (RuntimeEnvironment.getApplication() !== testApp) {
      testApp = RuntimeEnvironment.getApplication()
      val m = Class.forName("com.google.android.material.snackbar.SnackbarManager")
      val manager = m.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
      for (name in listOf("currentSnackbar", "nextSnackbar")) m.getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
    }
    val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
    return controller.setup().get().also { controllers[it] = controller }
  }

  private val controllers = WeakHashMap<Activity, ActivityController<out Activity>>()

  /** Recreates [activity] as a configuration change does, view models kept; returns the new one. */
  @Suppress("UNCHECKED_CAST")
  fun <T : Activity> recreate(activity: T): T {
    val controller = controllers.remove(activity)!!
    return (controller.recreate().get() as T).also { controllers[it] = controller }
  }

  /** Waits until [from] starts another activity, then creates and shows that one. */
  fun next(from: Activity, seconds: Int = 30): Activity {
    var started: Intent? = null
    waitFor(seconds) { started = shadowOf(from).nextStartedActivity; started != null }
    val cls = Class.forName(started!!.component!!.className).asSubclass(Activity::class.java)
    return launch(cls, started)
  }

  /** Opens the app at SplashActivity and returns the screen it lands on. */
  fun startApp(): Activity = next(launch(SplashActivity::class.java))

  /** Opens the login sheet of the onboarding screen and types [email] and [password]; returns the sheet. */
  fun loginSheet(onBoarding: FragmentActivity, email: String, password: String): View {
    click(findByText(onBoarding.window.decorView, "Login")!!)
    val sheet = sheet(onBoarding, "LoginBottomSheetDialogFragment").requireView()
    val (emailField, passwordField) = all(sheet, EditText::class.java)
    emailField.setText(email)
    passwordField.setText(password)
    return sheet
  }

  /** Logs out whoever is logged in, logs in through the login sheet and returns the screen it lands on. */
  fun login(email: String, password: String = "secret123"): Activity {
    LoginSession.clearData(RuntimeEnvironment.getApplication())
    val onBoarding = startApp() as FragmentActivity
    click(loginSheet(onBoarding, email, password).findViewById(R.id.login_button))
    return next(onBoarding).also { settle(1500) }
  }

  /** A new account of [role], logged in; returns the screen it lands on. */
  fun loggedIn(role: Role = Role.STUDENT, email: String = newEmail(), password: String = "secret123"): Activity {
    backend.addAccount(role, email, password, "Ann", "Lee")
    return login(email, password)
  }

  /**
   * A start [ahead] from now (UTC, whole minutes) that still lies in today: late in the day it is
   * 23:55, and in the last 10 minutes before midnight this first waits for the new day.
   */
  fun laterToday(ahead: Duration): LocalDateTime {
    val left = Duration.between(LocalTime.now(ZoneOffset.UTC), LocalTime.MAX)
    if (left < Duration.ofMinutes(10)) Thread.sleep(left.toMillis() + 1000)
    val now = LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0)
    return minOf(now.plus(ahead), now.toLocalDate().atTime(23, 55))
  }

  /** The day cell of [date] on the page [calendar] shows, or null. */
  fun shownCell(calendar: View, date: LocalDate): CheckedTextView? =
    all(calendar, CheckedTextView::class.java).firstOrNull { it.contentDescription == date.toString() }

  /** The day cell of [date] on a month [calendar], paged forward once when it is in the next month. */
  fun dayCell(calendar: View, date: LocalDate): View {
    if (shownCell(calendar, date) == null) {
      click(findByText(calendar, ">")!!)
      settle(1500)
    }
    return shownCell(calendar, date)!!
  }

  /** A calendar's day cell carries a decorator's dot. */
  fun dotted(cell: TextView): Boolean =
    (cell.text as Spanned).getSpans(0, cell.text.length, LineBackgroundSpan::class.java).isNotEmpty()

  /** The day cell of [date] on the page [calendar] shows carries a dot. */
  fun dotted(calendar: View, date: LocalDate): Boolean = shownCell(calendar, date)?.let { dotted(it) } == true

  /** One GraphQL call to the backend stand-in, as the app would send it; returns its data. */
  fun gql(query: String, token: String? = null): Map<*, *> {
    val c = URL(backend.url).openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
    c.outputStream.use { it.write(Gson().toJson(mapOf("query" to query)).toByteArray()) }
    return Gson().fromJson(c.inputStream.reader().readText(), Map::class.java)["data"] as Map<*, *>
  }

  /** An access token of [email], from a login on the backend stand-in. */
  fun accessToken(email: String): String {
    val auth = gql("""mutation { globalLogin(data: {email: "$email", password: "secret123"}) { BearerTokenResponse { access_token } } }""")
    return ((auth["globalLogin"] as Map<*, *>)["BearerTokenResponse"] as Map<*, *>)["access_token"] as String
  }

  /** A new unique e-mail address, named for [tag]. */
  fun newEmail(tag: String = "user") = "$tag-${UUID.randomUUID()}@example.com"

  /** Clicks [view] and lets what it starts run. */
  fun click(view: View) {
    assertTrue("not clickable: $view", view.performClick() || view.isClickable || view.hasOnClickListeners())
    settle(300)
  }

  /** The first view under [root] whose text is [text]. */
  fun findByText(root: View, text: String): TextView? {
    if (root is TextView && root.text?.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findByText(root.getChildAt(i), text)?.let { return it }
    return null
  }

  /** Every view of [cls] under [root], hidden ones too, in screen order. */
  fun <T : View> all(root: View, cls: Class<T>): List<T> =
    listOfNotNull(root.takeIf { cls.isInstance(it) }?.let { cls.cast(it) }) +
      if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it), cls) } else emptyList()

  /** [view] or its nearest ancestor that reacts to a click (list rows bind the click on the row). */
  fun clickable(view: View): View {
    var v: View = view
    while (!v.hasOnClickListeners()) v = v.parent as? View ?: return view
    return v
  }

  /** The text field of the TextInputLayout [inputLayout] under [root]. */
  fun field(root: View, inputLayout: Int): EditText = root.findViewById<TextInputLayout>(inputLayout).editText!!

  /** Clicks the date [field], picks [date] in the date sheet it opens and confirms. */
  fun pickDate(field: View, date: LocalDate) {
    click(field)
    val sheet = ShadowDialog.getLatestDialog()
    sheet.findViewById<DatePicker>(R.id.date_picker).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
    click(sheet.findViewById(R.id.save_button))
  }

  /** Every text [screen] shows. */
  fun texts(screen: Activity): List<String> = texts(screen.window.decorView)

  /** Every text shown under [root], in order: a readable dump of the screen. */
  fun texts(root: View): List<String> {
    val out = mutableListOf<String>()
    if (root.visibility == View.VISIBLE) {
      if (root is TextView && !root.text.isNullOrBlank()) out += root.text.toString()
      if (root is ViewGroup) for (i in 0 until root.childCount) out += texts(root.getChildAt(i))
    }
    return out
  }

  /** The dialog fragment (bottom sheet) with [tag] that [activity] shows, once it is shown. */
  fun sheet(activity: FragmentActivity, tag: String? = null): DialogFragment {
    var found: DialogFragment? = null
    waitFor { found = dialogs(activity.supportFragmentManager).lastOrNull { tag == null || it.tag == tag }; found != null }
    return found!!
  }

  private fun dialogs(fm: FragmentManager): List<DialogFragment> =
    fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
}

/*
 * Drives the session-questions chat end to end under Robolectric. Chat seeds a student, an
 * instructor and a booked session on the backend, and can post messages for either side straight
 * over GraphQL. Its companion finds the chat screen's input, send button and row count. The tests
 * reach the chat as a student from a past session, or as an instructor through the questions tab
 * or a direct launch, then check what the list shows. A Chat must be built before the login or
 * launch, since its session id and seeded messages are what the screen later loads.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.clickable
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.ui.questions.messages.SessionQuestionsActivity
import com.garvalix.academy.ui.sessions.past.info.PastSessionInfoActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Role
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset

/** A student and an instructor with one booked session, and the GraphQL calls the other party makes. */
class Chat(startsIn: Duration = Duration.ofHours(-30)) {
    val student = newEmail("asker")
    val instructor = newEmail("answerer")
    val session: Int

    init {
        backend.addAccount(Role.STUDENT, student, "secret123", "Sara", "Student")
        backend.addInstructor(instructor, "secret123", "Omar", "Tutor")
        // Past sessions are seeded with the backend clock moved back two days. For example, the
        // default start of -30 hours lies 18 hours ahead of a clock set 48 hours back, so the
        // session is added and booked while still in the future. A start that is zero or later
        // shifts the clock by zero.
        val back = if (startsIn.isNegative) Duration.ofDays(2) else Duration.ZERO
        backend.advanceClock(back.negated())
        // The finally puts the clock back even if adding or booking throws, so later backend calls
        // run on the usual time.
        try {
            // The start comes from the machine's UTC wall clock, not the backend clock, with
            // nanoseconds dropped.
            session = backend.addSession(instructor, LocalDateTime.now(ZoneOffset.UTC).withNano(0).plus(startsIn))
            backend.bookSession(session, student)
        } finally {
            backend.advanceClock(back)
        }
    }

    /** [from] sends [text] about the session as the app's SendMessageMutation would; returns the message id. */
    fun send(from: String, text: String): Int {
        // Every call logs in afresh as [from] with the password that all Chat accounts share. The
        // escaped dollar keeps $d a GraphQL variable rather than a Kotlin template.
        val login = gql("mutation(\$d: LoginInput!) { globalLogin(data: \$d) { BearerTokenResponse { access_token } } }",
            JSONObject().put("d", JSONObject().put("email", from).put("password", "secret123")), null)
        val token = login.getJSONObject("globalLogin").getJSONObject("BearerTokenResponse").getString("access_token")
        val sent = gql("mutation(\$d: MessageCreateInput!) { MessageCreate(data: \$d) { message { id } } }",
            JSONObject().put("d", JSONObject().put("session_id", session).put("message", text)), token)
        // Throws a JSON exception if the reply carries no message id.
        return sent.getJSONObject("MessageCreate").getJSONObject("message").getInt("id")
    }

    /**
     * Posts one GraphQL request whose JSON body holds the query and its variables, adding a bearer
     * header only when a token is given. It returns the reply's data object, so a reply without
     * data throws instead of yielding partial results; a failing HTTP status makes the inputStream
     * read throw.
     */
    private fun gql(query: String, vars: JSONObject, token: String?): JSONObject {
        val c = URL(backend.url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(JSONObject().put("query", query).put("variables", vars).toString().toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data")
    }

    companion object {
        /**
         * Both lookups take the first EditText or ImageView inside the send row, so they rely on
         * the input and the send icon being the first of their kind there.
         */
        fun input(chat: Activity): EditText =
            all(chat.findViewById<LinearLayout>(R.id.send_question_layout), EditText::class.java)[0]

        fun sendButton(chat: Activity): ImageView =
            all(chat.findViewById<LinearLayout>(R.id.send_question_layout), ImageView::class.java)[0]

        /**
         * Counts adapter items, not visible children, so rows scrolled off screen still count; it
         * throws if the list has no adapter yet.
         */
        fun rows(chat: Activity): Int = chat.findViewById<RecyclerView>(R.id.questions_recycler).adapter!!.itemCount

        /** Opens the chat of [session] as the instructor's questions list does. */
        fun open(session: Int): SessionQuestionsActivity {
            val data = Bundle().apply { putInt("session_id", session); putString("title", "Sara Student") }
            val intent = Intent(RuntimeEnvironment.getApplication(), SessionQuestionsActivity::class.java).putExtra("data", data)
            return AppDriver.launch(SessionQuestionsActivity::class.java, intent)
        }
    }
}

/** J40 (questions about a session) and J48 (the instructor's questions tab). */
@RunWith(RobolectricTestRunner::class)
class QuestionsJobsTest {

    /** Student: Sessions tab → the past session → "ask question" → the chat. */
    private fun askFromPastSession(chat: Chat): SessionQuestionsActivity {
        // The past session is found by its instructor's name on the Sessions tab, which appears
        // only once the list loads, hence the wait. Each settle gives the next screen time to load
        // before it is used.
        val main = login(chat.student)
        click(main.findViewById(R.id.sessions_tab))
        waitFor { findByText(main.window.decorView, "Omar Tutor") != null }
        click(clickable(findByText(main.window.decorView, "Omar Tutor")!!))
        val info = AppDriver.next(main) as PastSessionInfoActivity
        AppDriver.settle(1000)
        click(info.findViewById(R.id.ask_question_button))
        val questions = AppDriver.next(info) as SessionQuestionsActivity
        AppDriver.settle(1000)
        return questions
    }

    @Test
    fun j40_studentAsksAboutPastSession() {
        val chat = Chat()
        val questions = askFromPastSession(chat)
        // After a send the test expects the text shown, the input cleared and exactly one row.
        Chat.input(questions).setText("Can you share the slides?")
        click(Chat.sendButton(questions))
        waitFor { texts(questions.window.decorView).contains("Can you share the slides?") }
        assertEquals("", Chat.input(questions).text.toString())
        assertEquals(1, Chat.rows(questions))
    }

    @Test
    fun j40_blankMessageIsNotSent() {
        val chat = Chat()
        val questions = askFromPastSession(chat)
        // Text of spaces only counts as blank: nothing is sent, no row appears and the input keeps
        // its spaces.
        Chat.input(questions).setText("   ")
        click(Chat.sendButton(questions))
        AppDriver.settle(1000)
        assertEquals(0, Chat.rows(questions))
        assertEquals("   ", Chat.input(questions).text.toString())
    }

    @Test
    fun j40_firstPageHoldsTenAndScrollingLoadsOlder() {
        val chat = Chat()
        // With fourteen questions, the first page should hold ten rows including the newest,
        // Question 14, so pages run newest first. Scrolling past the tenth row should fetch the
        // remaining four, 10 + 4 = 14.
        repeat(14) { chat.send(chat.student, "Question ${it + 1}") }
        login(chat.instructor)
        val questions = Chat.open(chat.session)
        waitFor { Chat.rows(questions) == 10 }
        assertTrue(texts(questions.window.decorView).contains("Question 14"))
        val list = questions.findViewById<RecyclerView>(R.id.questions_recycler)
        // Jumping to the last loaded row and then dragging further down reaches the list's end,
        // which is what asks for the older page.
        list.scrollToPosition(9)
        list.scrollBy(0, 2000)
        waitFor { Chat.rows(questions) == 14 }
    }

    @Test
    fun j40_newMessageBroadcastForThisSessionOnly() {
        val chat = Chat()
        // A second Chat gives a second session; the student's screen shows only the first.
        val other = Chat()
        val questions = askFromPastSession(chat)
        val reply = chat.send(chat.instructor, "Yes, tonight.")
        val elsewhere = other.send(other.instructor, "Not yours")
        // The other session's broadcast goes first, so a screen that ignored session_id would load
        // that message before the awaited reply.
        for ((session, message) in listOf(other.session to elsewhere, chat.session to reply)) {
            val data = Bundle().apply { putInt("session_id", session); putInt("message_id", message) }
            questions.sendBroadcast(Intent("new_message").putExtra("data", data))
        }
        waitFor { texts(questions.window.decorView).contains("Yes, tonight.") }
        // The extra settle gives a wrongly accepted message time to appear before the negative
        // check.
        AppDriver.settle(500)
        assertFalse(texts(questions.window.decorView).contains("Not yours"))
        assertEquals(1, Chat.rows(questions))
    }

    @Test
    fun j48_questionsTabListsAskedSessionsAndOpensTheChat() {
        val chat = Chat()
        // One question from the student puts this session on the instructor's questions tab,
        // listed with the student's name and the question text.
        chat.send(chat.student, "Is there homework?")
        val main = login(chat.instructor)
        click(findByText(main.window.decorView, main.getString(R.string.fragment_questions))!!)
        waitFor { findByText(main.window.decorView, "Is there homework?") != null }
        assertTrue(texts(main.window.decorView).contains("Sara Student"))
        click(clickable(findByText(main.window.decorView, "Sara Student")!!))
        val questions = AppDriver.next(main) as SessionQuestionsActivity
        // The opened chat shows the student's question, and the instructor's reply then adds a
        // second row.
        waitFor { Chat.rows(questions) == 1 }
        Chat.input(questions).setText("Read chapter two.")
        click(Chat.sendButton(questions))
        waitFor { Chat.rows(questions) == 2 }
        assertEquals("Read chapter two.", texts(questions.window.decorView).first { it.startsWith("Read") })
    }

    @Test
    fun j48_unapprovedInstructorCantOpenQuestions() {
        val email = newEmail("unapproved")
        // Made with addAccount and the instructor role rather than addInstructor; the test expects
        // the questions tab to show the approval-wait text instead of a list.
        backend.addAccount(Role.INSTRUCTOR, email, "secret123", "Nadia", "New")
        val main = login(email)
        click(findByText(main.window.decorView, main.getString(R.string.fragment_questions))!!)
        waitFor { texts(main.window.decorView).contains(main.getString(R.string.wait_for_account_approval)) }
    }
}

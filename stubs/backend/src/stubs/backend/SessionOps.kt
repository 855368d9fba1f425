// Backend stand-in: the session operations of the app's GraphQL server (slots, booking,
// reschedules, cancel, delete, rating, start, video token, materials, messages).
package stubs.backend

import graphql.schema.DataFetchingEnvironment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

private val shown = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", Locale.US)
fun shown(t: LocalDateTime): String = t.format(shown)

private fun overlaps(a: LocalDateTime, aMin: Int, b: Session) = a.isBefore(b.end) && b.start.isBefore(a.plusMinutes(aMin.toLong()))

private fun Store.clash(instructorId: Int, start: LocalDateTime, minutes: Int, except: Session? = null) = sessions.firstOrNull {
    it !== except && it.instructorId == instructorId && !it.cancelled && overlaps(start, minutes, it)
}

private fun party(s: Session, u: User) = u.id == s.studentId || u.id == s.instructorId

private fun Store.refundPlan(s: Session) {
    user(s.studentId)?.plan?.let { it.remaining += s.planHours }
    s.planHours = 0.0
}

private fun Store.unbook(s: Session) {
    refundPlan(s)
    s.studentId = null
    s.note = null
    s.pendingStart = null
}

/** Books [s] for [u], paying with plan hours when the student's plan covers the instructor. */
fun Store.book(s: Session, u: User, note: String?) {
    s.studentId = u.id
    s.note = note
    val plan = u.plan
    val covers = plan != null && plans.firstOrNull { it.id == plan.planId }?.let { p -> planInstructors(p).any { it.id == s.instructorId } } == true
    if (covers && plan!!.remaining >= hoursOf(s)) {
        plan.remaining -= hoursOf(s)
        s.planHours = hoursOf(s)
    }
    notify(s.instructorId, 3, "${u.name} booked your session of ${shown(s.start)}.", s)
}

/** Adds one slot per week (or day/month) for [count] weeks; null when it is refused, with the reason. */
fun Store.addSlots(u: User, courseTypeId: Int, rateTypeId: Int, start: LocalDateTime, count: Int, unit: String): Pair<List<Session>?, String?> {
    val rate = u.rate(rateTypeId) ?: return null to "Set your price for ${minutesOf(rateTypeId)} minutes in your profile first."
    val starts = (0L until maxOf(1, count).toLong()).map {
        when (unit) { "dayly" -> start.plusDays(it); "monthly" -> start.plusMonths(it); else -> start.plusWeeks(it) }
    }
    starts.firstOrNull { !it.isAfter(now()) }?.let { return null to "The session's time must be in the future." }
    starts.firstNotNullOfOrNull { clash(u.id, it, minutesOf(rateTypeId)) }?.let {
        return null to "You already have a session at ${shown(it.start)}."
    }
    return starts.map { Session(id(), u.id, courseTypeId, rateTypeId, it, rate, u.currencyId ?: 1, now()) }
        .also { sessions += it } to null
}

fun Store.sessionFields(): Map<String, F> = mapOf(
    "sessionGet" to F { env ->
        val u = auth(env)
        session(env.getArgument<Int>("id"))?.let { s ->
            if (party(s, u) || open(s)) sessionView(s) else throw forbidden()
        }
    },
    "sessionGetToken" to F { env ->
        val u = auth(env)
        session(env.getArgument<Int>("id"))?.let { s ->
            if (!party(s, u) || !booked(s)) throw forbidden()
            mapOf("token" to "room-${s.id}.${u.id}." + randomToken(),
                "session" to mapOf("id" to s.id, "instructor_started_at" to s.startedAt))
        }
    },
    "updateInstructorStartSessionTime" to F { env ->
        val u = auth(env)
        session(env.getArgument<Int>("id"))?.let { s ->
            if (s.instructorId != u.id) throw forbidden()
            s.startedAt = env.getArgument<LocalDateTime>("date_time") ?: now()
            mapOf("id" to s.id, "instructor_started_at" to s.startedAt)
        }
    },
    "MessageGet" to F { env ->
        val u = auth(env)
        messages.firstOrNull { it.id == env.getArgument<Int>("id") }?.let { m ->
            if (!party(session(m.sessionId)!!, u)) throw forbidden()
            messageView(m)
        }
    },
    "sessionsCreate" to F { env ->
        val u = auth(env)
        val d = env.data()
        val repeat = d.obj("repeat")
        val (created, problem) = when {
            u.role != Role.INSTRUCTOR -> null to "Only instructors can add sessions."
            !u.approved -> null to "Your profile is waiting for approval."
            Lookups.byId(Lookups.courseTypes, d.int("course_type_id")) == null -> null to "Please choose a course type."
            Lookups.byId(Lookups.rateMinutes, d.int("rate_minutes_type_id")) == null -> null to "Please choose the session's length."
            else -> addSlots(u, d.int("course_type_id")!!, d.int("rate_minutes_type_id")!!,
                LocalDateTime.of(d["date"] as LocalDate, (d["time"] as LocalTime).withSecond(0).withNano(0)),
                repeat?.int("repeat") ?: 1, repeat?.str("type") ?: "weekly")
        }
        if (created == null) no(problem!!) else ok("The sessions were added.", "sessions" to created.map { sessionView(it) })
    },
    "sessionsEdit" to F { env -> editSession(env) },
    "sessionsAcceptEdit" to F { env ->
        val u = auth(env)
        val s = session(env.data().int("id"))
        val pending = s?.pendingStart
        when {
            s == null || s.studentId != u.id -> no("This session isn't yours.", 403)
            pending == null -> no("There is no new time to accept.")
            !pending.isAfter(now()) -> no("The new time has already passed.")
            else -> {
                s.start = pending
                s.pendingStart = null
                s.updatedAt = now()
                notify(s.instructorId, 7, "${u.name} accepted the new time of your session: ${shown(s.start)}.", s)
                ok("You accepted the new time.", "session" to sessionView(s))
            }
        }
    },
    "sessionsBook" to F { env ->
        val u = auth(env)
        val items = env.data().list<Map<String, Any?>>("sessions") ?: emptyList()
        val slots = items.map { session(it.int("id")) }
        when {
            u.role != Role.STUDENT -> no("Only students can book sessions.", 403)
            items.isEmpty() -> no("Please choose a session.")
            slots.any { it == null || !open(it) } || slots.toSet().size != slots.size ->
                no("One of the sessions you chose is no longer available.", 409)
            else -> {
                slots.forEachIndexed { i, s -> book(s!!, u, items[i].str("note")) }
                ok("Your sessions are booked.", "sessions" to slots.map { sessionView(it!!) })
            }
        }
    },
    "sessionsChange" to F { env ->
        val u = auth(env)
        val old = session(env.data().int("id_old"))
        val new = session(env.data().int("id_new"))
        when {
            old == null || old.studentId != u.id -> no("This session isn't yours.", 403)
            !old.start.isAfter(now()) -> no("The session has already started.")
            new == null || !open(new) || new.instructorId != old.instructorId || new.rateTypeId != old.rateTypeId ||
                new.courseTypeId != old.courseTypeId || new.rateSalary != old.rateSalary || new.currencyId != old.currencyId ->
                no("That time can't replace this session.", 409)
            else -> {
                new.studentId = u.id
                new.note = old.note
                new.planHours = old.planHours
                old.planHours = 0.0
                old.studentId = null
                old.note = null
                old.pendingStart = null
                notify(new.instructorId, 4, "${u.name} moved a session from ${shown(old.start)} to ${shown(new.start)}.", new)
                ok("Your session was moved.", "session" to sessionView(new))
            }
        }
    },
    "sessionsCancel" to F { env ->
        val u = auth(env)
        val s = session(env.data().int("id"))
        when {
            s == null || !party(s, u) || s.cancelled -> no("This session isn't yours.", 403)
            !s.start.isAfter(now()) -> no("The session has already started.")
            u.id == s.studentId -> {
                notify(s.instructorId, 5, "${u.name} cancelled the session of ${shown(s.start)}.", s)
                unbook(s)
                ok("The session was cancelled.", "session" to sessionView(s))
            }
            else -> {
                if (s.studentId != null) notify(s.studentId, 13, "${u.name} cancelled your session of ${shown(s.start)}.", s)
                refundPlan(s)
                s.cancelled = true
                ok("The session was cancelled.", "session" to sessionView(s))
            }
        }
    },
    "sessionsDelete" to F { env ->
        val u = auth(env)
        val s = session(env.data().int("id"))
        when {
            s == null || !party(s, u) -> no("This session isn't yours.", 403)
            s.studentId == null -> ok("The session was deleted.").also { sessions.remove(s) }
            booked(s) && s.end.isAfter(now()) -> no("Cancel the session first.")
            else -> ok("The session was deleted.").also { s.hiddenFor += u.id }
        }
    },
    "sessionsRating" to F { env ->
        val u = auth(env)
        val s = session(env.data().int("id"))
        val rating = env.data().int("rating") ?: 0
        when {
            s == null || s.studentId != u.id || s.cancelled -> no("This session isn't yours.", 403)
            s.end.isAfter(now()) -> no("You can rate the session after it ends.")
            s.rating != null -> no("You already rated this session.", 409)
            rating !in 1..5 -> no("Please give 1 to 5 stars.")
            else -> {
                s.rating = rating
                s.review = env.data().str("reviews")?.trim()?.ifEmpty { null }
                ok("Thank you for your rating.", "session" to sessionView(s))
            }
        }
    },
    "sessionsSeeMessages" to F { env ->
        val u = auth(env)
        val s = session(env.data().int("id"))
        if (s == null || !party(s, u)) no("This session isn't yours.", 403)
        else {
            messages.filter { it.sessionId == s.id && it.senderId != u.id && it.seenAt == null }.forEach { it.seenAt = now() }
            ok("Done.", "session" to sessionView(s))
        }
    },
    "MessageCreate" to F { env ->
        val u = auth(env)
        val s = session(env.data().int("session_id"))
        val text = env.data().str("message")?.trim()
        when {
            s == null || !party(s, u) -> no("This session isn't yours.", 403)
            !booked(s) -> no("The session isn't booked.")
            text.isNullOrEmpty() -> no("Please write a message.")
            else -> {
                val m = Message(id(), s.id, u.id, u.id == s.instructorId, text, now())
                messages += m
                if (m.fromInstructor) notify(s.studentId, 12, "${u.name}: $text", s)
                else notify(s.instructorId, 6, "${u.name}: $text", s)
                ok("Sent.", "message" to messageView(m))
            }
        }
    },
)

/** Moves a slot (a booked one only after the student accepts) and adds, deletes or replaces its materials. */
private fun Store.editSession(env: DataFetchingEnvironment): Obj {
    val u = auth(env)
    val d = env.data()
    val s = session(d.int("id"))
    if (s == null || s.instructorId != u.id || s.cancelled) return no("This session isn't yours.", 403)
    var message = "The session was saved."
    val m = d.obj("Materials")
    if (m != null) {
        val replace = m.list<Map<String, Any?>>("replace") ?: emptyList()
        if (replace.any { r -> s.materials.none { it.id == r.int("id") } }) return no("That file is no longer there.", 404)
        val deleted = m.list<Number>("delete")?.map { it.toInt() } ?: emptyList()
        s.materials.removeAll { it.id in deleted }
        replace.forEach { r ->
            s.materials[s.materials.indexOfFirst { it.id == r.int("id") }] = store(r["file"] as Upload, "sessions/${s.id}")
        }
        m.list<Upload>("add")?.forEach { s.materials += store(it, "sessions/${s.id}") }
        message = "The materials were saved."
    }
    if (d["date"] != null || d["time"] != null) {
        val start = LocalDateTime.of(d["date"] as LocalDate? ?: s.start.toLocalDate(),
            (d["time"] as LocalTime? ?: s.start.toLocalTime()).withSecond(0).withNano(0))
        if (!s.start.isAfter(now())) return no("The session has already started.")
        if (!start.isAfter(now())) return no("The session's time must be in the future.")
        clash(u.id, start, s.minutes, s)?.let { return no("You already have a session at ${shown(it.start)}.") }
        if (booked(s)) {
            s.pendingStart = start
            notify(s.studentId, 14, "${u.name} asks to move your session of ${shown(s.start)} to ${shown(start)}.", s)
            message = "We asked the student to accept the new time."
        } else {
            s.start = start
            message = "The session was moved."
        }
    }
    s.updatedAt = now()
    return ok(message, "session" to sessionView(s))
}

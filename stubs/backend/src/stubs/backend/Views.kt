// Backend stand-in: how the app's GraphQL server shows its entities (people, sessions, messages,
// notifications, lookups, plans, payouts) as GraphQL objects; it replaces the server's models.
package stubs.backend

import graphql.schema.DataFetchingEnvironment
import java.time.LocalDate
import java.time.LocalDateTime

/** The names of the notification kinds, in the order of their numbers. */
val notificationKinds = listOf(
    "Instructor_createdButNotcompleted", "Instructor_sessionFiveMinutesBeforeRemaining",
    "Instructor_sessionOneHourBeforeRemaining", "Instructor_sessionsNewBook", "Instructor_sessionReplaced",
    "Instructor_sessionCancel", "Instructor_createNewMessage", "Instructor_sessionsAcceptEdit", "Instructor_interacting",
    "Student_create", "Student_sessionFiveMinutesBeforeRemaining", "Student_sessionOneHourBeforeRemaining",
    "Student_createNewMessage", "Student_sessionCancel", "Student_sessionsEditRequest",
    "SubInstructor_createdButNotcompleted")

private val seededAt = LocalDateTime.of(2021, 1, 1, 0, 0)

fun lookup(l: Lookup?): Obj? = l?.let { mapOf("id" to it.id, "name" to it.name) + it.extra }
fun country(id: Int?) = lookup(Lookups.byId(Lookups.countries, id))
fun currency(id: Int?) = lookup(Lookups.byId(Lookups.currencies, id))
fun rateType(id: Int?) = lookup(Lookups.byId(Lookups.rateMinutes, id))?.plus(mapOf("created_at" to seededAt, "updated_at" to seededAt))
fun courseType(id: Int?) = lookup(Lookups.byId(Lookups.courseTypes, id) ?: Lookups.courseTypes[0])
fun fileView(f: FileRec): Obj = mapOf("id" to f.id, "url" to f.url, "name" to f.name, "type" to f.type, "size" to f.size)
fun certificate(f: FileRec): Obj = mapOf("id" to f.id, "file" to fileView(f))
fun sections(list: List<Pair<String, String>>) = list.map { mapOf("header" to it.first, "body" to it.second) }

fun Store.caller(env: DataFetchingEnvironment): User? = userForAccess(env.call().token)
fun Store.auth(env: DataFetchingEnvironment): User = caller(env) ?: throw unauthenticated()
fun Store.auth(env: DataFetchingEnvironment, role: Role): User = auth(env).also { if (it.role != role) throw forbidden() }

private fun base(u: User): Obj = mapOf("id" to u.id, "email" to u.email, "first_name" to u.firstName,
    "last_name" to u.lastName, "gender" to u.gender, "date_of_birth" to u.dateOfBirth,
    "country" to country(u.countryId), "need_password" to (u.passwordHash == null))

private fun teacher(u: User): Obj = mapOf("years_of_experience" to (u.yearsOfExperience ?: 0),
    "description" to (u.description ?: ""), "rate_15_min" to u.rate15, "rate_30_min" to u.rate30,
    "rate_60_min" to u.rate60, "public_rate_minutes_type_id" to u.publicRateTypeId,
    "Languages" to u.languages.mapNotNull { lookup(Lookups.byId(Lookups.languages, it)) },
    "student_gender_types" to lookup(Lookups.byId(Lookups.genderTypes, u.genderTypeId)),
    "student_age_types" to lookup(Lookups.byId(Lookups.ageTypes, u.ageTypeId)),
    "is_profile_public" to (u.isProfilePublic ?: true))

fun Store.notificationsOf(u: User) = notifications.filter { it.userId == u.id }.asReversed()

private fun Store.personal(u: User): Obj = mapOf(
    "count_notifications_un_read" to F { notificationsOf(u).count { it.readAt == null } },
    "notifications" to F { env -> page(env, notificationsOf(u)) { notificationView(it) } })

/** A student's or an instructor's booked sessions, upcoming soonest first (ASC) or past latest first (DESC). */
fun Store.mySessions(u: User, order: String?): List<Session> {
    val mine = sessions.filter { booked(it) && u.id !in it.hiddenFor && (it.studentId == u.id || it.instructorId == u.id) }
    return if (order == "DESC") mine.filter { !it.end.isAfter(now()) }.sortedByDescending { it.start }
    else mine.filter { it.end.isAfter(now()) }.sortedBy { it.start }
}

private fun Store.sessionLists(u: User): Obj = mapOf(
    "sessionsGet" to F { env ->
        page(env, mySessions(u, env.getArgument<Map<String, Any?>>("Inputs")?.str("orderBy"))) { sessionView(it) }
    },
    "sessionsByUnits" to F { env ->
        val all = env.getArgument<Boolean>("is_confirmed") == false && u.role == Role.INSTRUCTOR
        units(env, sessions.filter { !it.cancelled && (it.studentId == u.id || it.instructorId == u.id) && (all || booked(it)) })
    })

fun Store.weekSessions(u: User): List<Session> {
    val today = now().toLocalDate()
    val start = today.minusDays(((today.dayOfWeek.value + 1) % 7).toLong())
    return sessions.filter { it.studentId == u.id && booked(it) && !it.start.toLocalDate().isBefore(start) &&
        it.start.toLocalDate().isBefore(start.plusDays(7)) }
}

fun Store.studentMe(u: User): Obj = base(u) + personal(u) + sessionLists(u) + mapOf(
    "profile_image" to u.profileImage,
    "CountThisWeekSession" to F { weekSessions(u).size },
    "CountThisWeekSessionSchedule" to F { weekSessions(u).count { it.start.isAfter(now()) } },
    "CountThisWeekStudyHours" to F {
        val h = weekSessions(u).filter { !it.end.isAfter(now()) }.sumOf { hoursOf(it) }
        if (h % 1.0 == 0.0) h.toInt().toString() else h.toString()
    },
    "PlanSubscription" to u.plan?.let {
        mapOf("plan_id" to it.planId, "plan_hours_limitation" to it.limit, "plan_hours_remaining" to it.remaining)
    })

fun Store.asked(u: User) = sessions.filter { it.instructorId == u.id && messages.any { m -> m.sessionId == it.id } }
    .sortedByDescending { s -> messages.last { it.sessionId == s.id }.id }

fun Store.instructorMe(u: User): Obj = base(u) + teacher(u) + personal(u) + sessionLists(u) + mapOf(
    "currency_type" to (currency(u.currencyId) ?: currency(1)),
    "courses_type" to courseType(u.courseTypeId),
    "student_gender_types" to lookup(Lookups.byId(Lookups.genderTypes, u.genderTypeId) ?: Lookups.genderTypes.last()),
    "student_age_types" to lookup(Lookups.byId(Lookups.ageTypes, u.ageTypeId) ?: Lookups.ageTypes.last()),
    "profile_video_name" to u.videoName, "profile_video_url" to u.videoUrl, "profile_image" to (u.profileImage ?: ""),
    "certificates" to u.certificates.map { certificate(it) }, "is_Approval" to u.approved,
    "total_profile_views_counter" to u.profileViews,
    "total_students_counter" to F { sessions.filter { it.instructorId == u.id && booked(it) }.map { it.studentId }.toSet().size },
    "total_earning_counter" to F { totalEarning(u) },
    "current_balance" to F { balance(u) },
    "total_sessions_asked_un_seen" to F { asked(u).count { unseen(it, u) > 0 } },
    "sessionsAsked" to F { env -> page(env, asked(u)) { sessionView(it) } },
    "sessionsCanEarning" to F { env -> page(env, earningSessions(u).sortedByDescending { it.start }) { sessionView(it) } })

fun Store.subInstructorMe(u: User): Obj = base(u) + teacher(u) + personal(u) + mapOf(
    "courses_type" to lookup(Lookups.byId(Lookups.courseTypes, u.courseTypeId)),
    "years_of_experience" to u.yearsOfExperience, "description" to u.description, "is_profile_public" to u.isProfilePublic)

fun Store.me(u: User): Obj = when (u.role) {
    Role.STUDENT -> studentMe(u)
    Role.INSTRUCTOR -> instructorMe(u)
    Role.SUB_INSTRUCTOR -> subInstructorMe(u)
}

fun Store.studentPublic(u: User?): Obj? = u?.let {
    mapOf("id" to it.id, "email" to it.email, "first_name" to it.firstName, "last_name" to it.lastName,
        "profile_image" to it.profileImage, "gender" to it.gender, "date_of_birth" to it.dateOfBirth)
}

fun Store.miniInstructor(u: User): Obj = mapOf("id" to u.id, "first_name" to u.firstName, "last_name" to u.lastName,
    "profile_image" to (u.profileImage ?: ""), "country" to country(u.countryId),
    "courses_type" to courseType(u.courseTypeId), "average_ratings" to F { averageRating(u) })

fun Store.instructorPublic(u: User?): Obj? = u?.let {
    miniInstructor(u) + teacher(u) + mapOf(
        "profile_video_name" to u.videoName, "profile_video_url" to u.videoUrl,
        "certificates" to u.certificates.map { certificate(it) },
        "sessionsByUnits" to F { env ->
            val f = env.getArgument<Map<String, Any?>>("filter") ?: emptyMap()
            units(env, sessions.filter {
                it.instructorId == u.id && open(it) && (f.int("rate_minutes_type_id") ?: it.rateTypeId) == it.rateTypeId &&
                    (f.int("course_type_id") ?: it.courseTypeId) == it.courseTypeId &&
                    (f.int("rate_salary") ?: it.rateSalary) == it.rateSalary &&
                    (f.int("currency_type_id") ?: it.currencyId) == it.currencyId
            })
        })
}

/** [n] units (days, weeks or months) from the calendar day of afterDate, each with its sessions. */
fun Store.units(env: DataFetchingEnvironment, pool: List<Session>): List<Obj> {
    val after = env.getArgument<Any>("afterDate")
    val day = (after as? LocalDate) ?: (after as? LocalDateTime)?.toLocalDate() ?: now().toLocalDate()
    val unit = env.getArgument<String>("hasInUnits") ?: "dayly"
    fun at(i: Long): LocalDate = when (unit) { "weekly" -> day.plusWeeks(i); "monthly" -> day.plusMonths(i); else -> day.plusDays(i) }
    return (0L until (env.getArgument<Int>("firstUnits") ?: 1).toLong()).map { i ->
        val from = at(i)
        val inUnit = pool.filter { !it.start.toLocalDate().isBefore(from) && it.start.toLocalDate().isBefore(at(i + 1)) }
            .sortedBy { it.start }
        mapOf("status" to mapOf("Date" to from, "counterConfirmed" to inUnit.count { booked(it) }),
            "sessions" to inUnit.map { sessionView(it) })
    }
}

fun Store.canStart(s: Session, u: User?) = u != null && (u.id == s.studentId || u.id == s.instructorId) && booked(s) &&
    !now().isBefore(s.start.minusMinutes(10)) && now().isBefore(s.end)

fun Store.unseen(s: Session, u: User?) = messages.count { it.sessionId == s.id && it.senderId != u?.id && it.seenAt == null }

fun Store.sessionView(s: Session): Obj = mapOf(
    "id" to s.id, "course_type" to courseType(s.courseTypeId), "created_at" to s.createdAt, "updated_at" to s.updatedAt,
    "currency_type" to currency(s.currencyId), "time" to s.start.toLocalTime(), "DateTime" to s.start,
    "instructor" to F { instructorPublic(user(s.instructorId)) }, "rate_minutes_type" to rateType(s.rateTypeId),
    "rate_salary" to s.rateSalary, "student" to F { studentPublic(user(s.studentId)) }, "note" to s.note,
    "count_materials" to s.materials.size,
    "rating" to s.rating?.let { mapOf("rating" to it, "reviews" to s.review) },
    "can_start" to F { env -> canStart(s, caller(env)) },
    "count_un_seen_messages" to F { env -> unseen(s, caller(env)) },
    "materials" to s.materials.map { fileView(it) },
    "messages" to F { env -> page(env, messages.filter { it.sessionId == s.id }.asReversed()) { messageView(it) } })

fun Store.messageView(m: Message): Obj = mapOf("id" to m.id, "message" to m.text,
    "instructor" to if (m.fromInstructor) instructorPublic(user(m.senderId)) else null,
    "student" to if (m.fromInstructor) null else studentPublic(user(m.senderId)),
    "created_at" to m.createdAt, "seen_at" to m.seenAt)

fun Store.notificationView(n: Notification): Obj = mapOf("id" to n.id, "message" to n.message,
    "kind" to notificationKinds[n.kind], "kind_number" to n.kind, "created_at" to n.createdAt,
    "session" to F { session(n.sessionId)?.let { sessionView(it) } },
    "instructor" to F { instructorPublic(user(n.instructorId)) }, "student" to F { studentPublic(user(n.studentId)) })

fun Store.planView(p: Plan): Obj = mapOf("id" to p.id, "visibility" to "1", "package_id" to p.packageId,
    "instructor_level_id" to p.level, "title" to p.title, "name" to p.name, "hours_limitation" to p.hours,
    "price" to p.price, "discount" to p.discount, "net_price" to p.netPrice, "expire_date" to p.expireDays,
    "instructors" to F { planInstructors(p).map { instructorPublic(it) } })

fun transferView(t: Transfer): Obj = t.fields + mapOf("id" to t.id, "amount" to t.amount, "step" to t.step,
    "created_at" to t.createdAt, "updated_at" to t.createdAt, "estimatedDeliveryDate" to t.createdAt.plusDays(3))

fun promocodeView(p: Promocode): Obj = mapOf("id" to p.id, "type" to p.type, "code" to p.code, "reward" to p.reward.toString())

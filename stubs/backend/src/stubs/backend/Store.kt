// Backend stand-in: the in-memory state of the app's GraphQL server (accounts, tokens, pins,
// sessions, messages, notifications, money), which it replaces for tests and local runs.
package stubs.backend

import java.security.SecureRandom
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

enum class Role { STUDENT, SUB_INSTRUCTOR, INSTRUCTOR }

class Upload(val name: String, val contentType: String, val bytes: ByteArray)

class FileRec(val id: Int, var url: String, var name: String, var type: String, var size: Int)

class PlanSub(val planId: Int, val limit: Int, var remaining: Double)

class User(val id: Int, var email: String, var role: Role, val createdAt: LocalDateTime) {
    var passwordHash: String? = null
    var firstName = ""
    var lastName = ""
    var gender: Boolean? = null
    var dateOfBirth: LocalDate? = null
    var countryId: Int? = null
    var profileImage: String? = null
    var firebaseId: String? = null
    val socials = mutableSetOf<String>()
    var plan: PlanSub? = null
    var description: String? = null
    var yearsOfExperience: Int? = null
    var isProfilePublic: Boolean? = null
    var languages = listOf<Int>()
    var genderTypeId: Int? = null
    var ageTypeId: Int? = null
    var courseTypeId: Int? = null
    var rate15: Int? = null
    var rate30: Int? = null
    var rate60: Int? = null
    var publicRateTypeId: Int? = null
    var currencyId: Int? = null
    var videoName: String? = null
    var videoUrl: String? = null
    val certificates = mutableListOf<FileRec>()
    var approved = false
    var level = 1
    var profileViews = 0
    val name get() = "$firstName $lastName".trim()
    fun rate(typeId: Int?) = when (typeId) { 1 -> rate15; 2 -> rate30; 3 -> rate60; else -> null }
}

class Token(val access: String, val refresh: String, val userId: Int, var accessExpires: LocalDateTime,
            var refreshExpires: LocalDateTime) {
    var rotatedAt: LocalDateTime? = null
}

class Pin(val email: String, val purpose: String, val code: String, val expires: LocalDateTime)

class Mail(val to: String, val subject: String, val body: String, val pin: String?)

class Session(val id: Int, val instructorId: Int, var courseTypeId: Int, val rateTypeId: Int, var start: LocalDateTime,
              val rateSalary: Int, val currencyId: Int, val createdAt: LocalDateTime) {
    var updatedAt = createdAt
    var studentId: Int? = null
    var note: String? = null
    var pendingStart: LocalDateTime? = null
    var cancelled = false
    var planHours = 0.0
    val hiddenFor = mutableSetOf<Int>()
    var startedAt: LocalDateTime? = null
    val materials = mutableListOf<FileRec>()
    var rating: Int? = null
    var review: String? = null
    val reminded = mutableSetOf<Int>()
    val minutes get() = minutesOf(rateTypeId)
    val end: LocalDateTime get() = start.plusMinutes(minutes.toLong())
}

fun minutesOf(rateTypeId: Int) = when (rateTypeId) { 1 -> 15; 2 -> 30; else -> 60 }

class Message(val id: Int, val sessionId: Int, val senderId: Int, val fromInstructor: Boolean, val text: String,
              val createdAt: LocalDateTime) {
    var seenAt: LocalDateTime? = null
}

class Notification(val id: String, val userId: Int, val kind: Int, val message: String, val sessionId: Int?,
                   val instructorId: Int?, val studentId: Int?, val createdAt: LocalDateTime) {
    var readAt: LocalDateTime? = null
}

class Transfer(val id: Int, val instructorId: Int, val amount: Int, val fields: Map<String, Any?>, val createdAt: LocalDateTime) {
    var step = "pending"
}

class PaymentIntent(val id: String, val clientSecret: String, val amount: String, val currency: String, val userId: Int?)

class Promocode(val id: Int, val code: String, val type: String, val reward: Int, val expires: LocalDate?)

class Plan(val id: Int, val packageId: Int, val title: String, val name: String, val hours: Int, val price: Double,
           val discount: Double, val level: Int, val expireDays: Int) {
    val netPrice get() = price - discount
}

class Lookup(val id: Int, val name: String, val extra: Map<String, Any?> = emptyMap())

class Store {
    private val random = SecureRandom()
    private var nextId = 1
    fun id() = nextId++

    var clockOffset: Duration = Duration.ZERO
    fun now(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC).plus(clockOffset).withNano(0)

    val users = mutableListOf<User>()
    val tokens = mutableListOf<Token>()
    val pins = mutableListOf<Pin>()
    val outbox = mutableListOf<Mail>()
    val sessions = mutableListOf<Session>()
    val messages = mutableListOf<Message>()
    val notifications = mutableListOf<Notification>()
    val transfers = mutableListOf<Transfer>()
    val paymentIntents = mutableListOf<PaymentIntent>()
    val contactMessages = mutableListOf<Map<String, Any?>>()
    val files = mutableMapOf<String, Upload>()
    val googleCodes = mutableMapOf<String, Map<String, String>>()
    val googleTokens = mutableMapOf<String, Map<String, String>>()
    val promocodes = mutableListOf<Promocode>()
    val plans = mutableListOf<Plan>()
    val packages = mutableListOf<Lookup>()

    fun user(id: Int?) = users.firstOrNull { it.id == id }
    fun userByEmail(email: String?) = users.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }
    fun session(id: Int?) = sessions.firstOrNull { it.id == id }

    fun randomToken(bytes: Int = 24): String {
        val b = ByteArray(bytes)
        random.nextBytes(b)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }

    fun hash(password: String): String {
        val salt = ByteArray(16).also { random.nextBytes(it) }
        return Base64.getEncoder().encodeToString(salt) + ":" + pbkdf2(password, salt)
    }

    fun checkPassword(u: User, password: String?): Boolean {
        val stored = u.passwordHash ?: return false
        val (salt, hash) = stored.split(":")
        return password != null && pbkdf2(password, Base64.getDecoder().decode(salt)) == hash
    }

    private fun pbkdf2(password: String, salt: ByteArray): String {
        val spec = PBEKeySpec(password.toCharArray(), salt, 20000, 256)
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        return Base64.getEncoder().encodeToString(key)
    }

    // ---- accounts and tokens

    fun newUser(role: Role, email: String, password: String?, first: String, last: String): User {
        val u = User(id(), email.trim(), role, now())
        u.passwordHash = password?.let { hash(it) }
        u.firstName = first.trim()
        u.lastName = last.trim()
        users += u
        return u
    }

    val accessLifetime: Duration = Duration.ofHours(1)
    private val grace = Duration.ofSeconds(30)

    fun issueTokens(u: User): Token {
        val t = Token(randomToken(), randomToken(32), u.id, now().plus(accessLifetime), now().plusDays(30))
        tokens += t
        return t
    }

    fun userForAccess(access: String?): User? {
        val t = tokens.firstOrNull { it.access == access } ?: return null
        return if (now().isBefore(t.accessExpires)) user(t.userId) else null
    }

    /** A rotated refresh token stays usable for a short grace time, so two refreshes at once both succeed. */
    fun refresh(refresh: String?): Token? {
        val t = tokens.firstOrNull { it.refresh == refresh } ?: return null
        val rotated = t.rotatedAt
        if (!now().isBefore(t.refreshExpires) || (rotated != null && now().isAfter(rotated.plus(grace)))) return null
        if (rotated == null) {
            t.rotatedAt = now()
            if (t.accessExpires.isAfter(now().plus(grace))) t.accessExpires = now().plus(grace)
        }
        return issueTokens(user(t.userId) ?: return null)
    }

    fun revoke(access: String?) {
        tokens.filter { it.access == access }.forEach {
            it.accessExpires = now().minusSeconds(1)
            it.refreshExpires = now().minusSeconds(1)
        }
    }

    fun expireTokens(refreshToo: Boolean) = tokens.forEach {
        it.accessExpires = now().minusSeconds(1)
        if (refreshToo) it.refreshExpires = now().minusSeconds(1)
    }

    // ---- pins and mail

    fun sendPin(email: String, purpose: String): Pin {
        pins.removeAll { it.email.equals(email, true) && it.purpose == purpose }
        val pin = Pin(email.trim(), purpose, String.format("%05d", random.nextInt(100_000)), now().plusMinutes(30))
        pins += pin
        val what = if (purpose == "Register") "sign-up" else "password reset"
        mail(email, "Your $what code", "Your $what code is ${pin.code}. It is valid for 30 minutes.", pin.code)
        return pin
    }

    fun livePin(email: String?, code: String?, purpose: String? = null) = pins.firstOrNull {
        it.email.equals(email?.trim(), true) && it.code == code?.trim() && now().isBefore(it.expires) &&
            (purpose == null || it.purpose == purpose)
    }

    fun mail(to: String, subject: String, body: String, pin: String? = null) {
        outbox += Mail(to, subject, body, pin)
        println("[backend stand-in] mail to $to: $subject: $body")
    }

    // ---- files

    var fileBase = ""
    fun store(upload: Upload, folder: String): FileRec {
        val id = id()
        val path = "storage/$folder/$id-" + upload.name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[path] = upload
        return FileRec(id, fileBase + path, upload.name, upload.name.substringAfterLast('.', upload.contentType), upload.bytes.size)
    }

    // ---- notifications

    fun notify(userId: Int?, kind: Int, message: String, s: Session? = null) {
        if (userId == null) return
        notifications += Notification(UUID.randomUUID().toString(), userId, kind, message, s?.id, s?.instructorId,
            s?.studentId, now())
    }

    /** Reminders one hour and five minutes before a booked session (kinds 2/11 and 1/10). */
    fun remind() {
        val now = now()
        for (s in sessions) {
            val student = s.studentId ?: continue
            if (s.cancelled || !now.isBefore(s.start)) continue
            for ((minutes, kinds) in listOf(60L to (2 to 11), 5L to (1 to 10))) {
                if (now.isBefore(s.start.minusMinutes(minutes)) || !s.reminded.add(minutes.toInt())) continue
                val text = if (minutes == 60L) "in one hour" else "in five minutes"
                notify(s.instructorId, kinds.first, "Your session with ${user(student)?.name} starts $text.", s)
                notify(student, kinds.second, "Your session with ${user(s.instructorId)?.name} starts $text.", s)
            }
        }
    }

    // ---- derived values

    fun booked(s: Session) = s.studentId != null && !s.cancelled
    fun open(s: Session) = s.studentId == null && !s.cancelled && s.pendingStart == null && s.start.isAfter(now())
    fun earningSessions(u: User) = sessions.filter { it.instructorId == u.id && booked(it) && !it.end.isAfter(now()) }
    fun totalEarning(u: User) = earningSessions(u).sumOf { it.rateSalary }
    fun balance(u: User) = totalEarning(u) - transfers.filter { it.instructorId == u.id }.sumOf { it.amount }
    fun averageRating(u: User): Int? {
        val r = sessions.filter { it.instructorId == u.id && it.rating != null }.map { it.rating!! }
        return if (r.isEmpty()) null else Math.round(r.average()).toInt()
    }
    fun planInstructors(p: Plan) = users.filter { it.role == Role.INSTRUCTOR && it.approved && it.level >= p.level }
    fun hoursOf(s: Session) = s.minutes / 60.0

    init { seed(this) }
}

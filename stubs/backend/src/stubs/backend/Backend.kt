// Backend stand-in: a small working replacement of the app's GraphQL server (and of the Google
// token exchange and the REST payment intent that the app also calls), on the JDK's HTTP server,
// with its state in memory. Tests and the start command run it on 127.0.0.1.
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.Executors

class Backend private constructor(private val server: HttpServer) {
    private val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val graph = Graph()
    private var store = newStore()
    private var root: Obj = roots(store)

    val port: Int get() = server.address.port
    /** The GraphQL endpoint. */
    val url: String get() = "http://127.0.0.1:$port/graphql"

    companion object {
        @JvmStatic
        fun start(port: Int = 0): Backend {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            return Backend(server).also { it.routes(); server.start() }
        }

        private fun roots(s: Store): Obj = s.accountFields() + s.sessionFields() + s.catalogFields()
    }

    fun stop() = server.stop(0)

    // ---- admin calls (what an operator would do) for tests and the start command

    /** The next request of the GraphQL [operation] answers 503, as a server down for a moment does. */
    fun outage(operation: String) = synchronized(this) { outages += operation }
    private val outages = mutableSetOf<String>()

    /** Forgets every account and session and starts again from the seeded data. */
    fun reset() = synchronized(this) { store = newStore(); root = roots(store) }

    /** Stored files are served under /storage/ and named by their full address, as a real server names them. */
    private fun newStore() = Store().also { it.fileBase = "http://127.0.0.1:${server.address.port}/" }

    /** Mails sent so far (pins among them), oldest first. */
    val outbox: List<Mail> get() = synchronized(this) { store.outbox.toList() }

    fun lastPin(email: String): String? = synchronized(this) { store.outbox.lastOrNull { it.to.equals(email, true) && it.pin != null }?.pin }

    fun approveInstructor(email: String): Boolean = synchronized(this) {
        val u = store.userByEmail(email)?.takeIf { it.role == Role.INSTRUCTOR } ?: return false
        u.approved = true
        store.mail(u.email, "Your profile is approved", "Students can now find you and book your sessions.")
        true
    }

    /** Plans cover the approved instructors whose level is at least the plan's (1 by default; the seeded Premium plan needs 2). */
    fun setInstructorLevel(email: String, level: Int) = synchronized(this) { store.userByEmail(email)?.level = level }

    /** A Google account whose server auth [code] /google/token exchanges for an access token. */
    fun registerGoogleAccount(code: String, email: String, firstName: String, lastName: String) = synchronized(this) {
        store.googleCodes[code] = mapOf("email" to email, "given_name" to firstName, "family_name" to lastName)
    }

    /** Access tokens expire now (refresh tokens too when [refreshToo]), as if their time had passed. */
    fun expireTokens(refreshToo: Boolean = false) = synchronized(this) { store.expireTokens(refreshToo) }

    /** Moves the stand-in's clock forward, so sessions start and end; live tokens stay live (see [expireTokens]). */
    fun advanceClock(by: Duration) = synchronized(this) {
        store.clockOffset = store.clockOffset.plus(by)
        store.tokens.forEach { it.accessExpires = it.accessExpires.plus(by); it.refreshExpires = it.refreshExpires.plus(by) }
    }

    fun now(): LocalDateTime = synchronized(this) { store.now() }

    /** An account as sign-up makes it; returns its id. */
    fun addAccount(role: Role, email: String, password: String?, firstName: String, lastName: String): Int =
        synchronized(this) { store.newUser(role, email, password, firstName, lastName).id }

    /** An approved instructor with a complete profile (30 minutes for [rate30] shown publicly); returns its id. */
    fun addInstructor(email: String, password: String, firstName: String, lastName: String, courseTypeId: Int = 1,
                      rate15: Int? = 10, rate30: Int? = 20, rate60: Int? = 35): Int = synchronized(this) {
        val u = store.newUser(Role.INSTRUCTOR, email, password, firstName, lastName)
        u.courseTypeId = courseTypeId; u.rate15 = rate15; u.rate30 = rate30; u.rate60 = rate60
        u.publicRateTypeId = 2; u.currencyId = 1; u.languages = listOf(1); u.genderTypeId = 3; u.ageTypeId = 4
        u.description = "$firstName teaches ${Lookups.byId(Lookups.courseTypes, courseTypeId)?.name}."
        u.yearsOfExperience = 3; u.countryId = 1; u.isProfilePublic = true; u.approved = true
        u.id
    }

    /** Stores a profile photo and an intro video for the account, as its profile edit stores them. */
    fun addProfileFiles(email: String, photo: Upload, video: Upload) = synchronized(this) {
        val u = store.userByEmail(email)!!
        u.profileImage = store.store(photo, "users/${u.id}").url
        u.videoName = video.name
        u.videoUrl = store.store(video, "videos/${u.id}").url
    }

    /** A free slot of the instructor, as sessionsCreate makes it; returns the session id. */
    fun addSession(instructorEmail: String, start: LocalDateTime, rateMinutesTypeId: Int = 2): Int = synchronized(this) {
        val u = store.userByEmail(instructorEmail)!!
        val (made, problem) = store.addSlots(u, u.courseTypeId ?: 1, rateMinutesTypeId, start, 1, "weekly")
        made?.first()?.id ?: throw IllegalStateException(problem)
    }

    /** Books a free slot for a student, as sessionsBook does. */
    fun bookSession(sessionId: Int, studentEmail: String) = synchronized(this) {
        store.book(store.session(sessionId)!!, store.userByEmail(studentEmail)!!, null)
    }

    val contactMessages: List<Map<String, Any?>> get() = synchronized(this) { store.contactMessages.toList() }
    val paymentIntents: List<PaymentIntent> get() = synchronized(this) { store.paymentIntents.toList() }

    /** The stored account with [email], or null (tests read it). */
    fun user(email: String): User? = synchronized(this) { store.userByEmail(email) }

    /** The account [accessToken] stands for while it is live, or null. */
    fun userForAccess(accessToken: String): User? = synchronized(this) { store.userForAccess(accessToken) }

    fun session(id: Int): Session? = synchronized(this) { store.session(id) }
    val sessions: List<Session> get() = synchronized(this) { store.sessions.toList() }

    // ---- HTTP

    private fun reply(x: HttpExchange, code: Int, body: Any?, type: String = "application/json; charset=utf-8") {
        val bytes = body as? ByteArray ?: gson.toJson(plain(body)).toByteArray()
        x.responseHeaders.add("Content-Type", type)
        x.sendResponseHeaders(code, bytes.size.toLong())
        x.responseBody.use { it.write(bytes) }
    }

    /** Gson can't build the JDK's immutable collections on Java 17, so replies are copied into plain ones. */
    private fun plain(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to plain(it.value) }
        is Iterable<*> -> v.mapTo(ArrayList<Any?>()) { plain(it) }
        else -> v
    }

    private fun route(path: String, handle: (HttpExchange) -> Unit) = server.createContext(path) { x ->
        try {
            synchronized(this) { handle(x) }
        } catch (e: Exception) {
            e.printStackTrace()
            reply(x, 500, mapOf("errors" to listOf(mapOf("message" to "Internal server error: $e"))))
        } finally {
            x.close()
        }
    }

    private fun params(x: HttpExchange, body: ByteArray): Map<String, String> =
        parseForm(x.requestURI.rawQuery ?: "") + parseForm(String(body))

    @Suppress("UNCHECKED_CAST")
    private fun routes() {
        route("/graphql") { x ->
            val body = x.requestBody.readBytes()
            val type = x.requestHeaders.getFirst("Content-Type") ?: ""
            val request: MutableMap<String, Any?> = if (type.startsWith("multipart/", true)) {
                val parts = parseMultipart(body, type)
                val ops = gson.fromJson(String(parts["operations"]!!.bytes), MutableMap::class.java) as MutableMap<String, Any?>
                val map = gson.fromJson(String(parts["map"]!!.bytes), Map::class.java) as Map<String, List<String>>
                for ((key, paths) in map) {
                    val p = parts[key] ?: continue
                    val upload = Upload(p.fileName ?: key, p.contentType, p.bytes)
                    paths.forEach { setPath(ops, it.split('.'), upload) }
                }
                ops
            } else if (x.requestMethod == "GET") {
                // Apollo's HTTP GET for queries: query, operationName and variables (JSON) as URL parameters
                val p = parseForm(x.requestURI.rawQuery ?: "")
                mutableMapOf("query" to p["query"], "operationName" to p["operationName"],
                    "variables" to p["variables"]?.let { gson.fromJson(it, Map::class.java) })
            } else gson.fromJson(String(body), MutableMap::class.java) as MutableMap<String, Any?>
            val query = request["query"] as String?
            if (outages.remove(request["operationName"])) {
                reply(x, 503, mapOf("message" to "Service Unavailable"))
                return@route
            }
            if (query == null) {
                reply(x, 200, mapOf("errors" to listOf(mapOf("message" to "PersistedQueryNotSupported"))))
                return@route
            }
            val token = x.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()?.ifEmpty { null }
            store.remind()
            reply(x, 200, graph.execute(root, query, request["operationName"] as String?,
                (request["variables"] as Map<String, Any?>?) ?: emptyMap(), token))
        }
        route("/google/token") { x ->
            val account = store.googleCodes[params(x, x.requestBody.readBytes())["code"]]
            if (account == null) reply(x, 400, mapOf("error" to "invalid_grant", "error_description" to "Bad Request"))
            else {
                val token = "ya29." + store.randomToken()
                store.googleTokens[token] = account
                reply(x, 200, mapOf("access_token" to token, "expires_in" to 3599, "token_type" to "Bearer",
                    "scope" to "openid email profile"))
            }
        }
        route("/payment_intent") { x ->
            val amount = params(x, x.requestBody.readBytes())["amount"]?.toIntOrNull()
            if (amount == null || amount <= 0) reply(x, 400, mapOf("error" to "The amount is not valid."))
            else {
                val userId = store.userForAccess(x.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim())?.id
                val intent = store.newPaymentIntent(amount.toString(), "usd", userId)
                reply(x, 200, mapOf("id" to intent.id, "amount" to amount, "client_secret" to intent.clientSecret,
                    "currency" to intent.currency))
            }
        }
        route("/storage/") { x ->
            val file = store.files[URI(x.requestURI.rawPath).path.removePrefix("/")]
            if (file == null) reply(x, 404, mapOf("error" to "Not found"))
            else reply(x, 200, file.bytes, file.contentType)
        }
    }
}

/** Runs the stand-in alone: `main [port]` (default 8765). */
fun main(args: Array<String>) {
    val backend = Backend.start(args.firstOrNull()?.toInt() ?: 8765)
    println("[backend stand-in] GraphQL at ${backend.url}; sign-up codes appear in this log.")
    Thread.currentThread().join()
}

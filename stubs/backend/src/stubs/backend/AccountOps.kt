// Backend stand-in: the account operations of the app's GraphQL server (pins, sign-up, login,
// social login, tokens, passwords, profile edits, the instructor profile, notifications read).
package stubs.backend

import graphql.schema.DataFetchingEnvironment
import java.time.LocalDate

/**
 * Answers the account operations of the GraphQL server, found by name in the map from
 * accountFields. Each handler reads the call's arguments, checks them in a fixed order, and
 * answers with ok(...) or no(message, optional code). Every successful sign-in (login, Google
 * login, registration, new instructor) goes through signedIn, which issues a fresh token pair and
 * adds the user's profile under a key chosen by role. Profile edits run problem first and only
 * then apply, because apply writes without checking. All state lives in the Store: users, pins,
 * tokens, notifications and contact messages.
 */
private val emailRule = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
fun validEmail(e: String?) = e != null && emailRule.matches(e.trim())
/**
 * Length is the only rule: "abcdef" passes, "abcde" fails.
 */
fun validPassword(p: String?) = p != null && p.length >= 6

/**
 * expires_in is the whole seconds of accessLifetime, converted to Int.
 */
fun Store.bearer(t: Token): Obj =
    mapOf("access_token" to t.access, "refresh_token" to t.refresh, "expires_in" to accessLifetime.seconds.toInt())

/**
 * The key under which the profile from me(u) is returned, e.g. an INSTRUCTOR's profile goes under
 * "Instructor".
 */
fun slot(u: User) = when (u.role) { Role.STUDENT -> "Student"; Role.INSTRUCTOR -> "Instructor"; Role.SUB_INSTRUCTOR -> "SubInstructor" }

/**
 * Issues new tokens on every call, so each sign-in gets its own pair.
 */
fun Store.signedIn(u: User, message: String): Obj =
    ok(message, "BearerTokenResponse" to bearer(issueTokens(u)), slot(u) to me(u))

/** The e-mail of the Google account that a token from /google/token belongs to. */
fun Store.socialEmail(d: Map<String, Any?>?): String? =
    if (d?.str("provider")?.lowercase() == "google") googleTokens[d.str("token")]?.get("email") else null

/**
 * Operation name to fetcher; each fetcher reads its arguments through env.data().
 */
fun Store.accountFields(): Map<String, F> = mapOf(
    "globalSendPinCode" to F { env ->
        val email = env.data().str("email")?.trim()
        // Any value other than exactly "Register" counts as a password reset, and the pin is then
        // sent for "passwordresets".
        val forRegister = env.data().str("sendPinCodeFor") == "Register"
        // Checks in order: address format, then whether it's taken (for sign-up, 409) or whether
        // an account uses it (for reset, 404); email!! can't fail, since validEmail rejects null.
        when {
            !validEmail(email) -> no("The e-mail address is not valid.")
            forRegister && userByEmail(email) != null -> no("This e-mail address is already used.", 409)
            !forRegister && userByEmail(email) == null -> no("No account uses this e-mail address.", 404)
            else -> ok("We sent a code to $email.").also { sendPin(email!!, if (forRegister) "Register" else "passwordresets") }
        }
    },
    "globalverifyPinCode" to F { env ->
        if (livePin(env.data().str("email"), env.data().str("pin_code")) != null) ok("The code is correct.")
        else no("The code is wrong or has expired.")
    },
    "globalRegister" to F { env -> register(env.data()) },
    "globalLogin" to F { env ->
        val u = userByEmail(env.data().str("email"))
        // An unknown address and a wrong password give the same message and 401.
        if (u == null || !checkPassword(u, env.data().str("password"))) no("The e-mail address or the password is wrong.", 401)
        else signedIn(u, "Welcome back, ${u.firstName}.")
    },
    "globalLoginSocialite" to F { env ->
        val email = socialEmail(env.data())
        // A user already linked as "google:<email>" wins; otherwise any account with that e-mail
        // is used and gets linked below, so the next login finds it by the link.
        val u = email?.let { e -> users.firstOrNull { "google:$e" in it.socials } ?: userByEmail(e) }
        when {
            // socialEmail is null unless the provider is "google" and the token is in
            // googleTokens.
            email == null -> no("The sign-in could not be verified.", 401)
            u == null -> no("No account is linked to this Google account yet.", 404)
            else -> signedIn(u.also { it.socials += "google:$email" }, "Welcome back, ${u.firstName}.")
        }
    },
    "globalRefreshToken" to F { env ->
        val t = refresh(env.data().str("refresh_token"))
        // A null from refresh gives 401.
        if (t == null) no("Your session has ended. Please sign in again.", 401)
        else ok("Token refreshed.", "BearerTokenResponse" to bearer(t))
    },
    "globalPasswordresets" to F { env ->
        val v = env.data().obj("verifyPinCodeInput")
        // The pin must have been issued for "passwordresets", so a sign-up pin can't reset a
        // password.
        val pin = livePin(v?.str("email"), v?.str("pin_code"), "passwordresets")
        val u = userByEmail(v?.str("email"))
        val password = env.data().str("password")
        when {
            // A bad pin and an unknown user give the same message.
            pin == null || u == null -> no("The code is wrong or has expired.")
            !validPassword(password) -> no("The password must have at least 6 characters.")
            else -> {
                // The order matters: the pin is dropped so it can't be reused, then every token of
                // the user is revoked, and only then is the new pair issued; issuing first would
                // let the filter revoke the new pair as well.
                pins.remove(pin)
                tokens.filter { it.userId == u.id }.forEach { revoke(it.access) }
                u.passwordHash = hash(password!!)
                ok("Your password was changed.", "BearerTokenResponse" to bearer(issueTokens(u)))
            }
        }
    },
    "globalLogout" to F { env ->
        auth(env).firebaseId = null
        // Only the token this call came with is revoked; the user's other tokens stay valid,
        // unlike after a password reset.
        revoke(env.call().token)
        ok("You are signed out.")
    },
    "PersonChangePassword" to F { env ->
        val u = auth(env)
        val new = env.data().str("new")
        when {
            // A user without a password hash (a Google sign-up without a password) may set one
            // without giving the old password; failures use codes 501 and 502.
            u.passwordHash != null && !checkPassword(u, env.data().str("old")) -> no("The current password is wrong.", 501)
            !validPassword(new) -> no("The password must have at least 6 characters.", 502)
            else -> ok("Your password was changed.").also { u.passwordHash = hash(new!!) }
        }
    },
    "PersonMarkNotificationsAsRead" to F { env ->
        val u = auth(env)
        // Only unread notifications are stamped, so earlier readAt times are kept.
        notifications.filter { it.userId == u.id && it.readAt == null }.forEach { it.readAt = now() }
        ok("All notifications are read.")
    },
    "PersonEdit" to F { env -> personEdit(env) },
    "globalCreateInstructor" to F { env -> createInstructor(env) },
    "contactUs" to F { env ->
        val d = env.data()
        when {
            !validEmail(d.str("email")) -> no("The e-mail address is not valid.")
            // The name and the message must not be blank; the e-mail was already checked above.
            d.str("name").isNullOrBlank() || d.str("message").isNullOrBlank() -> no("Please fill in your name and message.")
            else -> ok("Thank you, we received your message.").also {
                // user_id is null when caller(env) gives no user, so guests can send messages too.
                contactMessages += mapOf("email" to d.str("email"), "name" to d.str("name"), "message" to d.str("message"),
                    "user_id" to caller(env)?.id, "created_at" to now())
            }
        }
    },
)

/**
 * The input is studentsInput or subInstructorsInput; if both are sent, studentsInput wins and the
 * account is a student.
 */
private fun Store.register(d: Map<String, Any?>): Obj {
    val input = d.obj("studentsInput") ?: d.obj("subInstructorsInput") ?: return no("The account details are missing.")
    val role = if (d.obj("studentsInput") != null) Role.STUDENT else Role.SUB_INSTRUCTOR
    val verify = d.obj("verifyPinCodeInput")
    val pin = verify?.let { livePin(it.str("email"), it.str("pin_code"), "Register") }
    // The e-mail comes from the pin check when verifyPinCodeInput is sent, otherwise from the
    // Google token in SocialiteInput.
    val email = if (verify != null) verify.str("email")?.trim() else socialEmail(d.obj("SocialiteInput"))
    val password = input.str("password")
    // The first failing check is reported; a password may be absent (Google sign-up), but when
    // given it needs 6 characters.
    val problem = when {
        verify != null && pin == null -> "The code is wrong or has expired."
        email == null -> "The sign-in could not be verified."
        userByEmail(email) != null -> "This e-mail address is already used."
        password != null && !validPassword(password) -> "The password must have at least 6 characters."
        input.str("first_name").isNullOrBlank() || input.str("last_name").isNullOrBlank() -> "Please fill in your name."
        // The country is checked only when country_id is sent.
        input.int("country_id") != null && country(input.int("country_id")) == null -> "Please choose a country."
        else -> null
    }
    if (problem != null) return no(problem)
    // The !! calls hold because problem already rejected a null e-mail and blank names.
    val u = newUser(role, email!!, password, input.str("first_name")!!, input.str("last_name")!!)
    u.gender = input.bool("gender")
    // date_of_birth must be a LocalDate or absent; any other type makes this cast throw
    // ClassCastException.
    u.dateOfBirth = input["date_of_birth"] as LocalDate?
    u.countryId = input.int("country_id")
    (input["profile_image"] as Upload?)?.let { u.profileImage = store(it, "users/${u.id}").url }
    // Google sign-ups get linked here, so globalLoginSocialite finds them.
    if (verify == null) u.socials += "google:$email"
    pins.remove(pin)
    // Students and sub-instructors get different welcome notifications.
    if (role == Role.STUDENT) notify(u.id, 9, "Welcome, ${u.firstName}! Find an instructor and book your first session.")
    else notify(u.id, 15, "Welcome, ${u.firstName}! Complete your instructor profile so that students can find you.")
    return signedIn(u, "Your account was created.")
}

/** Checks the profile fields that are present; null when they are all right. */
private fun Store.problem(u: User, d: Map<String, Any?>): String? {
    // An absent key is fine, since edits are partial; a key sent as null or blank is an error.
    fun blank(k: String) = d.containsKey(k) && d.str(k).isNullOrBlank()
    fun unknown(k: String, list: List<Lookup>) = d.int(k) != null && Lookups.byId(list, d.int(k)) == null
    // Without a new public rate type, the user's stored one is used.
    val rateType = d.int("public_rate_minutes_type_id") ?: u.publicRateTypeId
    val rates = mapOf(1 to "rate_15_min", 2 to "rate_30_min", 3 to "rate_60_min")
    // The sent price wins when its key is present, even as null; e.g. with type 2 stored and
    // {"public_rate_minutes_type_id": 2, "rate_30_min": null}, rate is null and the check below
    // refuses the edit.
    val rate = rates[rateType]?.let { if (d.containsKey(it)) d.int(it) else u.rate(rateType) }
    return when {
        blank("first_name") || blank("last_name") -> "Please fill in your name."
        (d["date_of_birth"] as LocalDate?)?.isAfter(now().toLocalDate()) == true -> "The date of birth can't be in the future."
        unknown("country_id", Lookups.countries) -> "Please choose a country."
        (d.int("years_of_experience") ?: 0) < 0 -> "The years of experience can't be negative."
        // When sent, the language list must be non-empty and every id must be known.
        d.containsKey("Spoken_Language_User") && (d.list<Number>("Spoken_Language_User").isNullOrEmpty() ||
            d.list<Number>("Spoken_Language_User")!!.any { Lookups.byId(Lookups.languages, it.toInt()) == null }) ->
            "Please choose the languages you speak."
        unknown("student_gender_types_id", Lookups.genderTypes) || unknown("student_age_types_id", Lookups.ageTypes) ->
            "Please choose your students' gender and age."
        unknown("courses_types_id", Lookups.courseTypes) -> "Please choose a course type."
        unknown("currency_type_id", Lookups.currencies) -> "Please choose a currency."
        // A public rate type other than 1, 2 or 3 is refused.
        d.int("public_rate_minutes_type_id") != null && rates[rateType] == null -> "Please choose the session length you show."
        // Any negative price is refused; a missing price counts as 0.
        rates.values.any { (d.int(it) ?: 0) < 0 } -> "Prices can't be negative."
        // Fires only when public_rate_minutes_type_id is sent and the price for that length ends
        // up null.
        d.containsKey("public_rate_minutes_type_id") && rate == null ->
            "Please set the price of the ${minutesOf(rateType!!)} minutes session that you show."
        else -> null
    }
}

/**
 * Copies only keys that hold a value, except the three rates, which an explicit null clears; it
 * checks nothing, so problem must pass first.
 */
private fun Store.apply(u: User, d: Map<String, Any?>) {
    d.str("first_name")?.let { u.firstName = it.trim() }
    d.str("last_name")?.let { u.lastName = it.trim() }
    d.bool("gender")?.let { u.gender = it }
    (d["date_of_birth"] as LocalDate?)?.let { u.dateOfBirth = it }
    d.int("country_id")?.let { u.countryId = it }
    d.str("description")?.let { u.description = it.trim() }
    d.int("years_of_experience")?.let { u.yearsOfExperience = it }
    d.bool("is_profile_public")?.let { u.isProfilePublic = it }
    // Duplicates are dropped: [3, 3, 5] is stored as [3, 5].
    d.list<Number>("Spoken_Language_User")?.let { l -> u.languages = l.map { it.toInt() }.distinct() }
    d.int("student_gender_types_id")?.let { u.genderTypeId = it }
    d.int("student_age_types_id")?.let { u.ageTypeId = it }
    d.int("courses_types_id")?.let { u.courseTypeId = it }
    if (d.containsKey("rate_15_min")) u.rate15 = d.int("rate_15_min")
    if (d.containsKey("rate_30_min")) u.rate30 = d.int("rate_30_min")
    if (d.containsKey("rate_60_min")) u.rate60 = d.int("rate_60_min")
    d.int("public_rate_minutes_type_id")?.let { u.publicRateTypeId = it }
    d.int("currency_type_id")?.let { u.currencyId = it }
    (d["profile_image"] as Upload?)?.let { u.profileImage = store(it, "users/${u.id}").url }
    (d["profile_vidoe"] as Upload?)?.let { f -> store(f, "videos/${u.id}").let { u.videoName = f.name; u.videoUrl = it.url } }
    // Deletions run before additions, so one edit can replace certificates.
    d.list<Number>("delete_certificates_ids")?.map { it.toInt() }?.let { ids -> u.certificates.removeAll { it.id in ids } }
    d.list<Upload>("certificates")?.forEach { u.certificates += store(it, "certificates/${u.id}") }
    // firebaseId is read from inside AccessTokenInputs and changes only when sent.
    d.obj("AccessTokenInputs")?.str("firebaseId")?.let { u.firebaseId = it }
}

/** Refusals of an instructor's edit are GraphQL errors too: that screen reads only errors[0].message. */
private fun Store.personEdit(env: DataFetchingEnvironment): Obj {
    val u = auth(env)
    val d = env.data()
    // Instructors get the refusal as a thrown Refusal, other roles as a plain no.
    problem(u, d)?.let { return if (u.role == Role.INSTRUCTOR) throw Refusal(it, "validation", no(it)) else no(it) }
    apply(u, d)
    return ok("Your profile was saved.", slot(u) to me(u))
}

private fun Store.createInstructor(env: DataFetchingEnvironment): Obj {
    val u = auth(env)
    val d = env.data()
    val problem = when {
        // Only a SUB_INSTRUCTOR may call this; the photo and video that PersonEdit leaves optional
        // are required here, and the shared field checks follow.
        u.role != Role.SUB_INSTRUCTOR -> "Only a new instructor's account can complete the instructor profile."
        d["profile_image"] == null -> "Please add your photo."
        d["profile_vidoe"] == null -> "Please add your introduction video."
        else -> problem(u, d)
    }
    if (problem != null) return no(problem)
    apply(u, d)
    // The role changes after apply, and the instructor starts unapproved.
    u.role = Role.INSTRUCTOR
    u.approved = false
    // Public by default, unless the profile was already set either way.
    if (u.isProfilePublic == null) u.isProfilePublic = true
    notify(u.id, 0, "Your instructor profile was sent for review. We will tell you when it is approved.")
    // Because the role already changed, slot puts the profile under "Instructor", with new tokens.
    return signedIn(u, "Your instructor profile was created.")
}

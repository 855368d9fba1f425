// Backend stand-in: the read side of the app's GraphQL server (me-queries, lookups, static pages,
// instructor search) and its money operations (plans, promo codes, payment intents, payouts).
package stubs.backend

import java.time.LocalDate

fun Store.searchable() = users.filter { it.role == Role.INSTRUCTOR && it.approved && it.isProfilePublic != false }

/** Approved public instructors that match every filter that is given. */
fun Store.search(d: Map<String, Any?>): List<User> = searchable().filter { i ->
    val rateType = d.int("rate_minutes_type_id") ?: i.publicRateTypeId
    val price = i.rate(rateType)
    val from = d["date_from"] as LocalDate?
    val to = d["date_to"] as LocalDate?
    (d.str("name")?.trim()?.let { i.name.contains(it, ignoreCase = true) } ?: true) &&
        (d.bool("gender")?.let { it == i.gender } ?: true) &&
        (d.int("country_id")?.let { it == i.countryId } ?: true) &&
        (d.list<Number>("Spoken_Language_User")?.takeIf { it.isNotEmpty() }?.any { it.toInt() in i.languages } ?: true) &&
        (d.int("courses_types_id")?.let { it == i.courseTypeId } ?: true) &&
        (d.int("rate_minutes_type_id") == null || price != null) &&
        (d.int("price_from")?.let { price != null && price >= it } ?: true) &&
        (d.int("price_to")?.let { price != null && price <= it } ?: true) &&
        (d.int("average_ratings")?.let { (averageRating(i) ?: 0) >= it } ?: true) &&
        (from == null && to == null || sessions.any {
            it.instructorId == i.id && open(it) && (from == null || !it.start.toLocalDate().isBefore(from)) &&
                (to == null || !it.start.toLocalDate().isAfter(to))
        })
}

fun Store.newPaymentIntent(amount: String, currency: String, userId: Int?): PaymentIntent {
    val id = "pi_" + randomToken(12)
    return PaymentIntent(id, id + "_secret_" + randomToken(12), amount, currency.lowercase(), userId).also { paymentIntents += it }
}

fun Store.catalogFields(): Map<String, F> = mapOf(
    "meStudents" to F { env -> studentMe(auth(env, Role.STUDENT)) },
    "meInstructors" to F { env -> instructorMe(auth(env, Role.INSTRUCTOR)) },
    "meSubInstructors" to F { env -> subInstructorMe(auth(env, Role.SUB_INSTRUCTOR)) },

    "courseType" to F { Lookups.courseTypes.map { lookup(it) } },
    "languageTypes" to F { Lookups.languages.map { lookup(it) } },
    "studentGenderTypes" to F { Lookups.genderTypes.map { lookup(it) } },
    "studentAgeTypes" to F { Lookups.ageTypes.map { lookup(it) } },
    "rateMinutesTypes" to F { Lookups.rateMinutes.map { rateType(it.id) } },
    "countries" to F { Lookups.countries.map { lookup(it) } },
    "globalGetTransfarCountries" to F { Lookups.transferCountries.map { mapOf("name" to it.first, "code" to it.second) } },
    "abouts" to F { sections(Lookups.about) },
    "faqs" to F { sections(Lookups.faqs) },
    "privacyPolicys" to F { sections(Lookups.privacy) },
    "terms" to F { sections(Lookups.terms) },

    "InstructorFind" to F { env ->
        val viewer = caller(env)
        user(env.getArgument<Int>("id"))?.takeIf { it.role == Role.INSTRUCTOR && (it.approved || it.id == viewer?.id) }?.let {
            if (it.id != viewer?.id && env.selectionSet.contains("first_name")) it.profileViews++
            instructorPublic(it)
        }
    },
    "InstructorSearch" to F { env ->
        page(env, search(env.getArgument<Map<String, Any?>>("data") ?: emptyMap())) { miniInstructor(it) }
    },
    "InstructorTopRated" to F { env ->
        page(env, searchable().sortedByDescending { averageRating(it) ?: -1 }) { miniInstructor(it) }
    },
    "InstructorGetTransfers" to F { env ->
        val u = auth(env, Role.INSTRUCTOR)
        page(env, transfers.filter { it.instructorId == u.id }.asReversed()) { transferView(it) }
    },

    "packages" to F { env ->
        page(env, packages) { p -> lookup(p)!! + mapOf("plans" to plans.filter { it.packageId == p.id }.map { planView(it) }) }
    },
    "plan" to F { env -> plans.firstOrNull { it.id.toString() == env.getArgument<String>("id") }?.let { planView(it) } },
    "promocodes" to F { env ->
        page(env, promocodes.filter { it.expires?.isBefore(now().toLocalDate()) != true }) { promocodeView(it) }
    },
    "getPromocode" to F { env ->
        auth(env)
        val p = promocodes.firstOrNull { it.code.equals(env.data().str("code")?.trim(), ignoreCase = true) }
        when {
            p == null -> no("This promo code doesn't exist.", 404)
            p.expires?.isBefore(now().toLocalDate()) == true -> no("This promo code has expired.", 410)
            else -> ok("The promo code was applied.", "promocode" to promocodeView(p))
        }
    },
    "CreatePaymentIntent" to F { env ->
        val u = auth(env)
        val amount = env.data().str("amount")
        if ((amount?.toDoubleOrNull() ?: 0.0) <= 0.0) no("The amount is not valid.")
        else newPaymentIntent(amount!!, env.data().str("currency") ?: "usd", u.id).let {
            ok("Payment intent created.", "stripePaymentIntent" to mapOf("id" to it.id, "client_secret" to it.clientSecret))
        }
    },
    "subscriptionPlan" to F { env ->
        val u = auth(env)
        val p = plans.firstOrNull { it.id == env.data().int("plan_id") }
        when {
            u.role != Role.STUDENT -> no("Only students can subscribe to plans.", 403)
            p == null -> no("This plan doesn't exist.", 404)
            else -> {
                u.plan = PlanSub(p.id, p.hours, p.hours.toDouble())
                ok("You subscribed to the ${p.name} plan.")
            }
        }
    },
    "PersonTransfer" to F { env ->
        val u = auth(env)
        val d = env.data()
        val amount = d.int("amount") ?: 0
        val (field, problem) = when {
            u.role != Role.INSTRUCTOR -> "amount" to "Only instructors can ask for payouts."
            amount <= 0 -> "amount" to "The amount must be more than zero."
            amount > balance(u) -> "amount" to "The amount is more than your balance (${balance(u)})."
            d.str("accountHolderName").isNullOrBlank() -> "accountHolderName" to "Please fill in the account holder's name."
            !Regex("\\d{9}").matches(d.str("abartn") ?: "") -> "abartn" to "The routing number must have 9 digits."
            !Regex("\\d{4,17}").matches(d.str("accountNumber") ?: "") -> "accountNumber" to "The account number must have 4 to 17 digits."
            Lookups.transferCountries.none { it.second == d.str("country") } -> "country" to "Payouts can't be sent to this country."
            else -> null to null
        }
        if (problem != null) {
            no(problem, 422, "StatusTransfer" to mapOf("message" to problem, "title" to "Payout refused", "check" to false,
                "arguments_name" to field, "arguments_value" to d.str(field!!)))
        } else {
            val t = Transfer(id(), u.id, amount, d.filterKeys { it != "amount" }, now())
            transfers += t
            mail(u.email, "Payout requested", "We will send $amount to the account ending ${d.str("accountNumber")!!.takeLast(4)}.")
            ok("Your payout request was sent.", "Instructor" to instructorMe(u), "Transfer" to transferView(t),
                "StatusTransfer" to mapOf("message" to "Your payout request was sent.", "title" to "Payout requested",
                    "check" to true, "arguments_name" to null, "arguments_value" to null))
        }
    },
)

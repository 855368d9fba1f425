// Backend stand-in: the seeded data of the app's GraphQL server (lookup lists, static pages,
// packages, plans and promo codes), which the real server keeps in its database.
package stubs.backend

import java.time.LocalDate

object Lookups {
    val countries = listOf(
        Lookup(1, "United States", mapOf("flag" to "\uD83C\uDDFA\uD83C\uDDF8", "country_code" to "+1")),
        Lookup(2, "United Kingdom", mapOf("flag" to "\uD83C\uDDEC\uD83C\uDDE7", "country_code" to "+44")),
        Lookup(3, "Canada", mapOf("flag" to "\uD83C\uDDE8\uD83C\uDDE6", "country_code" to "+1")),
        Lookup(4, "Egypt", mapOf("flag" to "\uD83C\uDDEA\uD83C\uDDEC", "country_code" to "+20")),
        Lookup(5, "Jordan", mapOf("flag" to "\uD83C\uDDEF\uD83C\uDDF4", "country_code" to "+962")),
        Lookup(6, "Germany", mapOf("flag" to "\uD83C\uDDE9\uD83C\uDDEA", "country_code" to "+49")),
        Lookup(7, "France", mapOf("flag" to "\uD83C\uDDEB\uD83C\uDDF7", "country_code" to "+33")),
        Lookup(8, "India", mapOf("flag" to "\uD83C\uDDEE\uD83C\uDDF3", "country_code" to "+91")),
    )
    val genderTypes = listOf(Lookup(1, "Male"), Lookup(2, "Female"), Lookup(3, "Both"))
    val ageTypes = listOf(Lookup(1, "Children (6-12)"), Lookup(2, "Teenagers (13-17)"), Lookup(3, "Adults (18+)"),
        Lookup(4, "All ages"))
    val courseTypes = listOf(Lookup(1, "English"), Lookup(2, "Mathematics"), Lookup(3, "Physics"),
        Lookup(4, "Programming"), Lookup(5, "Music"))
    val languages = listOf(Lookup(1, "English"), Lookup(2, "Arabic"), Lookup(3, "French"), Lookup(4, "Spanish"),
        Lookup(5, "German"))
    val rateMinutes = listOf(Lookup(1, "15 minutes", mapOf("context" to "15")),
        Lookup(2, "30 minutes", mapOf("context" to "30")), Lookup(3, "60 minutes", mapOf("context" to "60")))
    val currencies = listOf(
        Lookup(1, "USD", mapOf("code" to "USD", "symbol" to "$", "symbol_native" to "$")),
        Lookup(2, "EUR", mapOf("code" to "EUR", "symbol" to "€", "symbol_native" to "€")),
        Lookup(3, "GBP", mapOf("code" to "GBP", "symbol" to "£", "symbol_native" to "£")),
    )
    val transferCountries = listOf("United States" to "US", "Canada" to "CA", "United Kingdom" to "GB")

    val about = listOf(
        "Who we are" to "We connect students with instructors for live one-to-one video sessions.",
        "How it works" to "Find an instructor, book free slots, pay, and join the session from the app.")
    val faqs = listOf(
        "How do I book a session?" to "Open an instructor's profile, pick free slots and confirm the reservation.",
        "Can I cancel a session?" to "Yes, from the session's details, before it starts.",
        "How do plans work?" to "A plan gives you hours with the instructors it covers; bookings use them first.")
    val terms = listOf(
        "Use of the service" to "You must give true information and keep your password safe.",
        "Sessions" to "Sessions start at the booked time and last the booked length.")
    val privacy = listOf(
        "Data we keep" to "Your profile, your sessions and your messages.",
        "Your rights" to "You may ask us to correct or delete your data at any time.")

    fun byId(list: List<Lookup>, id: Int?) = list.firstOrNull { it.id == id }
}

fun seed(s: Store) {
    s.packages += Lookup(1, "Monthly", mapOf("visibility" to 1))
    s.packages += Lookup(2, "Quarterly", mapOf("visibility" to 1))
    s.plans += Plan(1, 1, "Starter", "Starter", 4, 60.0, 0.0, 1, 30)
    s.plans += Plan(2, 1, "Standard", "Standard", 8, 110.0, 10.0, 1, 30)
    s.plans += Plan(3, 2, "Premium", "Premium", 30, 400.0, 50.0, 2, 90)
    s.promocodes += Promocode(1, "WELCOME10", "2", 10, null)
    s.promocodes += Promocode(2, "FIVEOFF", "1", 5, null)
    s.promocodes += Promocode(3, "OLD2020", "2", 20, LocalDate.of(2020, 12, 31))
}

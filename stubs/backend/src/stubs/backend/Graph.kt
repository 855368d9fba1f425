// Backend stand-in: the GraphQL engine of the app's server (schema, custom scalars, resolvers'
// plumbing), built on graphql-java; it replaces the server's GraphQL layer.
package stubs.backend

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLError
import graphql.ErrorClassification
import graphql.ErrorType
import graphql.language.SourceLocation
import graphql.execution.DataFetcherResult
import graphql.language.IntValue
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.CoercingParseValueException
import graphql.schema.DataFetcher
import graphql.schema.DataFetcherFactories
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLCodeRegistry
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

typealias Obj = Map<String, Any?>

/** A field value computed when the query asks for it. */
class F(val f: (DataFetchingEnvironment) -> Any?)

/** A refusal that the client sees as a GraphQL error; [data] is still answered. */
class Refusal(message: String, val category: String, val data: Any? = null) : RuntimeException(message)

fun unauthenticated() = Refusal("Unauthenticated.", "authentication")
fun forbidden() = Refusal("This action is unauthorized.", "authorization")

/** The request's bearer token; the user is looked up at each use, so a mutation's new tokens apply. */
class Call(val token: String?)

val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

/** Reads an instant leniently: "yyyy-MM-dd HH:mm:ss" (UTC), ISO-8601 with or without zone, a day, epoch millis. */
fun parseDateTime(v: Any?): LocalDateTime? = when (v) {
    null -> null
    is LocalDateTime -> v
    is Number -> LocalDateTime.ofInstant(Instant.ofEpochMilli(v.toLong()), ZoneOffset.UTC)
    else -> {
        val t = v.toString().trim().replace(' ', 'T')
        when {
            t.matches(Regex("-?\\d{9,}")) -> parseDateTime(t.toLong())
            t.length == 10 -> LocalDate.parse(t).atStartOfDay()
            Regex("(Z|[+-]\\d\\d:?\\d\\d)$").containsMatchIn(t) ->
                OffsetDateTime.parse(t.replace(Regex("([+-]\\d\\d)(\\d\\d)$"), "$1:$2"))
                    .withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime()
            else -> LocalDateTime.parse(t)
        }
    }
}

private fun scalar(name: String, serialize: (Any) -> Any?, parse: (Any) -> Any?): GraphQLScalarType =
    GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, Any> {
        @Deprecated("graphql-java") override fun serialize(dataFetcherResult: Any): Any? = serialize(dataFetcherResult)
        @Deprecated("graphql-java") override fun parseValue(input: Any): Any = try {
            parse(input)!!
        } catch (e: Exception) {
            throw CoercingParseValueException("Invalid $name value: $input")
        }
        @Deprecated("graphql-java") override fun parseLiteral(input: Any): Any = when (input) {
            is StringValue -> parseValue(input.value!!)
            is IntValue -> parseValue(input.value!!)
            else -> throw CoercingParseValueException("Invalid $name literal")
        }
    }).build()

val scalars = listOf(
    // calendar day; any instant text is cut to its day
    scalar("Date", { (it as? LocalDate)?.format(DATE) ?: it.toString() }, {
        if (it is String && it.trim().matches(Regex("\\d{4}-\\d{2}-\\d{2}.*"))) LocalDate.parse(it.trim().take(10))
        else parseDateTime(it)!!.toLocalDate()
    }),
    scalar("DateTime", { (it as? LocalDateTime)?.format(DATE_TIME) ?: it.toString() }, { parseDateTime(it) }),
    // time of day; an instant's text gives its time of day
    scalar("Time", { (it as? LocalTime)?.format(TIME) ?: it.toString() }, {
        val t = it.toString().trim()
        if (t.matches(Regex("\\d{1,2}:\\d{2}(:\\d{2}(\\.\\d+)?)?"))) LocalTime.parse(t.padStart(5, '0'))
        else parseDateTime(it)!!.toLocalTime()
    }),
    scalar("Upload", { null }, { it as? Upload ?: throw IllegalArgumentException() }),
) + listOf("Email", "Name", "Password", "ShortText", "Text", "Title").map { n -> scalar(n, { it.toString() }, { it.toString() }) }

/** Finds the field's value in the source map and computes it when it is an [F]. */
private val fetcher = DataFetcher<Any?> { env ->
    val v = (env.getSource<Any>() as? Map<*, *>)?.get(env.fieldDefinition.name)
    if (v is F) resolve(v, env) else v
}

private fun resolve(v: F, env: DataFetchingEnvironment): Any? = try {
    v.f(env)
} catch (e: Refusal) {
    DataFetcherResult.newResult<Any?>().data(e.data).error(FieldError(e, env)).build()
}

private class FieldError(private val e: Refusal, private val env: DataFetchingEnvironment) : GraphQLError {
    override fun getMessage(): String = e.message ?: ""
    override fun getLocations(): List<SourceLocation> = listOfNotNull(env.field.sourceLocation)
    override fun getErrorType(): ErrorClassification = ErrorType.DataFetchingException
    override fun getPath(): List<Any> = env.executionStepInfo.path.toList()
    override fun getExtensions(): Map<String, Any> = mapOf("category" to e.category)
}

class Graph {
    private val graphQL: GraphQL = run {
        val text = Graph::class.java.getResourceAsStream("/schema.graphql")!!.reader().readText()
        val wiring = RuntimeWiring.newRuntimeWiring().apply { scalars.forEach { scalar(it) } }
            .codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(DataFetcherFactories.useDataFetcher(fetcher)))
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(text), wiring)).build()
    }

    fun execute(root: Obj, query: String, operationName: String?, variables: Map<String, Any?>, token: String?): Map<String, Any?> {
        val input = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
            .variables(variables).root(root).graphQLContext(mapOf("call" to Call(token))).build()
        return graphQL.execute(input).toSpecification()
    }
}

// ---- helpers for resolvers

fun DataFetchingEnvironment.call(): Call = graphQlContext.get<Call>("call")!!
@Suppress("UNCHECKED_CAST")
fun DataFetchingEnvironment.data(): Map<String, Any?> = getArgument<Map<String, Any?>>("data") ?: emptyMap()
fun Map<String, Any?>.int(k: String) = (this[k] as Number?)?.toInt()
fun Map<String, Any?>.str(k: String) = this[k]?.toString()
fun Map<String, Any?>.bool(k: String) = this[k] as Boolean?
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(k: String) = this[k] as Map<String, Any?>?
@Suppress("UNCHECKED_CAST")
fun <T> Map<String, Any?>.list(k: String) = this[k] as List<T>?

fun status(check: Boolean, message: String, code: Int = if (check) 200 else 422): Obj =
    mapOf("check" to check, "code" to code, "message" to message)
fun ok(message: String = "Done.", vararg more: Pair<String, Any?>): Obj = mapOf("Status" to status(true, message)) + more
fun no(message: String, code: Int = 422, vararg more: Pair<String, Any?>): Obj =
    mapOf("Status" to status(false, message, code)) + more

/** Lighthouse-style paginator over [items] with the field's first/page arguments. */
fun <T> page(env: DataFetchingEnvironment, items: List<T>, view: (T) -> Any?): Obj {
    // A first below 1 is raised to 1 here, unlike Lighthouse, which answers such a first with an
    // error instead of a page.
    val first = (env.getArgument<Int>("first") ?: 10).coerceAtLeast(1)
    val pageNo = (env.getArgument<Int>("page") ?: 1).coerceAtLeast(1)
    val from = ((pageNo - 1) * first).coerceAtMost(items.size)
    val slice = items.subList(from, (from + first).coerceAtMost(items.size))
    val last = maxOf(1, (items.size + first - 1) / first)
    return mapOf(
        "paginatorInfo" to mapOf("count" to slice.size, "currentPage" to pageNo,
            "firstItem" to if (slice.isEmpty()) null else from + 1, "hasMorePages" to (pageNo < last),
            "lastItem" to if (slice.isEmpty()) null else from + slice.size, "lastPage" to last, "perPage" to first,
            "total" to items.size),
        "data" to slice.map(view))
}

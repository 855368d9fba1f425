// Backend stand-in: reads the HTTP bodies that the app's server takes: GraphQL multipart requests
// (operations, map, one part per file, as Apollo 2 sends uploads) and url-encoded forms.
package stubs.backend

import java.net.URLDecoder

class Part(val name: String, val fileName: String?, val contentType: String, val bytes: ByteArray)

private fun ByteArray.indexOf(pattern: ByteArray, from: Int): Int {
    outer@ for (i in from..size - pattern.size) {
        for (j in pattern.indices) if (this[i + j] != pattern[j]) continue@outer
        return i
    }
    return -1
}

fun parseMultipart(body: ByteArray, contentType: String): Map<String, Part> {
    val boundary = ("--" + contentType.substringAfter("boundary=").substringBefore(';').trim('"', ' ')).toByteArray()
    val parts = mutableMapOf<String, Part>()
    var at = body.indexOf(boundary, 0)
    while (at >= 0) {
        val start = at + boundary.size + 2
        val next = body.indexOf(boundary, start)
        if (next < 0 || start > body.size) break
        val headerEnd = body.indexOf("\r\n\r\n".toByteArray(), start)
        val headers = String(body, start, headerEnd - start, Charsets.UTF_8).lines()
        val disposition = headers.firstOrNull { it.startsWith("content-disposition", true) } ?: ""
        fun param(n: String) = Regex("$n=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
        val type = headers.firstOrNull { it.startsWith("content-type", true) }?.substringAfter(':')?.trim()
        val content = body.copyOfRange(headerEnd + 4, next - 2)
        param("name")?.let { parts[it] = Part(it, param("filename"), type ?: "application/octet-stream", content) }
        at = next
    }
    return parts
}

fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.contains('=') }.associate {
    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
}

/** Puts [value] at a dotted path such as "variables.certificates.0" of the parsed operations JSON. */
@Suppress("UNCHECKED_CAST")
fun setPath(root: MutableMap<String, Any?>, path: List<String>, value: Any?) {
    var node: Any? = root
    for ((i, key) in path.withIndex()) {
        val last = i == path.size - 1
        val nextIsIndex = !last && path[i + 1].toIntOrNull() != null
        fun child() = if (nextIsIndex) ArrayList<Any?>() else LinkedHashMap<String, Any?>()
        when (node) {
            is MutableMap<*, *> -> (node as MutableMap<String, Any?>).let { m ->
                if (last) m[key] = value else node = m[key] ?: child().also { m[key] = it }
            }
            is MutableList<*> -> (node as MutableList<Any?>).let { l ->
                val idx = key.toInt()
                while (l.size <= idx) l.add(null)
                if (last) l[idx] = value else node = l[idx] ?: child().also { l[idx] = it }
            }
        }
    }
}

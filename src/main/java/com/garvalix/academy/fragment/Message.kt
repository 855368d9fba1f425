/*
 * Converts a GraphQL "message" fragment, with its optional instructor and student objects, between
 * Apollo response readers and writers and Kotlin data classes. Each class keeps a private
 * RESPONSE_FIELDS array. Its companion invoke reads fields from a ResponseReader in array order,
 * and marshaller writes them back through the same indexes. The array, the reads, the writes and
 * FRAGMENT_DEFINITION must therefore stay aligned. Nested objects are read by passing the
 * Instructor or Student invoke to readObject and written by delegating to their own marshaller,
 * while Mapper wraps invoke as a ResponseFieldMapper.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.CustomType
import java.util.Date

/**
 * The nullable properties match the entries marked optional in RESPONSE_FIELDS; only __typename
 * and id are required.
 */
data class Message(
    val __typename: String = "message",
    val id: Int,
    val message: String?,
    val instructor: Instructor?,
    val student: Student?,
    val created_at: Date?,
    val seen_at: Date?
) : GraphqlFragment {
    /**
     * Writes at the same indexes that invoke reads. A null instructor or student passes a null
     * marshaller to writeObject, so that object is written as absent.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Message.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Message.id)
        // The cast to CustomTypeField holds only because index 2 was built with forCustomType.
        // Reordering the array so that a forString or forObject entry lands here would throw
        // ClassCastException at write time.
        writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this@Message.message)
        writer.writeObject(RESPONSE_FIELDS[3], instructor?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], student?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, this@Message.created_at)
        writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, this@Message.seen_at)
    }

    /**
     * Every property is non-null, unlike Student, where profile_image may be null.
     */
    data class Instructor(
        val __typename: String = "instructor",
        val id: Int,
        val first_name: String,
        val last_name: String,
        val profile_image: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Instructor.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Instructor.id)
            writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this@Instructor.first_name)
            writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this@Instructor.last_name)
            writer.writeString(RESPONSE_FIELDS[4], this@Instructor.profile_image)
        }

        companion object {
            /**
             * The fourth argument is the optional flag. It is false for all five entries, and
             * invoke enforces this with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forInt("id", "id", null, false, null),
                forCustomType("first_name", "first_name", null, false, CustomType.NAME, null),
                forCustomType("last_name", "last_name", null, false, CustomType.NAME, null),
                forString("profile_image", "profile_image", null, false, null)
            )

            /**
             * Reads the five fields in array order. If the reader yields null for any of them, the
             * !! on the return line throws NullPointerException. For example, a response lacking
             * last_name makes the whole Instructor read fail rather than produce a partial object.
             */
            operator fun invoke(reader: ResponseReader): Instructor {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val id = reader.readInt(RESPONSE_FIELDS[1])
                val first_name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as CustomTypeField)
                val last_name = reader.readCustomType<String>(RESPONSE_FIELDS[3] as CustomTypeField)
                val profile_image = reader.readString(RESPONSE_FIELDS[4])
                return Instructor(__typename!!, id!!, first_name!!, last_name!!, profile_image!!)
            }

            /**
             * Lets callers pass Instructor parsing wherever Apollo expects a ResponseFieldMapper;
             * it just delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Instructor> = ResponseFieldMapper { reader -> Instructor(reader) }
        }
    }

    /**
     * Mirrors Instructor field for field, except that profile_image is nullable here.
     */
    data class Student(
        val __typename: String = "student",
        val id: Int,
        val first_name: String,
        val last_name: String,
        val profile_image: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Student.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Student.id)
            writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this@Student.first_name)
            writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this@Student.last_name)
            writer.writeString(RESPONSE_FIELDS[4], this@Student.profile_image)
        }

        companion object {
            /**
             * Index 4 is marked optional (true), which is why invoke passes profile_image through
             * without !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forInt("id", "id", null, false, null),
                forCustomType("first_name", "first_name", null, false, CustomType.NAME, null),
                forCustomType("last_name", "last_name", null, false, CustomType.NAME, null),
                forString("profile_image", "profile_image", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Student {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val id = reader.readInt(RESPONSE_FIELDS[1])
                val first_name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as CustomTypeField)
                val last_name = reader.readCustomType<String>(RESPONSE_FIELDS[3] as CustomTypeField)
                val profile_image = reader.readString(RESPONSE_FIELDS[4])
                // first_name and last_name are read as NAME custom types but are still asserted
                // non-null, so only profile_image may be missing.
                return Student(__typename!!, id!!, first_name!!, last_name!!, profile_image)
            }

            fun Mapper(): ResponseFieldMapper<Student> = ResponseFieldMapper { reader -> Student(reader) }
        }
    }

    companion object {
        /**
         * The query text for this fragment. Its selection at each level lists the same fields in
         * the same order as the matching RESPONSE_FIELDS array, so adding a field here also
         * requires a new array entry, a read and a write.
         */
        val FRAGMENT_DEFINITION: String = "fragment message on message {\n" +
                "  __typename\n" +
                "  id\n" +
                "  message\n" +
                "  instructor {\n" +
                "    __typename\n" +
                "    id\n" +
                "    first_name\n" +
                "    last_name\n" +
                "    profile_image\n" +
                "  }\n" +
                "  student {\n" +
                "    __typename\n" +
                "    id\n" +
                "    first_name\n" +
                "    last_name\n" +
                "    profile_image\n" +
                "  }\n" +
                "  created_at\n" +
                "  seen_at\n" +
                "}"
        /**
         * Apart from __typename and id, every field is optional. message uses the TITLE custom
         * type, and created_at and seen_at use DATETIME, read as Date.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forInt("id", "id", null, false, null),
            forCustomType("message", "message", null, true, CustomType.TITLE, null), forObject("instructor", "instructor", null, true,
                null
            ), forObject("student", "student", null, true, null),
            forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, null),
            forCustomType("seen_at", "seen_at", null, true, CustomType.DATETIME, null)
        )

        /**
         * Only __typename and id are asserted with !!; every other value, including both nested
         * objects, may be null. readObject hands a nested reader to the lambda, which parses
         * through the nested class's own invoke and its own field array.
         */
        operator fun invoke(reader: ResponseReader): Message {
            val __typename = reader.readString(RESPONSE_FIELDS[0])
            val id = reader.readInt(RESPONSE_FIELDS[1])
            val message = reader.readCustomType<String>(RESPONSE_FIELDS[2] as CustomTypeField)
            val instructor = reader.readObject<Instructor>(
                RESPONSE_FIELDS[3]
            ) { reader -> Instructor(reader) }
            val student = reader.readObject<Student>(
                RESPONSE_FIELDS[4]
            ) { reader -> Student(reader) }
            val created_at = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as CustomTypeField)
            val seen_at = reader.readCustomType<Date>(RESPONSE_FIELDS[6] as CustomTypeField)
            return Message(__typename!!, id!!, message, instructor, student, created_at, seen_at)
        }

        /**
         * Wraps invoke so that Apollo can parse a whole Message fragment from a reader.
         */
        fun Mapper(): ResponseFieldMapper<Message> = ResponseFieldMapper { reader -> Message(reader) }
    }
}

/*
 * Converts a GraphQL package fragment between Apollo response readers and writers and a Kotlin
 * value that holds its nested plans. Reading starts at the companion invoke, which reads each
 * field by its position in RESPONSE_FIELDS and builds each plan through Plan and its Fragments.
 * The marshaller writes the same fields back in the same order. The field arrays, the read and
 * write calls and FRAGMENT_DEFINITION must stay aligned by index and field name.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class Package (
    val __typename: String = "Package",
    val id: Int,
    val name: String,
    val visibility: Int,
    val plans: List<Plan>?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeInt(RESPONSE_FIELDS[3], visibility)
            // A null plans list writes nothing, and each plan is written as an object through that
            // plan's own marshaller.
            writer.writeList(RESPONSE_FIELDS[4], plans) { value, listItemWriter ->
                if (value != null) {
                    for (item in value) {
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The marshaller and invoke address entries by index, so inserting an entry shifts every
         * later index. Only plans is declared nullable, which is why the other reads below use !!.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forInt("visibility", "visibility", null, false, null),
            ResponseField.forList("plans", "plans", null, true, null)
        )

        /**
         * The plans selection spreads a separate plan fragment, which is read back through
         * Plan.Fragments.
         */
        val FRAGMENT_DEFINITION: String = "fragment package on Package {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  visibility\n" +
                "  plans {\n" +
                "    __typename\n" +
                "    ...plan\n" +
                "  }\n" +
                "}"

        /**
         * Any non-nullable field that reads as null throws a NullPointerException here.
         */
        operator fun invoke(reader: ResponseReader): Package {
            return Package(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                visibility = reader.readInt(RESPONSE_FIELDS[3])!!,
                plans = reader.readList<Plan>(RESPONSE_FIELDS[4]) { listItem ->
                    listItem.readObject<Plan> { reader -> Plan(reader) }
                }?.map { it!! }
            )
        }

        /**
         * Wraps invoke for Apollo calls that take a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<Package> {
            return ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * Pairs a plan object's __typename with its spread plan fragment.
     */
    data class Plan (
        val __typename: String = "Plan",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes the fragment into the same writer after __typename, so its fields land at
                // the same level rather than nested.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments (
            val plan: com.garvalix.academy.fragment.Plan
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(plan.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! throws if readFragment returns null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        plan = reader.readFragment<com.garvalix.academy.fragment.Plan>(RESPONSE_FIELDS[0]) { reader ->
                            com.garvalix.academy.fragment.Plan(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> invoke(reader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Plan {
                return Plan(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Plan> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }
}

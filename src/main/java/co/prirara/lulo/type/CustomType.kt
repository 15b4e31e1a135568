/*
 * Maps the GraphQL ID scalar onto kotlin.String for Apollo.
 */
package co.prirara.lulo.type

enum class CustomType : com.apollographql.apollo.api.ScalarType {
    ID {
        override fun typeName(): String = "ID"

        override fun className(): String = "kotlin.String"
    }
}

/*
 * Binds Big1's companion invoke as a function that builds one Big1 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private val READER: (ResponseReader) -> GetCallByIdQuery.Big1 =
    GetCallByIdQuery.Big1.Companion::invoke

/*
 * Binds Preview1's companion invoke as a function that builds one Preview1 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private val READER: (ResponseReader) -> GetCallByIdQuery.Preview1 =
    GetCallByIdQuery.Preview1.Companion::invoke

/*
 * Binds Preview's companion invoke as a function that builds one Preview from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private val READER: (ResponseReader) -> GetCallByIdQuery.Preview =
    GetCallByIdQuery.Preview.Companion::invoke

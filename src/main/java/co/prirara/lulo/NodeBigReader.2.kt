/*
 * Binds Big's companion invoke as a function that builds one Big from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private val READER: (ResponseReader) -> GetCallByIdQuery.Big =
    GetCallByIdQuery.Big.Companion::invoke

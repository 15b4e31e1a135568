/*
 * Binds Photo1's companion invoke as a function that builds one Photo1 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private val READER: (ResponseReader) -> GetCallByIdQuery.Photo1 =
    GetCallByIdQuery.Photo1.Companion::invoke

/*
 * Binds Photo's companion invoke as a function that builds one Photo from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private val READER: (ResponseReader) -> GetCallByIdQuery.Photo =
    GetCallByIdQuery.Photo.Companion::invoke

/*
 * A marker annotation without members, retained at runtime, placed on the single-message
 * ChatMessageMapper methods.
 */
package co.prirara.lulo.domain.mapper

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class NewMessageToChatEntity

/*
 * Marker annotation without members, readable through reflection at runtime.
 */
package co.prirara.lulo.domain.mapper

@Retention(AnnotationRetention.RUNTIME)
annotation class ToChatEntity

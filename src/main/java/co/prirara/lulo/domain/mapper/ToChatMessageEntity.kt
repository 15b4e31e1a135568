/*
 * Member-less marker annotation whose retention keeps it readable at runtime.
 */
package co.prirara.lulo.domain.mapper

@Retention(AnnotationRetention.RUNTIME)
annotation class ToChatMessageEntity

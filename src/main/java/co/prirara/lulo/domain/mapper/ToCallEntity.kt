/*
 * Marker annotation with no members; runtime retention keeps it visible to reflection.
 */
package co.prirara.lulo.domain.mapper

@Retention(AnnotationRetention.RUNTIME)
annotation class ToCallEntity

/*
 * Runtime-retained marker carried by the single-URL story conversion method.
 */
package co.prirara.lulo.domain.mapper

@Retention(AnnotationRetention.RUNTIME)
annotation class ToStoryEntity

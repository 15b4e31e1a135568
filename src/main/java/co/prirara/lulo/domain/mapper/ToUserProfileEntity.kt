/*
 * Runtime-retained marker on every single-DTO method of the profile mapper.
 */
package co.prirara.lulo.domain.mapper

@Retention(AnnotationRetention.RUNTIME)
annotation class ToUserProfileEntity

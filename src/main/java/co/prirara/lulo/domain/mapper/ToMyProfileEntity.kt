/*
 * Runtime-retained marker that the profile mapper puts on MyProfileEntity conversions.
 */
package co.prirara.lulo.domain.mapper

@Retention(AnnotationRetention.RUNTIME)
annotation class ToMyProfileEntity

/*
 * Runtime-retained marker on each single-edge PhotoEntity conversion in PhotoMapper.
 */
package co.prirara.lulo.domain.mapper

@Retention(AnnotationRetention.RUNTIME)
annotation class ToPhotoEntity

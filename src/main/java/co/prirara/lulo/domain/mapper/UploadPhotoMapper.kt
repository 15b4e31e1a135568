/*
 * Builds the PhotoEntity for a newly uploaded photo from the upload response, the owner's id and a
 * main-photo flag string, through MapStruct.
 */
package co.prirara.lulo.domain.mapper

import co.prirara.lulo.data.api.dto.UploadPhotoResponse
import co.prirara.lulo.data.db.entity.PhotoEntity
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings
import org.mapstruct.factory.Mappers

@Mapper
abstract class UploadPhotoMapper {
    companion object {
        val INSTANCE: UploadPhotoMapper = Mappers.getMapper(UploadPhotoMapper::class.java)!!
    }

    /**
     * isMain is true only for the exact string 1, so 0, true or null all give false; index is left
     * unset.
     */
    @Mappings(
        Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"),
        Mapping(target = "userId", expression = "java(userId)"),
        Mapping(target = "file", source = "dto.url"),
        Mapping(target = "index", ignore = true),
        Mapping(target = "isMain", expression = "java((\"1\".equals(isMain)))")
    )
    abstract fun uploadPhotoResponse(userId: String, isMain: String, dto: UploadPhotoResponse?): PhotoEntity
}

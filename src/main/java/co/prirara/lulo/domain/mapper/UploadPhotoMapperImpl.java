/*
 * Builds a PhotoEntity from an upload response, the owning userId and a textual isMain flag.
 */
package co.prirara.lulo.domain.mapper;

import co.prirara.lulo.data.api.dto.UploadPhotoResponse;
import co.prirara.lulo.data.db.entity.PhotoEntity;

public class UploadPhotoMapperImpl extends UploadPhotoMapper {

    @Override
    public PhotoEntity uploadPhotoResponse(String userId, String isMain, UploadPhotoResponse uploadPhotoResponse) {
        // Null comes back only when all three arguments are null; if any one is present, an entity
        // is built with the rest defaulted to null or false.
        if ( userId == null && isMain == null && uploadPhotoResponse == null ) {
            return null;
        }

        String userId1 = null;
        boolean isMain1 = false;
        String photoId = null;
        String smallUrl = null;
        String bigUrl = null;

        if ( userId != null ) {
            userId1 = userId;
        }
        if ( isMain != null ) {
            // parseBoolean returns true only for "true" in any letter case, so "TRUE" gives true
            // but "1" or "yes" give false; a null isMain also leaves false.
            isMain1 = Boolean.parseBoolean( isMain );
        }
        if ( uploadPhotoResponse != null ) {
            photoId = uploadPhotoResponse.getPhotoId();
            smallUrl = uploadPhotoResponse.getSmallUrl();
            bigUrl = uploadPhotoResponse.getBigUrl();
        }

        PhotoEntity photoEntity = new PhotoEntity( photoId, userId1, isMain1, smallUrl, bigUrl );

        return photoEntity;
    }
}

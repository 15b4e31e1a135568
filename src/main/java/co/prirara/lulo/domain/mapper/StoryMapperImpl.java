/*
 * Turns a user's story URLs into StoryEntity objects, one per non-null URL, each tagged with the
 * same userId.
 */
package co.prirara.lulo.domain.mapper;

import co.prirara.lulo.data.db.entity.StoryEntity;

import java.util.ArrayList;
import java.util.List;

public class StoryMapperImpl extends StoryMapper {

    @Override
    public StoryEntity storyDtoToStory(String userId, String storyUrl) {
        // Returns null only when both are null; a URL with a null userId still yields an entity.
        if ( userId == null && storyUrl == null ) {
            return null;
        }

        String id = null;
        String url = null;

        if ( userId != null ) {
            id = userId;
        }
        if ( storyUrl != null ) {
            url = storyUrl;
        }

        // uid is always 0 here; neither argument supplies it.
        long uid = 0L;

        StoryEntity storyEntity = new StoryEntity( uid, id, url );

        return storyEntity;
    }

    @Override
    public List<StoryEntity> storyDtosToStories(String userId, List<String> storyUrls) {
        // A null list gives null; otherwise each URL is passed with userId to map.
        if ( storyUrls == null ) {
            return null;
        }

        List<StoryEntity> list = new ArrayList<StoryEntity>( storyUrls.size() );
        for ( String storyUrl : storyUrls ) {
            // A null element names no story, so it is skipped.
            if ( storyUrl != null ) {
                list.add( map( userId, storyUrl ) );
            }
        }

        return list;
    }
}

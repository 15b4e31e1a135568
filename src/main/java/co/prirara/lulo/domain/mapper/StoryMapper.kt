/*
 * Converts story URLs into StoryEntity objects for one user through a MapStruct-generated
 * implementation. The protected map overload forwards a non-null URL to storyDtoToStory, and the
 * list method handles whole URL lists.
 */
package co.prirara.lulo.domain.mapper

import co.prirara.lulo.data.db.entity.StoryEntity
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings
import org.mapstruct.factory.Mappers

@Mapper
abstract class StoryMapper {
    companion object {
        val INSTANCE = Mappers.getMapper(StoryMapper::class.java)
    }

    protected fun map(userId: String, url: String): StoryEntity = storyDtoToStory(userId, url)

    /**
     * Each story gets a new random UUID as its id, and the url value becomes file.
     */
    @Mappings(
        Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"),
        Mapping(target = "userId", expression = "java(userId)"),
        Mapping(target = "file", source = "url"),
    )
    @ToStoryEntity
    abstract fun storyDtoToStory(userId: String, url: String?): StoryEntity
    abstract fun storyDtosToStories(userId: String, urls: List<String?>?): List<StoryEntity>
}

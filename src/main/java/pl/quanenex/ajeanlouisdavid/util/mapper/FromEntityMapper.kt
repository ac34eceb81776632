/*
 * Maps entities to domain models; the list variant applies mapFromEntity to each element in order.
 */
package pl.quanenex.ajeanlouisdavid.util.mapper

interface FromEntityMapper<Entity, DomainModel> {

    fun mapFromEntity(entity: Entity): DomainModel

    fun mapListFromEntity(entityList: List<Entity>): List<DomainModel> {
        return entityList.map { mapFromEntity(it) }
    }
}

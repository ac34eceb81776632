/*
 * Maps domain models back to entities; the list variant maps each element in order, and an empty
 * list gives an empty list.
 */
package pl.quanenex.ajeanlouisdavid.util.mapper

interface ToEntityMapper<Entity, DomainModel> {

    fun mapToEntity(domainModel: DomainModel): Entity

    fun mapListToEntity(entityList: List<DomainModel>): List<Entity> {
        return entityList.map { mapToEntity(it) }
    }
}

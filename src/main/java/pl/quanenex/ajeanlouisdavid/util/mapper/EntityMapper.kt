/*
 * Combines both mapping directions between an entity type and a domain model type.
 */
package pl.quanenex.ajeanlouisdavid.util.mapper

interface EntityMapper<Entity, DomainModel> :
    FromEntityMapper<Entity, DomainModel>,
    ToEntityMapper<Entity, DomainModel>

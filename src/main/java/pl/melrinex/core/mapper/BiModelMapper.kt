/*
 * Extends ModelMapper with the reverse direction, building list and set variants on a single
 * mapFromTarget.
 */
package pl.melrinex.core.mapper

interface BiModelMapper<Model, TargetModel> : ModelMapper<Model, TargetModel> {

    fun mapFromTarget(model: TargetModel): Model

    fun mapFromTargetList(modelList: List<TargetModel>): List<Model> =
        modelList.map { mapFromTarget(it) }

    /**
     * Equal results collapse, so the output set can be smaller than the input.
     */
    fun mapFromTargetSet(modelSet: Set<TargetModel>): Set<Model> =
        modelSet.map { mapFromTarget(it) }.toSet()
}

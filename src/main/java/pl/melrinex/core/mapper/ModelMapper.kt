/*
 * One-way mapping where implementers supply mapToTarget and get list and set variants from it.
 */
package pl.melrinex.core.mapper

interface ModelMapper<Model, TargetModel> {
    fun mapToTarget(model: Model): TargetModel

    fun mapToTargetList(modelList: List<Model>): List<TargetModel> =
        modelList.map { mapToTarget(it) }

    /**
     * Equal targets collapse into one set element.
     */
    fun mapToTargetSet(modelSet: Set<Model>): Set<TargetModel> =
        modelSet.map { mapToTarget(it) }.toSet()
}

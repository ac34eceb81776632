package pl.melrinex.core.env

enum class CoreBrand(val flavorString: String) {
    PL_JLD("pljld"),
    COM_FP("comfp");

    companion object {
        // Brand whose flavor string is part of the build flavor
        val brandByFlavor get() =
            entries.first { "pljldProd".contains(other = it.flavorString, ignoreCase = true) }
    }
}

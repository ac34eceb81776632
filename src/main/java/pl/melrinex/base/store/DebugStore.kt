/*
 * Contract for overridable UAT base URLs, one per backend.
 */
package pl.melrinex.base.store

interface DebugStore {
  var pragmatistsUatBaseUrl: String?
  var prestashopUatBaseUrl: String?

  companion object {
    // STUB always reads null for both URLs and ignores every assignment.
    val STUB = object : DebugStore {
      override var pragmatistsUatBaseUrl: String?
        get() = null
        set(value) {}
      override var prestashopUatBaseUrl: String?
        get() = null
        set(value) {}
    }
  }
}

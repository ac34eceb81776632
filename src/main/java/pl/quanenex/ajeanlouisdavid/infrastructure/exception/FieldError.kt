/*
 * Maps integer attribute values to form-field error keys; forAttrValue returns the entry whose
 * value matches and throws IllegalArgumentException for any other number.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.exception

enum class FieldError(val value: Int, val errorKey: String) {
  LOGIN(1, "login"), EMAIL(2, "email"), PASSWORD(3, "password"), OLD_PASSWORD(4, "oldPassword"), NICKNAME(5, "nickname"), RESTAURANT(6, "restaurant"), DEFAULT(-1, "");

  companion object {
    fun forAttrValue(attrValue: Int) = values().find { it.value == attrValue }
      ?: throw IllegalArgumentException("Please specify Field Error for attrValue=$attrValue")
  }
}

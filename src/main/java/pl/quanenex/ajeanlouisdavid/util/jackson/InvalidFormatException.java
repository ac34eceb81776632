/*
 * Checked exception whose message names the target type and the string that could not be converted
 * to it.
 */
package pl.quanenex.ajeanlouisdavid.util.jackson;

public class InvalidFormatException extends Exception {
  public InvalidFormatException(String deserializedClass, String currentValue) {
    super(String.format("Cannot deserialize value of type %s from String %s", deserializedClass, currentValue));
  }
}

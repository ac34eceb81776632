/*
 * Exposes the token and derives the valid and empty flags from its isValid check.
 */
package pl.melrinex.base.store

interface TokenStore {
  val pragmatistsToken: PragmatistsToken

  val validPragmatistsToken: Boolean get() = pragmatistsToken.isValid()
  val emptyPragmatistsToken: Boolean get() = !validPragmatistsToken
}

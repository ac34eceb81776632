package pl.quanenex.ajeanlouisdavid.store

import pl.melrinex.base.store.PragmatistsToken
import pl.melrinex.base.store.TokenStore

/**
 * The token is fixed at construction; this store never replaces it.
 */
internal class TokenStoreImpl(
        override val pragmatistsToken: PragmatistsToken
) : TokenStore

package pl.quanenex.ajeanlouisdavid.refactor.store

import pl.melrinex.base.store.PragmatistsToken
import pl.melrinex.base.store.TokenStore

class TokenStoreImpl(
    override val pragmatistsToken: PragmatistsToken
) : TokenStore

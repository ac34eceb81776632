/*
 * Suspending use case, taking and returning Unit, that clears local storage by calling the contact
 * DAO's deleteAll.
 */
package pl.melrinex.contact_data.usecase

import javax.inject.Inject
import pl.melrinex.contact_data.ContactDao
import pl.melrinex.core.usecase.SuspendUseCase

class DeleteAllMessagesUseCase @Inject constructor(
    private val contactDao: ContactDao
) : SuspendUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit) {
        contactDao.deleteAll()
    }
}

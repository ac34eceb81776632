/*
 * Events the additional data screen emits: a save carrying optional birthday parts and two consent
 * flags, or a skip.
 */
package pl.melrinex.user_ui.additional

sealed interface UserAdditionalUiEvent {

    data class OnSaveClick(
        val birthdayDay: Int?,
        val birthdayMonth: Int?,
        val hasSmsConsent: Boolean,
        val hasEmailConsent: Boolean
    ) : UserAdditionalUiEvent {
        val birthdayDayInt: Int?
            get() = birthdayDay
        val birthdayMonthInt: Int?
            get() = birthdayMonth
        /**
         * True only when both day and month are non-null.
         */
        val hasBirthDaySet: Boolean
            get() = birthdayDayInt != null && birthdayMonthInt != null
    }

    data object onSkip : UserAdditionalUiEvent
}

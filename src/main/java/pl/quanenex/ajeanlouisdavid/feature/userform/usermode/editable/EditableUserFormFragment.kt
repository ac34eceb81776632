/*
 * Shows the user form with editable name and phone fields. The base class injects navigator and
 * analytics while the fragment attaches. The view model is shared through the host activity, and
 * the form data is read from the fragment arguments. Once the view exists, the screen is driven by
 * states passed to setState.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.Navigator
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.UserFormActivity
import pl.quanenex.ajeanlouisdavid.feature.userform.UserFormViewModel
import pl.quanenex.ajeanlouisdavid.feature.userform.domain.UserFormWrapper
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.state.SetupViewState

/**
 * Contact form for a user who is not logged in: the name and phone are typed in.
 */
@AndroidEntryPoint
class EditableUserFormFragment : Hilt_EditableUserFormFragment() {

    /**
     * Set by inject() in the base class during onAttach, so this is usable from attach onward but
     * not in the constructor.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to the host activity, so every fragment of that activity gets this same instance.
     */
    val viewModel: UserFormViewModel by activityViewModels()

    /**
     * The arguments are the extras of UserFormActivity.
     */
    val userFormData: UserFormWrapper
        get() = requireArguments().getParcelable(UserFormActivity.EXTRA_DATA)!!

    override fun specifyLayoutResId(): Int = R.layout.fragment_user_form_editable

    /**
     * Runs on every view creation: after the view is recreated, both states are set again, view
     * state before observer state.
     */
    override fun onViewCreatedInner(view: View, savedInstanceState: Bundle?) {
        setState(SetupViewState())
        setState(SetupObserverState())
    }
}

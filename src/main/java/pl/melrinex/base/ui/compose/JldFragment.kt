/*
 * Base fragment that builds its view as a ComposeView and fills it with Compose content instead of
 * an inflated layout; subclasses get this view unless they override onCreateView.
 */
package pl.melrinex.base.ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

abstract class JldFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // setContent sets the composable tree that this ComposeView renders.
        setContent {
            Text("Hello world.")
        }
    }
}

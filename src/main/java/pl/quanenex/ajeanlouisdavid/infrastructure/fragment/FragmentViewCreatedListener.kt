/*
 * Receives a fragment once JldFragment.onViewCreated has set up its view.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.fragment

import androidx.fragment.app.Fragment

interface FragmentViewCreatedListener<FRAGMENT : Fragment> {
  fun onFragmentViewCreated(fragment: FRAGMENT)
}

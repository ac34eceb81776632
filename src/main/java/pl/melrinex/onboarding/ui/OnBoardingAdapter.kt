/*
 * Supplies the pages in OnBoardingPage.CURRENT to a ViewPager2, where an adapter position is an
 * index into that list.
 */
package pl.melrinex.onboarding.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.melrinex.onboarding.domain.OnBoardingPage

class OnBoardingAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    val items: List<OnBoardingPage> = OnBoardingPage.CURRENT

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment =
        when (val page = items[position]) {
            // Only LOGIN builds a real screen. Every other page gets an empty Fragment.
            OnBoardingPage.LOGIN -> OnBoardingLoginFragment.newInstance(page)
            else -> Fragment()
        }

    fun getItem(position: Int): OnBoardingPage = items[position]

    /**
     * Returns -1 for a page not in items, for example SALONS with the current list.
     */
    fun getPosition(item: OnBoardingPage): Int = items.indexOf(item)
}

/*
 * Callbacks for the first and second onboarding buttons, each given the clicked view.
 */
package pl.quanenex.ajeanlouisdavid.model.listeners;

import android.view.View;

public interface OnOnboardingButtonsClickListener {

    void onFirstButtonClicked(View view);

    void onSecondButtonClicked(View view);
}

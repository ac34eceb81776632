/*
 * List item that holds only the label text of a button, fixed at construction, as a BaseItem
 * subclass.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.reservation.domain;

import pl.quanenex.ajeanlouisdavid.model.wrappers.BaseItem;

public class SalonAndHoursButton extends BaseItem {

    private final String textButton;

    public SalonAndHoursButton(String textButton) {
        this.textButton = textButton;
    }

    public String getTextButton() {
        return textButton;
    }

    @Override
    public ItemType getType() {
        return null;
    }
}

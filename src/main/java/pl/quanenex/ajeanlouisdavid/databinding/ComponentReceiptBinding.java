/*
 * Gives typed, final references to the sixteen views of a receipt layout: text fields, an EAN
 * image, two LinearLayout containers and two amount views. inflate puts the layout's content
 * directly into the given parent and binds that parent as the root. bind looks up each view by id
 * in field order inside a labelled block. The first missing view breaks out, and its resource name
 * goes into a NullPointerException. Only a complete lookup reaches the private constructor, so
 * every public field of a returned binding is non-null.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

/**
 * Immutable after construction: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class ComponentReceiptBinding implements ViewBinding {
    /**
     * Typed as plain View because bind accepts any root, including the parent that inflate passes
     * in.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView receiptBarcodeTv;
    @NonNull
    public final TextView receiptCompanyAddressTv;
    @NonNull
    public final TextView receiptCompanyNameTv;
    @NonNull
    public final TextView receiptCompanyNipTv;
    @NonNull
    public final TextView receiptDateTv;
    @NonNull
    public final ImageView receiptEanIv;
    /**
     * Typed as LinearLayout, so the layout must use LinearLayout or a subclass for this id, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout receiptItemsContainer;
    @NonNull
    public final TextView receiptSalonAddressTv;
    @NonNull
    public final TextView receiptSalonBrandNameTv;
    @NonNull
    public final TextView receiptSalonNameTv;
    @NonNull
    public final TextView receiptSalonNumberTv;
    @NonNull
    public final LinearLayout receiptSummaryContainer;
    /**
     * AmountTextView comes from this app's widgets package. The view with this id must be of that
     * class, or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final AmountTextView receiptSummaryTotalPrice;
    @NonNull
    public final TextView receiptSummaryTotalPriceLabel;
    @NonNull
    public final AmountTextView receiptSummaryTotalTax;
    @NonNull
    public final TextView receiptSummaryTotalTaxLabel;

    /**
     * Parameters follow the field order, which is alphabetical by name. Many share the TextView
     * type, so swapping two arguments would still compile but bind the wrong views.
     */
    private ComponentReceiptBinding(@NonNull View rootView, @NonNull TextView receiptBarcodeTv,
                                    @NonNull TextView receiptCompanyAddressTv, @NonNull TextView receiptCompanyNameTv,
                                    @NonNull TextView receiptCompanyNipTv, @NonNull TextView receiptDateTv,
                                    @NonNull ImageView receiptEanIv, @NonNull LinearLayout receiptItemsContainer,
                                    @NonNull TextView receiptSalonAddressTv, @NonNull TextView receiptSalonBrandNameTv,
                                    @NonNull TextView receiptSalonNameTv, @NonNull TextView receiptSalonNumberTv,
                                    @NonNull LinearLayout receiptSummaryContainer,
                                    @NonNull AmountTextView receiptSummaryTotalPrice,
                                    @NonNull TextView receiptSummaryTotalPriceLabel,
                                    @NonNull AmountTextView receiptSummaryTotalTax,
                                    @NonNull TextView receiptSummaryTotalTaxLabel) {
        this.rootView = rootView;
        this.receiptBarcodeTv = receiptBarcodeTv;
        this.receiptCompanyAddressTv = receiptCompanyAddressTv;
        this.receiptCompanyNameTv = receiptCompanyNameTv;
        this.receiptCompanyNipTv = receiptCompanyNipTv;
        this.receiptDateTv = receiptDateTv;
        this.receiptEanIv = receiptEanIv;
        this.receiptItemsContainer = receiptItemsContainer;
        this.receiptSalonAddressTv = receiptSalonAddressTv;
        this.receiptSalonBrandNameTv = receiptSalonBrandNameTv;
        this.receiptSalonNameTv = receiptSalonNameTv;
        this.receiptSalonNumberTv = receiptSalonNumberTv;
        this.receiptSummaryContainer = receiptSummaryContainer;
        this.receiptSummaryTotalPrice = receiptSummaryTotalPrice;
        this.receiptSummaryTotalPriceLabel = receiptSummaryTotalPriceLabel;
        this.receiptSummaryTotalTax = receiptSummaryTotalTax;
        this.receiptSummaryTotalTaxLabel = receiptSummaryTotalTaxLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentReceiptBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the content must be attached somewhere for
        // bind to find it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the content to parent, and the returned view is not
        // used.
        inflater.inflate(R.layout.component_receipt, parent);
        // The parent itself becomes rootView, so getRoot returns the caller's container, not a
        // fresh view.
        return bind(parent);
    }

    @NonNull
    public static ComponentReceiptBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId:
        {
            // All ids here come from pl.melrinex.R. Renaming one there without renaming it
            // in the layout makes bind throw at runtime.
            id = pl.melrinex.R.id.receiptBarcodeTv;
            // Lookups run in field order, and the first absent id ends the block. If the date and
            // EAN views are both missing, the error names only the date id, because that lookup
            // comes first.
            TextView receiptBarcodeTv = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptBarcodeTv);
            if (receiptBarcodeTv == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptCompanyAddressTv;
            TextView receiptCompanyAddressTv = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptCompanyAddressTv);
            if (receiptCompanyAddressTv == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptCompanyNameTv;
            TextView receiptCompanyNameTv = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptCompanyNameTv);
            if (receiptCompanyNameTv == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptCompanyNipTv;
            TextView receiptCompanyNipTv = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptCompanyNipTv);
            if (receiptCompanyNipTv == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptDateTv;
            TextView receiptDateTv = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptDateTv);
            if (receiptDateTv == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptEanIv;
            // An ImageView is expected here; a TextView with this id would throw
            // ClassCastException, not the missing-view error.
            ImageView receiptEanIv = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptEanIv);
            if (receiptEanIv == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptItemsContainer;
            // The items container is only found here, not filled.
            LinearLayout receiptItemsContainer = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptItemsContainer);
            if (receiptItemsContainer == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptSalonAddressTv;
            TextView receiptSalonAddressTv = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptSalonAddressTv);
            if (receiptSalonAddressTv == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptSalonBrandNameTv;
            TextView receiptSalonBrandNameTv = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptSalonBrandNameTv);
            if (receiptSalonBrandNameTv == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptSalonNameTv;
            TextView receiptSalonNameTv = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptSalonNameTv);
            if (receiptSalonNameTv == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptSalonNumberTv;
            TextView receiptSalonNumberTv = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptSalonNumberTv);
            if (receiptSalonNumberTv == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptSummaryContainer;
            // The second container, checked after all the salon fields; a layout missing only this
            // view still passes the eleven earlier lookups before failing.
            LinearLayout receiptSummaryContainer = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptSummaryContainer);
            if (receiptSummaryContainer == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptSummaryTotalPrice;
            // The first of the two AmountTextView lookups; its label is a separate plain TextView
            // checked next.
            AmountTextView receiptSummaryTotalPrice = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptSummaryTotalPrice);
            if (receiptSummaryTotalPrice == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptSummaryTotalPriceLabel;
            TextView receiptSummaryTotalPriceLabel = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptSummaryTotalPriceLabel);
            if (receiptSummaryTotalPriceLabel == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptSummaryTotalTax;
            // The tax amount is looked up before its label, matching the alphabetical field order.
            AmountTextView receiptSummaryTotalTax = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptSummaryTotalTax);
            if (receiptSummaryTotalTax == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.receiptSummaryTotalTaxLabel;
            TextView receiptSummaryTotalTaxLabel = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.receiptSummaryTotalTaxLabel);
            if (receiptSummaryTotalTaxLabel == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed.
            return new ComponentReceiptBinding(rootView, receiptBarcodeTv, receiptCompanyAddressTv,
                    receiptCompanyNameTv, receiptCompanyNipTv, receiptDateTv, receiptEanIv,
                    receiptItemsContainer, receiptSalonAddressTv, receiptSalonBrandNameTv,
                    receiptSalonNameTv, receiptSalonNumberTv, receiptSummaryContainer, receiptSummaryTotalPrice,
                    receiptSummaryTotalPriceLabel, receiptSummaryTotalTax, receiptSummaryTotalTaxLabel);
        }
        // Reached only through a break. id then holds the last value assigned, which is the id
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message carries the full resource name in the
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

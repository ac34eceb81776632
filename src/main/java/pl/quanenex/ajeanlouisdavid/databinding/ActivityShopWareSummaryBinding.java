/*
 * Holds typed references to every view of the activity_shop_ware_summary layout, so callers reach
 * fields such as blikCode, gdprSwitch, orderedProducts and the summary address, shipping, payment
 * and total views without repeating id lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves each view by id in a fixed order, then either builds the binding
 * through the private constructor or throws at the first id it cannot find. Once built, the object
 * only returns those same view instances and keeps no other state; getRoot() gives the view to
 * place on screen.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

public final class ActivityShopWareSummaryBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to ConstraintLayout, so the layout root must be that type
   * or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText blikCode;

  @NonNull
  public final LinearLayout blikCodeContainer;

  @NonNull
  public final Button buttonSummary;

  @NonNull
  public final LinearLayout gdprContainer;

  @NonNull
  public final SwitchCompat gdprSwitch;

  @NonNull
  public final TextView gdprText;

  @NonNull
  public final RecyclerView orderedProducts;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView summaryAddressCityPostalCode;

  @NonNull
  public final TextView summaryAddressComment;

  @NonNull
  public final TextView summaryAddressCompany;

  @NonNull
  public final LinearLayout summaryAddressContainer;

  @NonNull
  public final TextView summaryAddressNames;

  @NonNull
  public final TextView summaryAddressPhone;

  @NonNull
  public final TextView summaryAddressStreet;

  @NonNull
  public final TextView summaryComment;

  @NonNull
  public final LinearLayout summaryCommentContainer;

  @NonNull
  public final TextView summaryContactEmail;

  @NonNull
  public final TextView summaryContactName;

  @NonNull
  public final TextView summaryDeliveryCost;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so one call can show or hide those views together.
   */
  @NonNull
  public final Group summaryDeliveryGroup;

  @NonNull
  public final TextView summaryDeliveryLabel;

  /**
   * This is not a raw view but the binding of an included layout. bind builds it from the view
   * found under summary_payment_method, and that layout's own views are reached through it.
   */
  @NonNull
  public final ItemShopWarePaymentMethodBinding summaryPaymentMethod;

  @NonNull
  public final TextView summaryPromotionCode;

  @NonNull
  public final LinearLayout summaryPromotionCodeContainer;

  @NonNull
  public final LinearLayout summaryShippingContainer;

  @NonNull
  public final TextView summaryShippingMethod;

  @NonNull
  public final TextView summaryShippingMethodParcelCity;

  @NonNull
  public final LinearLayout summaryShippingMethodParcelContainer;

  @NonNull
  public final TextView summaryShippingMethodParcelName;

  @NonNull
  public final TextView summaryShippingMethodParcelStreet;

  @NonNull
  public final AmountTextView summaryTotal;

  @NonNull
  public final TextView summaryTotalLabel;

  @NonNull
  public final LinearLayout totalCostContainer;

  /**
   * The constructor is private, so the only way to get an instance is bind, directly or through
   * inflate. bind passes every argument only after its lookup returned non-null, so the NonNull
   * annotations hold for every field.
   */
  private ActivityShopWareSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText blikCode, @NonNull LinearLayout blikCodeContainer,
      @NonNull Button buttonSummary, @NonNull LinearLayout gdprContainer,
      @NonNull SwitchCompat gdprSwitch, @NonNull TextView gdprText,
      @NonNull RecyclerView orderedProducts, @NonNull View separator, @NonNull View separator2,
      @NonNull TextView summaryAddressCityPostalCode, @NonNull TextView summaryAddressComment,
      @NonNull TextView summaryAddressCompany, @NonNull LinearLayout summaryAddressContainer,
      @NonNull TextView summaryAddressNames, @NonNull TextView summaryAddressPhone,
      @NonNull TextView summaryAddressStreet, @NonNull TextView summaryComment,
      @NonNull LinearLayout summaryCommentContainer, @NonNull TextView summaryContactEmail,
      @NonNull TextView summaryContactName, @NonNull TextView summaryDeliveryCost,
      @NonNull Group summaryDeliveryGroup, @NonNull TextView summaryDeliveryLabel,
      @NonNull ItemShopWarePaymentMethodBinding summaryPaymentMethod,
      @NonNull TextView summaryPromotionCode,
      @NonNull LinearLayout summaryPromotionCodeContainer,
      @NonNull LinearLayout summaryShippingContainer, @NonNull TextView summaryShippingMethod,
      @NonNull TextView summaryShippingMethodParcelCity,
      @NonNull LinearLayout summaryShippingMethodParcelContainer,
      @NonNull TextView summaryShippingMethodParcelName,
      @NonNull TextView summaryShippingMethodParcelStreet, @NonNull AmountTextView summaryTotal,
      @NonNull TextView summaryTotalLabel, @NonNull LinearLayout totalCostContainer) {
    this.rootView = rootView;
    this.blikCode = blikCode;
    this.blikCodeContainer = blikCodeContainer;
    this.buttonSummary = buttonSummary;
    this.gdprContainer = gdprContainer;
    this.gdprSwitch = gdprSwitch;
    this.gdprText = gdprText;
    this.orderedProducts = orderedProducts;
    this.separator = separator;
    this.separator2 = separator2;
    this.summaryAddressCityPostalCode = summaryAddressCityPostalCode;
    this.summaryAddressComment = summaryAddressComment;
    this.summaryAddressCompany = summaryAddressCompany;
    this.summaryAddressContainer = summaryAddressContainer;
    this.summaryAddressNames = summaryAddressNames;
    this.summaryAddressPhone = summaryAddressPhone;
    this.summaryAddressStreet = summaryAddressStreet;
    this.summaryComment = summaryComment;
    this.summaryCommentContainer = summaryCommentContainer;
    this.summaryContactEmail = summaryContactEmail;
    this.summaryContactName = summaryContactName;
    this.summaryDeliveryCost = summaryDeliveryCost;
    this.summaryDeliveryGroup = summaryDeliveryGroup;
    this.summaryDeliveryLabel = summaryDeliveryLabel;
    this.summaryPaymentMethod = summaryPaymentMethod;
    this.summaryPromotionCode = summaryPromotionCode;
    this.summaryPromotionCodeContainer = summaryPromotionCodeContainer;
    this.summaryShippingContainer = summaryShippingContainer;
    this.summaryShippingMethod = summaryShippingMethod;
    this.summaryShippingMethodParcelCity = summaryShippingMethodParcelCity;
    this.summaryShippingMethodParcelContainer = summaryShippingMethodParcelContainer;
    this.summaryShippingMethodParcelName = summaryShippingMethodParcelName;
    this.summaryShippingMethodParcelStreet = summaryShippingMethodParcelStreet;
    this.summaryTotal = summaryTotal;
    this.summaryTotalLabel = summaryTotalLabel;
    this.totalCostContainer = totalCostContainer;
  }

  /**
   * Returns the same view that was passed to bind; when the binding came from inflate, that is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated without parent layout params and left detached, so the
   * caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityShopWareSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach fixed to false makes LayoutInflater return the layout's own root rather
   * than the parent, which is what bind needs. A given parent still supplies layout params.
   * Attaching is done afterwards with addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityShopWareSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_ware_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the same checks apply whether or not the root is
    // attached.
    return bind(root);
  }

  /**
   * bind never returns null. Either every lookup succeeds and the binding is returned from inside
   * the labeled block, or a null leads past the block to the throw. Lookups run in field order, so
   * when several views are missing only the first in this order is reported, and later ones appear
   * only once that one is present.
   */
  @NonNull
  public static ActivityShopWareSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Any break jumps straight past the closing brace to the error path, while id still holds the
    // value set just before the failed lookup.
    missingId: {
      // Most ids here come from pl.melrinex.R, a few from this package's R. Each must
      // resolve to a view present in activity_shop_ware_summary, or bind fails at that step.
      id = pl.melrinex.R.id.blik_code;
      // findChildViewById yields null when no view with this id is found under rootView, and each
      // null check relies on that. The generic return is cast to the declared type, so a view with
      // this id but another class fails here with ClassCastException instead of the missing-view
      // message.
      EditText blikCode = ViewBindings.findChildViewById(rootView, id);
      if (blikCode == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.blik_code_container;
      LinearLayout blikCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (blikCodeContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.button_summary;
      Button buttonSummary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSummary == null) {
        break missingId;
      }

      // This id comes from this package's R. So do separator, separator2, summary_delivery_label,
      // summary_total_label and total_cost_container; the remaining ids use the other R class.
      id = R.id.gdpr_container;
      LinearLayout gdprContainer = ViewBindings.findChildViewById(rootView, id);
      if (gdprContainer == null) {
        break missingId;
      }

      // Worked case: if gdpr_switch is absent, the checks for blik_code through gdpr_container
      // pass. id then holds the gdpr_switch id when the break runs, so the error message names
      // that entry.
      id = pl.melrinex.R.id.gdpr_switch;
      SwitchCompat gdprSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gdprSwitch == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.gdpr_text;
      TextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.ordered_products;
      RecyclerView orderedProducts = ViewBindings.findChildViewById(rootView, id);
      if (orderedProducts == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_address_city_postal_code;
      TextView summaryAddressCityPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressCityPostalCode == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_address_comment;
      TextView summaryAddressComment = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressComment == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_address_company;
      TextView summaryAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressCompany == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_address_container;
      LinearLayout summaryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_address_names;
      TextView summaryAddressNames = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressNames == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_address_phone;
      TextView summaryAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressPhone == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_address_street;
      TextView summaryAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressStreet == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_comment;
      TextView summaryComment = ViewBindings.findChildViewById(rootView, id);
      if (summaryComment == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_comment_container;
      LinearLayout summaryCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryCommentContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_contact_email;
      TextView summaryContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (summaryContactEmail == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_contact_name;
      TextView summaryContactName = ViewBindings.findChildViewById(rootView, id);
      if (summaryContactName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_delivery_cost;
      TextView summaryDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryCost == null) {
        break missingId;
      }

      // A Group is itself a View inside the ConstraintLayout, so it is found by id like the other
      // views.
      id = pl.melrinex.R.id.summary_delivery_group;
      Group summaryDeliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryGroup == null) {
        break missingId;
      }

      id = R.id.summary_delivery_label;
      TextView summaryDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_payment_method;
      // This is typed as a plain View because it only feeds ItemShopWarePaymentMethodBinding.bind,
      // and the resulting binding, not this view, is stored in the field.
      View summaryPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (summaryPaymentMethod == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, and its result takes the raw
      // view's place in the constructor call.
      ItemShopWarePaymentMethodBinding binding_summaryPaymentMethod = ItemShopWarePaymentMethodBinding.bind(summaryPaymentMethod);

      id = pl.melrinex.R.id.summary_promotion_code;
      TextView summaryPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (summaryPromotionCode == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_promotion_code_container;
      LinearLayout summaryPromotionCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryPromotionCodeContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_shipping_container;
      LinearLayout summaryShippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryShippingContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_shipping_method;
      TextView summaryShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (summaryShippingMethod == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_shipping_method_parcel_city;
      TextView summaryShippingMethodParcelCity = ViewBindings.findChildViewById(rootView, id);
      if (summaryShippingMethodParcelCity == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_shipping_method_parcel_container;
      LinearLayout summaryShippingMethodParcelContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryShippingMethodParcelContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_shipping_method_parcel_name;
      TextView summaryShippingMethodParcelName = ViewBindings.findChildViewById(rootView, id);
      if (summaryShippingMethodParcelName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.summary_shipping_method_parcel_street;
      TextView summaryShippingMethodParcelStreet = ViewBindings.findChildViewById(rootView, id);
      if (summaryShippingMethodParcelStreet == null) {
        break missingId;
      }

      // The declared type is AmountTextView, so the view under summary_total must be that class
      // for the implicit cast to succeed.
      id = pl.melrinex.R.id.summary_total;
      AmountTextView summaryTotal = ViewBindings.findChildViewById(rootView, id);
      if (summaryTotal == null) {
        break missingId;
      }

      id = R.id.summary_total_label;
      TextView summaryTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryTotalLabel == null) {
        break missingId;
      }

      id = R.id.total_cost_container;
      LinearLayout totalCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalCostContainer == null) {
        break missingId;
      }

      // This is reached only when every lookup above succeeded. The cast of rootView to
      // ConstraintLayout happens here, after all children were found.
      return new ActivityShopWareSummaryBinding((ConstraintLayout) rootView, blikCode,
          blikCodeContainer, buttonSummary, gdprContainer, gdprSwitch, gdprText, orderedProducts,
          separator, separator2, summaryAddressCityPostalCode, summaryAddressComment,
          summaryAddressCompany, summaryAddressContainer, summaryAddressNames, summaryAddressPhone,
          summaryAddressStreet, summaryComment, summaryCommentContainer, summaryContactEmail,
          summaryContactName, summaryDeliveryCost, summaryDeliveryGroup, summaryDeliveryLabel,
          binding_summaryPaymentMethod, summaryPromotionCode, summaryPromotionCodeContainer,
          summaryShippingContainer, summaryShippingMethod, summaryShippingMethodParcelCity,
          summaryShippingMethodParcelContainer, summaryShippingMethodParcelName,
          summaryShippingMethodParcelStreet, summaryTotal, summaryTotalLabel, totalCostContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that want to recover must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

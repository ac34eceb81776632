/*
 * Wraps the order-history details layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload produces the layout and passes its root to bind.
 * Bind resolves every required child id in a fixed order, binds the payment-method sub-layout
 * through its own binding class, and builds the instance through the private constructor. Any
 * absent id stops binding with a NullPointerException naming that id, so a partly filled binding
 * is never returned. After construction the fields never change, and the instance holds view
 * references and no other state.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once there.
 */
public final class ActivityShopWareOrderHistoryDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the same object bind received, already cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrderAgain;

  @NonNull
  public final Button btnRepayment;

  @NonNull
  public final TextView orderHistoryAddress1;

  @NonNull
  public final TextView orderHistoryAddress2;

  @NonNull
  public final TextView orderHistoryAddressComment;

  @NonNull
  public final TextView orderHistoryAddressCompany;

  @NonNull
  public final LinearLayout orderHistoryAddressContainer;

  @NonNull
  public final TextView orderHistoryAddressName;

  @NonNull
  public final TextView orderHistoryAddressPhone;

  @NonNull
  public final LinearLayout orderHistoryButtonContainer;

  @NonNull
  public final TextView orderHistoryComment;

  @NonNull
  public final LinearLayout orderHistoryCommentContainer;

  @NonNull
  public final TextView orderHistoryDate;

  @NonNull
  public final TextView orderHistoryDelivery;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references; it is
   * still a required child here, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Group orderHistoryDeliveryGroup;

  @NonNull
  public final TextView orderHistoryDeliveryLabel;

  @NonNull
  public final TextView orderHistoryDeliveryMethod;

  @NonNull
  public final TextView orderHistoryEmail;

  @NonNull
  public final TextView orderHistoryMethodParcelCity;

  @NonNull
  public final LinearLayout orderHistoryMethodParcelContainer;

  @NonNull
  public final TextView orderHistoryMethodParcelName;

  @NonNull
  public final TextView orderHistoryMethodParcelStreet;

  @NonNull
  public final TextView orderHistoryName;

  @NonNull
  public final TextView orderHistoryNumber;

  /**
   * Holds the nested binding object for the included payment-method layout rather than a View, so
   * the included views are reached through that object.
   */
  @NonNull
  public final ItemShopWarePaymentMethodBinding orderHistoryPaymentMethod;

  @NonNull
  public final TextView orderHistoryPromoCode;

  @NonNull
  public final LinearLayout orderHistoryPromoCodeContainer;

  @NonNull
  public final NestedScrollView orderHistoryScrollableContainer;

  @NonNull
  public final LinearLayout orderHistoryShippingContainer;

  @NonNull
  public final TextView orderHistoryStatus;

  @NonNull
  public final AmountTextView orderHistoryTotal;

  @NonNull
  public final ConstraintLayout orderHistoryTotalCostContainer;

  @NonNull
  public final TextView orderHistoryTotalLabel;

  @NonNull
  public final RecyclerView orderedProducts;

  /**
   * Typed as plain View, so any view class under this id is accepted by bind.
   */
  @NonNull
  public final View separator;

  /**
   * Takes the resolved views in the same order bind looks them up and stores them as given with no
   * checks, relying on bind having already rejected every null.
   */
  private ActivityShopWareOrderHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOrderAgain, @NonNull Button btnRepayment,
      @NonNull TextView orderHistoryAddress1, @NonNull TextView orderHistoryAddress2,
      @NonNull TextView orderHistoryAddressComment, @NonNull TextView orderHistoryAddressCompany,
      @NonNull LinearLayout orderHistoryAddressContainer,
      @NonNull TextView orderHistoryAddressName, @NonNull TextView orderHistoryAddressPhone,
      @NonNull LinearLayout orderHistoryButtonContainer, @NonNull TextView orderHistoryComment,
      @NonNull LinearLayout orderHistoryCommentContainer, @NonNull TextView orderHistoryDate,
      @NonNull TextView orderHistoryDelivery, @NonNull Group orderHistoryDeliveryGroup,
      @NonNull TextView orderHistoryDeliveryLabel, @NonNull TextView orderHistoryDeliveryMethod,
      @NonNull TextView orderHistoryEmail, @NonNull TextView orderHistoryMethodParcelCity,
      @NonNull LinearLayout orderHistoryMethodParcelContainer,
      @NonNull TextView orderHistoryMethodParcelName,
      @NonNull TextView orderHistoryMethodParcelStreet, @NonNull TextView orderHistoryName,
      @NonNull TextView orderHistoryNumber,
      @NonNull ItemShopWarePaymentMethodBinding orderHistoryPaymentMethod,
      @NonNull TextView orderHistoryPromoCode,
      @NonNull LinearLayout orderHistoryPromoCodeContainer,
      @NonNull NestedScrollView orderHistoryScrollableContainer,
      @NonNull LinearLayout orderHistoryShippingContainer, @NonNull TextView orderHistoryStatus,
      @NonNull AmountTextView orderHistoryTotal,
      @NonNull ConstraintLayout orderHistoryTotalCostContainer,
      @NonNull TextView orderHistoryTotalLabel, @NonNull RecyclerView orderedProducts,
      @NonNull View separator) {
    this.rootView = rootView;
    this.btnOrderAgain = btnOrderAgain;
    this.btnRepayment = btnRepayment;
    this.orderHistoryAddress1 = orderHistoryAddress1;
    this.orderHistoryAddress2 = orderHistoryAddress2;
    this.orderHistoryAddressComment = orderHistoryAddressComment;
    this.orderHistoryAddressCompany = orderHistoryAddressCompany;
    this.orderHistoryAddressContainer = orderHistoryAddressContainer;
    this.orderHistoryAddressName = orderHistoryAddressName;
    this.orderHistoryAddressPhone = orderHistoryAddressPhone;
    this.orderHistoryButtonContainer = orderHistoryButtonContainer;
    this.orderHistoryComment = orderHistoryComment;
    this.orderHistoryCommentContainer = orderHistoryCommentContainer;
    this.orderHistoryDate = orderHistoryDate;
    this.orderHistoryDelivery = orderHistoryDelivery;
    this.orderHistoryDeliveryGroup = orderHistoryDeliveryGroup;
    this.orderHistoryDeliveryLabel = orderHistoryDeliveryLabel;
    this.orderHistoryDeliveryMethod = orderHistoryDeliveryMethod;
    this.orderHistoryEmail = orderHistoryEmail;
    this.orderHistoryMethodParcelCity = orderHistoryMethodParcelCity;
    this.orderHistoryMethodParcelContainer = orderHistoryMethodParcelContainer;
    this.orderHistoryMethodParcelName = orderHistoryMethodParcelName;
    this.orderHistoryMethodParcelStreet = orderHistoryMethodParcelStreet;
    this.orderHistoryName = orderHistoryName;
    this.orderHistoryNumber = orderHistoryNumber;
    this.orderHistoryPaymentMethod = orderHistoryPaymentMethod;
    this.orderHistoryPromoCode = orderHistoryPromoCode;
    this.orderHistoryPromoCodeContainer = orderHistoryPromoCodeContainer;
    this.orderHistoryScrollableContainer = orderHistoryScrollableContainer;
    this.orderHistoryShippingContainer = orderHistoryShippingContainer;
    this.orderHistoryStatus = orderHistoryStatus;
    this.orderHistoryTotal = orderHistoryTotal;
    this.orderHistoryTotalCostContainer = orderHistoryTotalCostContainer;
    this.orderHistoryTotalLabel = orderHistoryTotalLabel;
    this.orderedProducts = orderedProducts;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent are not applied,
   * and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityShopWareOrderHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false here because inflate with attach set returns the parent, and this method needs
    // the layout's own root to bind.
    View root = inflater.inflate(R.layout.activity_shop_ware_order_history_details, parent, false);
    // With attachToParent true the parent is dereferenced, so that flag needs a non-null parent
    // even though parent is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the manual attach, so if a required view is absent the exception is
    // thrown while the root is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on roots made by inflate.
   * findChildViewById searches below the given view, and each result is cast to the declared type
   * at its assignment, so a view of the wrong class under an id ends in ClassCastException rather
   * than on the missing-view path.
   */
  @NonNull
  public static ActivityShopWareOrderHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the message names the
      // earliest; for example, with both btn_repayment and separator absent, the error names
      // btn_repayment.
      id = pl.melrinex.R.id.btn_order_again;
      Button btnOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderAgain == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.btn_repayment;
      Button btnRepayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayment == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_address_1;
      TextView orderHistoryAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryAddress1 == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_address_2;
      TextView orderHistoryAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryAddress2 == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_address_comment;
      TextView orderHistoryAddressComment = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryAddressComment == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_address_company;
      TextView orderHistoryAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryAddressCompany == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_address_container;
      LinearLayout orderHistoryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryAddressContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_address_name;
      TextView orderHistoryAddressName = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryAddressName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_address_phone;
      TextView orderHistoryAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryAddressPhone == null) {
        break missingId;
      }

      // This id comes from this module's own R class, while most ids here use pl.melrinex.R.
      // If the id moves from one resource class to the other, this reference has to change with
      // it.
      id = R.id.order_history_button_container;
      LinearLayout orderHistoryButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryButtonContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_comment;
      TextView orderHistoryComment = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryComment == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_comment_container;
      LinearLayout orderHistoryCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryCommentContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_date;
      TextView orderHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDate == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_delivery;
      TextView orderHistoryDelivery = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDelivery == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_delivery_group;
      Group orderHistoryDeliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDeliveryGroup == null) {
        break missingId;
      }

      // Like the button container, this id comes from this module's R; the same is true below for
      // the scroll container, the total cost container, the total label and the separator.
      id = R.id.order_history_delivery_label;
      TextView orderHistoryDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDeliveryLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_delivery_method;
      TextView orderHistoryDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDeliveryMethod == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_email;
      TextView orderHistoryEmail = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryEmail == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_method_parcel_city;
      TextView orderHistoryMethodParcelCity = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryMethodParcelCity == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_method_parcel_container;
      LinearLayout orderHistoryMethodParcelContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryMethodParcelContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_method_parcel_name;
      TextView orderHistoryMethodParcelName = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryMethodParcelName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_method_parcel_street;
      TextView orderHistoryMethodParcelStreet = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryMethodParcelStreet == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_name;
      TextView orderHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_number;
      TextView orderHistoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryNumber == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_payment_method;
      // Looked up as a plain View, because the typed access to the included layout comes from the
      // nested binding made on the next line.
      View orderHistoryPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryPaymentMethod == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later ids are
      // checked, so it is created even when a later lookup fails and the whole bind then throws.
      ItemShopWarePaymentMethodBinding binding_orderHistoryPaymentMethod = ItemShopWarePaymentMethodBinding.bind(orderHistoryPaymentMethod);

      id = pl.melrinex.R.id.order_history_promo_code;
      TextView orderHistoryPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryPromoCode == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_promo_code_container;
      LinearLayout orderHistoryPromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryPromoCodeContainer == null) {
        break missingId;
      }

      id = R.id.order_history_scrollable_container;
      NestedScrollView orderHistoryScrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryScrollableContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_shipping_container;
      LinearLayout orderHistoryShippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryShippingContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_status;
      TextView orderHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryStatus == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_total;
      // The custom AmountTextView type is enforced only by the cast at this assignment; a plain
      // TextView under this id would throw ClassCastException.
      AmountTextView orderHistoryTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryTotal == null) {
        break missingId;
      }

      id = R.id.order_history_total_cost_container;
      ConstraintLayout orderHistoryTotalCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryTotalCostContainer == null) {
        break missingId;
      }

      id = R.id.order_history_total_label;
      TextView orderHistoryTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryTotalLabel == null) {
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

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ActivityShopWareOrderHistoryDetailsBinding((ConstraintLayout) rootView,
          btnOrderAgain, btnRepayment, orderHistoryAddress1, orderHistoryAddress2,
          orderHistoryAddressComment, orderHistoryAddressCompany, orderHistoryAddressContainer,
          orderHistoryAddressName, orderHistoryAddressPhone, orderHistoryButtonContainer,
          orderHistoryComment, orderHistoryCommentContainer, orderHistoryDate, orderHistoryDelivery,
          orderHistoryDeliveryGroup, orderHistoryDeliveryLabel, orderHistoryDeliveryMethod,
          orderHistoryEmail, orderHistoryMethodParcelCity, orderHistoryMethodParcelContainer,
          orderHistoryMethodParcelName, orderHistoryMethodParcelStreet, orderHistoryName,
          orderHistoryNumber, binding_orderHistoryPaymentMethod, orderHistoryPromoCode,
          orderHistoryPromoCodeContainer, orderHistoryScrollableContainer,
          orderHistoryShippingContainer, orderHistoryStatus, orderHistoryTotal,
          orderHistoryTotalCostContainer, orderHistoryTotalLabel, orderedProducts, separator);
    }
    // Reached only through a break, with id still holding the first absent id; getResourceName
    // turns it into the package:type/name form, so the message ends with something like
    // id/order_history_total.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException, never a null binding, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

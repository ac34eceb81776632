/*
 * Turns the shop shipment screen layout into one object that holds typed, non-null references to
 * its widgets, so callers reach each view without repeated lookups. A caller either uses inflate,
 * which builds the view tree from the layout resource and hands its root to bind, or calls bind
 * directly on a tree that already exists. bind searches for every required id in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor, which stores each reference once in a
 * final field.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

/**
 * Implements ViewBinding so the root is reachable through getRoot. The constructor is private, so
 * instances come only from bind, and a caller holding a binding can use every field without null
 * checks.
 */
public final class ActivityShopWareShipmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot returns. bind stores this same instance in
   * swipeLayout, so both fields reach one refresh layout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * address1 and address2 are separate TextViews under distinct ids. Nothing in this class sets
   * their text; the code that owns the binding fills them.
   */
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  /**
   * Each section pairs an add control typed as Button with an edit control typed as ImageView,
   * under separate ids, and binds both. Showing one and hiding the other, if wanted, is left to
   * the calling code.
   */
  @NonNull
  public final Button addressAddButton;

  @NonNull
  public final TextView addressComment;

  @NonNull
  public final TextView addressCompany;

  /**
   * Field types are fixed to the widget class each id has in the layout. If the layout changes the
   * class behind an id, this field and the matching variable in bind must change with it, or the
   * typed assignment fails at run time with ClassCastException.
   */
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final ConstraintLayout addressDataContainer;

  @NonNull
  public final TextView addressDataLabel;

  @NonNull
  public final ImageView addressEditButton;

  @NonNull
  public final TextView addressNameSurname;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final Button buttonSummary;

  @NonNull
  public final Button commentAddButton;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final ImageView commentEditButton;

  @NonNull
  public final LinearLayout commentSectionContainer;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final Button contactAddButton;

  @NonNull
  public final ConstraintLayout contactDataContainer;

  @NonNull
  public final TextView contactDataLabel;

  @NonNull
  public final ImageView contactEditButton;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactNameSurname;

  @NonNull
  public final TextView deliveryCost;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to the
   * views it references. Changing this field's visibility therefore moves several delivery views
   * at once rather than one widget.
   */
  @NonNull
  public final Group deliveryGroup;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView labelPrice;

  /**
   * The binding only locates this list. A RecyclerView shows no items until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView orderedProducts;

  @NonNull
  public final TextView paymentMethodLabel;

  /**
   * Same as orderedProducts: it needs a layout manager and an adapter from the caller before it
   * shows payment rows.
   */
  @NonNull
  public final RecyclerView paymentMethodList;

  @NonNull
  public final Button promotionAddButton;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final ImageView promotionEditButton;

  @NonNull
  public final LinearLayout promotionSectionContainer;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final NestedScrollView scrollableContainer;

  /**
   * separator and separator2 are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final ConstraintLayout shipmentTotalCostContainer;

  @NonNull
  public final Button shippingAddButton;

  @NonNull
  public final LinearLayout shippingContainer;

  @NonNull
  public final ImageView shippingEditButton;

  @NonNull
  public final TextView shippingMethodCodeCity;

  @NonNull
  public final TextView shippingMethodLabel;

  @NonNull
  public final TextView shippingMethodName;

  @NonNull
  public final ConstraintLayout shippingMethodParcelContainer;

  @NonNull
  public final ConstraintLayout shippingParcelContainer;

  @NonNull
  public final TextView shippingParcelName;

  @NonNull
  public final TextView shippingParcelStreet;

  /**
   * Not found by id. bind fills it by casting the root itself, so it is the same instance as
   * rootView, and a refresh listener set through either field has the same effect.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Typed as the app's AmountTextView. The layout must declare that class for this id, because a
   * plain TextView there fails the typed assignment in bind.
   */
  @NonNull
  public final AmountTextView totalPriceGross;

  /**
   * Private and reached only from bind after every lookup has succeeded, so each argument is
   * non-null. Many parameters share a type. Swapping two TextView arguments here or at the call in
   * bind would still compile and silently wire the wrong widget to a field, so the order must
   * match the call exactly.
   */
  private ActivityShopWareShipmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView address1, @NonNull TextView address2, @NonNull Button addressAddButton,
      @NonNull TextView addressComment, @NonNull TextView addressCompany,
      @NonNull LinearLayout addressContainer, @NonNull ConstraintLayout addressDataContainer,
      @NonNull TextView addressDataLabel, @NonNull ImageView addressEditButton,
      @NonNull TextView addressNameSurname, @NonNull TextView addressPhone,
      @NonNull Button buttonSummary, @NonNull Button commentAddButton,
      @NonNull LinearLayout commentContainer, @NonNull ImageView commentEditButton,
      @NonNull LinearLayout commentSectionContainer, @NonNull TextView commentText,
      @NonNull Button contactAddButton, @NonNull ConstraintLayout contactDataContainer,
      @NonNull TextView contactDataLabel, @NonNull ImageView contactEditButton,
      @NonNull TextView contactEmail, @NonNull TextView contactNameSurname,
      @NonNull TextView deliveryCost, @NonNull Group deliveryGroup,
      @NonNull TextView deliveryLabel, @NonNull TextView labelPrice,
      @NonNull RecyclerView orderedProducts, @NonNull TextView paymentMethodLabel,
      @NonNull RecyclerView paymentMethodList, @NonNull Button promotionAddButton,
      @NonNull LinearLayout promotionContainer, @NonNull ImageView promotionEditButton,
      @NonNull LinearLayout promotionSectionContainer, @NonNull TextView promotionText,
      @NonNull NestedScrollView scrollableContainer, @NonNull View separator,
      @NonNull View separator2, @NonNull ConstraintLayout shipmentTotalCostContainer,
      @NonNull Button shippingAddButton, @NonNull LinearLayout shippingContainer,
      @NonNull ImageView shippingEditButton, @NonNull TextView shippingMethodCodeCity,
      @NonNull TextView shippingMethodLabel, @NonNull TextView shippingMethodName,
      @NonNull ConstraintLayout shippingMethodParcelContainer,
      @NonNull ConstraintLayout shippingParcelContainer, @NonNull TextView shippingParcelName,
      @NonNull TextView shippingParcelStreet, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull AmountTextView totalPriceGross) {
    // One-to-one stores with no copying. The fields point at the live views, so a change made
    // through a field shows on screen at once.
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.addressAddButton = addressAddButton;
    this.addressComment = addressComment;
    this.addressCompany = addressCompany;
    this.addressContainer = addressContainer;
    this.addressDataContainer = addressDataContainer;
    this.addressDataLabel = addressDataLabel;
    this.addressEditButton = addressEditButton;
    this.addressNameSurname = addressNameSurname;
    this.addressPhone = addressPhone;
    this.buttonSummary = buttonSummary;
    this.commentAddButton = commentAddButton;
    this.commentContainer = commentContainer;
    this.commentEditButton = commentEditButton;
    this.commentSectionContainer = commentSectionContainer;
    this.commentText = commentText;
    this.contactAddButton = contactAddButton;
    this.contactDataContainer = contactDataContainer;
    this.contactDataLabel = contactDataLabel;
    this.contactEditButton = contactEditButton;
    this.contactEmail = contactEmail;
    this.contactNameSurname = contactNameSurname;
    this.deliveryCost = deliveryCost;
    this.deliveryGroup = deliveryGroup;
    this.deliveryLabel = deliveryLabel;
    this.labelPrice = labelPrice;
    this.orderedProducts = orderedProducts;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodList = paymentMethodList;
    this.promotionAddButton = promotionAddButton;
    this.promotionContainer = promotionContainer;
    this.promotionEditButton = promotionEditButton;
    this.promotionSectionContainer = promotionSectionContainer;
    this.promotionText = promotionText;
    this.scrollableContainer = scrollableContainer;
    this.separator = separator;
    this.separator2 = separator2;
    this.shipmentTotalCostContainer = shipmentTotalCostContainer;
    this.shippingAddButton = shippingAddButton;
    this.shippingContainer = shippingContainer;
    this.shippingEditButton = shippingEditButton;
    this.shippingMethodCodeCity = shippingMethodCodeCity;
    this.shippingMethodLabel = shippingMethodLabel;
    this.shippingMethodName = shippingMethodName;
    this.shippingMethodParcelContainer = shippingMethodParcelContainer;
    this.shippingParcelContainer = shippingParcelContainer;
    this.shippingParcelName = shippingParcelName;
    this.shippingParcelStreet = shippingParcelStreet;
    this.swipeLayout = swipeLayout;
    this.totalPriceGross = totalPriceGross;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Narrows the interface's View return type to SwipeRefreshLayout. Callers can therefore use
    // refresh methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityShopWareShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root gets no layout params from a parent,
    // and the caller must place the returned root itself, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachToRoot, so it returns the layout's own root
    // rather than the parent. Passing parent still lets the inflater build layout params suited to
    // that container.
    View root = inflater.inflate(R.layout.activity_shop_ware_shipment, parent, false);
    // Attaching happens here by hand. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly; a null parent with the flag set throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path go through bind, so both produce a binding over the
    // same set of views.
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareShipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit. A break jumps past the return straight
    // to the lines that name the missing id, so no later lookup runs. id is declared outside the
    // block so its last value survives the break.
    missingId: {
      // Worked case: if address_1 and address_2 are found but address_add_button is not, id holds
      // address_add_button's value at the break, and the message names it. Views after it are
      // never searched, so a single run reports only the first missing id in this order.
      id = pl.melrinex.R.id.address_1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_2;
      TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_add_button;
      Button addressAddButton = ViewBindings.findChildViewById(rootView, id);
      if (addressAddButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_comment;
      TextView addressComment = ViewBindings.findChildViewById(rootView, id);
      if (addressComment == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_company;
      TextView addressCompany = ViewBindings.findChildViewById(rootView, id);
      if (addressCompany == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_container;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_data_container;
      ConstraintLayout addressDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressDataContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_data_label;
      TextView addressDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressDataLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_edit_button;
      ImageView addressEditButton = ViewBindings.findChildViewById(rootView, id);
      if (addressEditButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_name_surname;
      TextView addressNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (addressNameSurname == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_phone;
      TextView addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.button_summary;
      Button buttonSummary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSummary == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.comment_add_button;
      Button commentAddButton = ViewBindings.findChildViewById(rootView, id);
      if (commentAddButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.comment_edit_button;
      ImageView commentEditButton = ViewBindings.findChildViewById(rootView, id);
      if (commentEditButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.comment_section_container;
      LinearLayout commentSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentSectionContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // This id and a few others come from the app's own R class, while most come from
      // pl.melrinex.R. The view in the layout must carry the id value from the class named
      // here, so moving an id between resource sets means updating the class used for that lookup.
      id = R.id.contact_add_button;
      Button contactAddButton = ViewBindings.findChildViewById(rootView, id);
      if (contactAddButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.contact_data_container;
      ConstraintLayout contactDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactDataContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.contact_data_label;
      TextView contactDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactDataLabel == null) {
        break missingId;
      }

      id = R.id.contact_edit_button;
      ImageView contactEditButton = ViewBindings.findChildViewById(rootView, id);
      if (contactEditButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.contact_name_surname;
      TextView contactNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (contactNameSurname == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.delivery_cost;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.delivery_group;
      // A Group is a View subclass, so it is found by id like any widget, even though it draws
      // nothing.
      Group deliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroup == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.label_price;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.ordered_products;
      RecyclerView orderedProducts = ViewBindings.findChildViewById(rootView, id);
      if (orderedProducts == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_method_label;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_method_list;
      RecyclerView paymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.promotion_add_button;
      Button promotionAddButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionAddButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.promotion_container;
      LinearLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.promotion_edit_button;
      ImageView promotionEditButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionEditButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.promotion_section_container;
      LinearLayout promotionSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionSectionContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.promotion_text;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.scrollable_container;
      NestedScrollView scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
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

      id = R.id.shipment_total_cost_container;
      ConstraintLayout shipmentTotalCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (shipmentTotalCostContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_add_button;
      Button shippingAddButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_container;
      LinearLayout shippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_edit_button;
      ImageView shippingEditButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingEditButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_method_code_city;
      TextView shippingMethodCodeCity = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodCodeCity == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_method_label;
      TextView shippingMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_method_name;
      TextView shippingMethodName = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_method_parcel_container;
      ConstraintLayout shippingMethodParcelContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodParcelContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_parcel_container;
      ConstraintLayout shippingParcelContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingParcelContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_parcel_name;
      TextView shippingParcelName = ViewBindings.findChildViewById(rootView, id);
      if (shippingParcelName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_parcel_street;
      TextView shippingParcelStreet = ViewBindings.findChildViewById(rootView, id);
      if (shippingParcelStreet == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is the view passed in, and the cast throws
      // ClassCastException if the layout's root is some other class. This variable and the first
      // constructor argument are the same object.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = pl.melrinex.R.id.total_price_gross;
      // The lookup's return type is inferred from the variable. A view of another class under this
      // id therefore throws ClassCastException here instead of breaking to the missing-view
      // report; only a truly absent id reaches that report.
      AmountTextView totalPriceGross = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceGross == null) {
        break missingId;
      }

      // Reached only when every lookup above has passed. The root is cast again for the first
      // argument and is the same object passed later as swipeLayout.
      return new ActivityShopWareShipmentBinding((SwipeRefreshLayout) rootView, address1, address2,
          addressAddButton, addressComment, addressCompany, addressContainer, addressDataContainer,
          addressDataLabel, addressEditButton, addressNameSurname, addressPhone, buttonSummary,
          commentAddButton, commentContainer, commentEditButton, commentSectionContainer,
          commentText, contactAddButton, contactDataContainer, contactDataLabel, contactEditButton,
          contactEmail, contactNameSurname, deliveryCost, deliveryGroup, deliveryLabel, labelPrice,
          orderedProducts, paymentMethodLabel, paymentMethodList, promotionAddButton,
          promotionContainer, promotionEditButton, promotionSectionContainer, promotionText,
          scrollableContainer, separator, separator2, shipmentTotalCostContainer, shippingAddButton,
          shippingContainer, shippingEditButton, shippingMethodCodeCity, shippingMethodLabel,
          shippingMethodName, shippingMethodParcelContainer, shippingParcelContainer,
          shippingParcelName, shippingParcelStreet, swipeLayout, totalPriceGross);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the id as it appears in the layout file rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists once this is thrown, so no half-filled binding ever reaches the
    // caller. The exception type is NullPointerException even though the cause is an id absent
    // from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

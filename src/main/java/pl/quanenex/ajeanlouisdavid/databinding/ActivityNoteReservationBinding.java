/*
 * Declares the data-binding class for the reservation note layout, exposing its seven child views
 * and a bindable view model. It is abstract and setViewModel has no body here. Instances come from
 * ViewDataBinding.inflateInternal and bind, both keyed by R.layout.activity_note_reservation. The
 * non-deprecated inflate and bind overloads forward to the deprecated ones that take a component,
 * passing DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel;
import pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView;

public abstract class ActivityNoteReservationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button cancelReservationContainer;

  @NonNull
  public final TextView lettersNoteTextView;

  @NonNull
  public final TextView noteDescription;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final Button noteReservationContainer;

  @NonNull
  public final UnderlinedTextView yourRequest;

  /**
   * Backs getViewModel. It is only read here, so it stays null until an implementation of
   * setViewModel assigns it.
   */
  @Bindable
  protected NoteReservationActivityViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the
   * remaining arguments fill the final view fields in order.
   */
  protected ActivityNoteReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, Button cancelReservationContainer,
      TextView lettersNoteTextView, TextView noteDescription, EditText noteEditText,
      Button noteReservationContainer, UnderlinedTextView yourRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.cancelReservationContainer = cancelReservationContainer;
    this.lettersNoteTextView = lettersNoteTextView;
    this.noteDescription = noteDescription;
    this.noteEditText = noteEditText;
    this.noteReservationContainer = noteReservationContainer;
    this.yourRequest = yourRequest;
  }

  public abstract void setViewModel(@Nullable NoteReservationActivityViewModel viewModel);

  @Nullable
  public NoteReservationActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoteReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, optional attaching to root and binding all happen inside inflateInternal for this
    // layout id.
    return ViewDataBinding.<ActivityNoteReservationBinding>inflateInternal(inflater, R.layout.activity_note_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root, the layout is inflated unattached through the overload below, which fixes
    // root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteReservationBinding>inflateInternal(inflater, R.layout.activity_note_reservation, null, false, component);
  }

  public static ActivityNoteReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (ActivityNoteReservationBinding)bind(component, view, R.layout.activity_note_reservation);
  }
}

/*
 * Declares the layout binding for the salon search screen: it exposes the search field, the
 * empty-state image and two texts, the results RecyclerView and the back button. It also holds the
 * bindable SalonSearchViewModel, whose setter a subclass implements. Static inflate and bind
 * methods create or attach a binding for R.layout.activity_salon_search, using DataBindingUtil's
 * default component unless one is passed.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchViewModel;

public abstract class ActivitySalonSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView emptyStateImage;
    @NonNull
    public final TextView emptyStateQuery;
    @NonNull
    public final TextView emptyStateText;
    @NonNull
    public final RecyclerView salonsSearchList;
    @NonNull
    public final ImageView toolbarBackButton;
    /**
     * Read through getViewModel, which returns null until setViewModel has run.
     */
    @Bindable
    protected SalonSearchViewModel mViewModel;
    /**
     * The subclass passes the views read from its bindings array; _localFieldCount sets how many
     * observable slots it registers.
     */
    protected ActivitySalonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText, ImageView emptyStateImage, TextView emptyStateQuery
        , TextView emptyStateText, RecyclerView salonsSearchList, ImageView toolbarBackButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.emptyStateImage = emptyStateImage;
        this.emptyStateQuery = emptyStateQuery;
        this.emptyStateText = emptyStateText;
        this.salonsSearchList = salonsSearchList;
        this.toolbarBackButton = toolbarBackButton;
    }
    public abstract void setViewModel(@Nullable SalonSearchViewModel viewModel);
    @Nullable
    public SalonSearchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySalonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySalonSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_salon_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySalonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySalonSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_salon_search, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_salon_search; the cast expects a binding of this
     * type for that layout.
     */
    public static ActivitySalonSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySalonSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySalonSearchBinding)bind(component, view, pl.quanenex.ajeanlouisdavid.R.layout.activity_salon_search);
    }
}

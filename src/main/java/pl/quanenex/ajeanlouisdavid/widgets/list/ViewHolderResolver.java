/*
 * RecyclerViewHolderResolver built from a fixed layout id plus Kotlin function objects that create
 * and bind holders, so a resolver can be declared inline. The layout id is set at construction.
 * The creator and binder are set by withBinder, which must run before the adapter creates or binds
 * any holder, because both calls invoke those functions directly.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ViewHolderResolver<HOLDER extends RecyclerView.ViewHolder, ITEM extends ListItem> implements RecyclerViewHolderResolver<HOLDER, ITEM> {

    private final Function0<Integer> layoutResIdProvider;
    private Function2<HOLDER, ITEM, Unit> binder;
    private Function1<View, HOLDER> creator;

    /**
     * @deprecated Use {@link #ViewHolderResolver(int)} and {@link #withBinder(Function1, Function2)}
     */
   @Deprecated
    public ViewHolderResolver(final int itemResLayoutResId, Function1<View, HOLDER> creator, Function2<HOLDER, ITEM, Unit> binder) {
        this(itemResLayoutResId);
        // Delegates to the preferred two-step setup.
        withBinder(creator, binder);
    }

    public ViewHolderResolver(int layoutResId) {
        this.layoutResIdProvider = () -> layoutResId;
    }

    public ViewHolderResolver<HOLDER, ITEM> withBinder(Function1<View, HOLDER> creator, Function2<HOLDER, ITEM, Unit> binder) {
        this.creator = creator;
        this.binder = binder;
        // Returns itself so the call can be chained onto the constructor.
        return this;
    }

    @Override
    public int provideItemLayoutResId() {
        return layoutResIdProvider.invoke();
    }

    @Override
    public HOLDER onCreateViewHolder(View itemView) {
        return this.creator.invoke(itemView);
    }

    @Override
    public void onBindViewHolder(HOLDER holder, ITEM listItem) {
        this.binder.invoke(holder, listItem);
    }
}

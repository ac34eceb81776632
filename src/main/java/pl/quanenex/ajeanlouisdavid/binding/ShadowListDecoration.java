/*
 * An item decoration that adds no offsets. It uses getItemOffsets only to hide the separator
 * shadow in the row at adapter position 0 and show it in every other row that has one.
 */
package pl.quanenex.ajeanlouisdavid.binding;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pl.quanenex.ajeanlouisdavid.R;

public class ShadowListDecoration extends RecyclerView.ItemDecoration {

	@SuppressLint("ResourceType")
	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		View shadow = view.findViewById(R.id.separator_shadow);
		// Rows are recycled, so the shadow must be made visible again for other positions.
		// Otherwise a view once used for row 0 would keep it hidden.
		if (shadow != null && parent.getChildAdapterPosition(view) == 0) {
			shadow.setVisibility(View.GONE);
		} else if (shadow != null) {
			shadow.setVisibility(View.VISIBLE);
		}
	}
}

/*
 * Data binding adapters for text input: one attaches an editor action listener to an EditText, and
 * the other feeds a list of strings to an AutoCompleteTextView as its suggestions.
 */
package pl.quanenex.ajeanlouisdavid.binding;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.util.List;

@SuppressWarnings("unchecked")
public class EditTextBindingAdapter {
	@BindingAdapter("onEditorActionListener")
	public static void setImageBitmap(EditText editText, TextView.OnEditorActionListener listener) {
		editText.setOnEditorActionListener(listener);
	}

	@BindingAdapter("autocompleteSuggestions")
	public static void setAutocompleteSuggestions(AutoCompleteTextView autocompleteTextView, List<String> suggestions) {
		// An existing ArrayAdapter is refilled in place with clear then addAll, so the view keeps
		// the same adapter instance. Any other adapter, or no adapter at all, is replaced by a new
		// ArrayAdapter that uses the platform's one-line list item layout.
		ListAdapter listAdapter = autocompleteTextView.getAdapter();
		if (listAdapter != null && listAdapter instanceof ArrayAdapter) {
			ArrayAdapter<String> adapter = (ArrayAdapter<String>) listAdapter;
			adapter.clear();
			adapter.addAll(suggestions);
		} else {
			autocompleteTextView.setAdapter(new ArrayAdapter<>(autocompleteTextView.getContext(), android.R.layout.simple_list_item_1, suggestions));
		}
	}
}

/*
 * Shows a full-screen translucent progress dialog with a ProgressWheel and a message, and the user
 * cannot dismiss it. showLoader builds the dialog and shows it, so onCreate inflates dialog_loader
 * and binds both views. After that it sets the message and the owner activity. updateTitle later
 * replaces the message.
 */
package pl.quanenex.ajeanlouisdavid.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;

import pl.quanenex.ajeanlouisdavid.R;

public class JLDLoader extends Dialog {

	@BindView(R.id.loader_image)
	ProgressWheel loaderImage;

	@BindView(pl.melrinex.R.id.loader_text)
	TextView loaderText;

	private JLDLoader(Context context) {
		super(context, android.R.style.Theme_Translucent);
	}

	public static JLDLoader showLoader(Context context, String message) {

		JLDLoader loader = new JLDLoader(context);

		loader.show();

		loader.loaderText.setText(message);
		// The context must be an Activity, because any other Context makes this cast throw
		// ClassCastException.
		loader.setOwnerActivity((Activity) context);

		return loader;
	}

	/**
	 * id must be a string resource id, because setText(int) resolves it as one.
	 */
	public void updateTitle(int id) {
		loaderText.setText(id);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Not cancelable, so the back key and touches outside leave it open, and the caller has to
		// dismiss it.
		setCancelable(false);

		setContentView(R.layout.dialog_loader);

		ButterKnife.bind(this);

	}
}

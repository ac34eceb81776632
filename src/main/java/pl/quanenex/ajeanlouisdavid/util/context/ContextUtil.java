/*
 * Resolves an AppCompatActivity from a Context, unwrapping at most one ContextThemeWrapper. It
 * returns null for any other context.
 */
package pl.quanenex.ajeanlouisdavid.util.context;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AppCompatActivity;

public class ContextUtil {
	public static AppCompatActivity getContextActivity(Context context) {
		if (context instanceof AppCompatActivity) {
			return (AppCompatActivity) context;
		} else if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getBaseContext() instanceof AppCompatActivity) {
			return (AppCompatActivity) ((ContextThemeWrapper) context).getBaseContext();
		} else if (context instanceof ContextThemeWrapper) {
			return null;
		} else {
			return null;
		}
	}
}

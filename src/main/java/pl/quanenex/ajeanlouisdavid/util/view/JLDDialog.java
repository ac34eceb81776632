/*
 * Builds preset variants of one custom dialog that shows the dialog_home layout with a title, a
 * text, an image, a scroll area and two buttons. Each static factory creates the dialog and calls
 * show(), so that onCreate inflates the layout and ButterKnife fills the view fields. Only then
 * does it set texts, backgrounds, visibility and sometimes the scroll area height. Both buttons
 * pass their click to the JLDDialogListener in the listener field and then dismiss the dialog.
 * Every factory returns the dialog already visible, so callers must not show it again.
 */
package pl.quanenex.ajeanlouisdavid.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.model.listeners.JLDDialogListener;
import pl.quanenex.ajeanlouisdavid.util.Utils;

public class JLDDialog extends Dialog {

    @BindView(R.id.home_dialog_title)
    TextView titleTextView;

    @BindView(R.id.home_dialog_content_text)
    TextView contentTextView;

    @BindView(R.id.home_dialog_content_image)
    SimpleDraweeView imageSDV;

    @BindView(R.id.home_dialog_btn_1)
    Button button1;

    @BindView(R.id.home_dialog_btn_2)
    Button button2;

    @BindView(R.id.scrollDialog)
    ScrollView scrollView;

    /**
     * Receives both button clicks; it is set by the constructor and can be replaced through
     * setListener while the dialog is open.
     */
    private JLDDialogListener listener;


    /**
     * Private, so dialogs are made only through the static factories, and each factory shows the
     * dialog before touching its views.
     */
    private JLDDialog(Context context, JLDDialogListener listener) {

        super(context);
        this.listener = listener;
    }

    /**
     * Both buttons stay visible with different texts and backgrounds, so the listener tells them
     * apart by which callback fires.
     */
    public static JLDDialog getLocalisationDialog(Context context, JLDDialogListener listener) {

        JLDDialog dialog = new JLDDialog(context, listener);

        // The first show() runs onCreate, which inflates the layout and binds the fields. Before
        // it, every view field is still null, so any setter placed above this call would throw
        // NullPointerException.
        dialog.show();

        dialog.titleTextView.setText(context.getString(R.string.turn_on_gps_title));
        dialog.titleTextView.setTextColor(AppCompatResources.getColorStateList(context, R.color.lipstick));
        dialog.contentTextView.setText(context.getString(R.string.lorem_ipsum));
        dialog.button1.setText(context.getString(R.string.turn_on_gps));
        dialog.button2.setText(context.getString(R.string.choose_spot));
        dialog.button1.setBackground(AppCompatResources.getDrawable(context, R.drawable.tan_button));
        dialog.button2.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_button));

        return dialog;
    }
    public static JLDDialog getVisitDelayDialog(Context context, JLDDialogListener listener) {

        JLDDialog dialog = new JLDDialog(context, listener);

        dialog.show();

        dialog.titleTextView.setText(context.getString(R.string.thanks_for_info));
        // Hiding the text and both buttons leaves only the title and the image. With no button,
        // the dialog closes only through the Dialog's own cancel handling, such as the back key.
        dialog.contentTextView.setVisibility(View.GONE);
        dialog.button1.setVisibility(View.GONE);
        dialog.button2.setVisibility(View.GONE);

        // The image is a drawable resource that Utils.getUriToDrawable turns into a URI, because
        // SimpleDraweeView loads its images by URI.
        dialog.imageSDV.setImageURI(Utils.getUriToDrawable(R.drawable.imggirl)  );

        return dialog;
    }
    public static JLDDialog getVisitCancelDialog(Context context, JLDDialogListener listener) {

        JLDDialog dialog = new JLDDialog(context, listener);

        dialog.show();

        dialog.titleTextView.setText(context.getString(R.string.cancel_visit));
        dialog.contentTextView.setText(context.getString(R.string.lorem_ipsum));
        dialog.button1.setText(context.getString(R.string.cancel_visit_button_text));
        // Only the first button remains, so the only click the listener can get is
        // onJLDDialogFirstButtonClicked, which also closes the dialog.
        dialog.button2.setVisibility(View.GONE);

        return dialog;
    }

    /**
     * The service text is appended exactly as given, and a null value shows as the word null.
     */
    public static JLDDialog getServiceCancelDialog(Context context,
                                                   JLDDialogListener listener,
                                                   String service) {

        JLDDialog dialog = new JLDDialog(context, listener);

        dialog.show();

        // The layout params are changed in place and then set back, so the view lays itself out
        // again with the new height.
        ViewGroup.LayoutParams layoutParams = dialog.scrollView.getLayoutParams();
        layoutParams.height = 100;
        layoutParams.height = Utils.convertDipToPixels(context, 100);
        dialog.scrollView.setLayoutParams(layoutParams);

        dialog.titleTextView.setText(context.getString(R.string.booking));
        // The question, a space, the service name and a question mark are joined; for service
        // "Haircut" the text reads "<question> Haircut?".
        dialog.contentTextView.setText(context.getString(R.string.cancel_visit_question) + " " + service + "?");
        dialog.button1.setBackground(AppCompatResources.getDrawable(context, R.drawable.tan_button));
        dialog.button1.setText(context.getString(R.string.cancel_visit_button_text));
        dialog.button2.setText(context.getString(R.string.label_cancel));

        return dialog;
    }

    public static JLDDialog getServiceConfirmDialog(Context context,
                                                   JLDDialogListener listener) {

        JLDDialog dialog = new JLDDialog(context, listener);

        dialog.show();

        ViewGroup.LayoutParams layoutParams = dialog.scrollView.getLayoutParams();
        layoutParams.height = 100;
        layoutParams.height = Utils.convertDipToPixels(context, 100);
        dialog.scrollView.setLayoutParams(layoutParams);

        dialog.titleTextView.setText(context.getString(R.string.booking));
        dialog.contentTextView.setText(context.getString(R.string.confirm_booking));
        dialog.button1.setBackground(AppCompatResources.getDrawable(context, R.drawable.tan_button));
        dialog.button1.setText(context.getString(R.string.confirm));
        dialog.button2.setText(context.getString(R.string.label_cancel));

        return dialog;
    }

    public static JLDDialog getTextAndOKDialog(Context context,
                                                   JLDDialogListener listener,
                                                    String content) {

        JLDDialog dialog = new JLDDialog(context, listener);

        dialog.show();

        // With the title hidden, the caller's content is the only message, and a single OK button
        // closes the dialog.
        dialog.titleTextView.setVisibility(View.GONE);

        dialog.contentTextView.setText(content);

        dialog.button1.setText(context.getString(R.string.button_ok));
        dialog.button1.setBackground(AppCompatResources.getDrawable(context, R.drawable.tan_button));
        dialog.button2.setVisibility(View.GONE);

        return dialog;
    }

    public static JLDDialog getCompleteDataDialog(Context context, JLDDialogListener listener) {

        JLDDialog dialog = new JLDDialog(context, listener);

        dialog.show();

        ViewGroup.LayoutParams layoutParams = dialog.scrollView.getLayoutParams();
        layoutParams.height = 100;
        // Here the scroll area gets 200 dip instead of the 100 used by the booking dialogs, which
        // leaves room for longer text.
        layoutParams.height = Utils.convertDipToPixels(context, 200);
        dialog.scrollView.setLayoutParams(layoutParams);

        dialog.titleTextView.setText(context.getString(R.string.enter_data));
        dialog.titleTextView.setTextColor(Color.parseColor("#cb2027"));
        dialog.contentTextView.setText(context.getString(R.string.lorem_ipsum));

        dialog.button1.setText(context.getString(R.string.button_ok));
        dialog.button1.setBackground(AppCompatResources.getDrawable(context, R.drawable.tan_button));
        dialog.button2.setVisibility(View.GONE);


        return dialog;
    }

    public static JLDDialog getTermsAcceptationDialog(Context context, JLDDialogListener listener) {

        JLDDialog dialog = new JLDDialog(context, listener);

        dialog.show();

        ViewGroup.LayoutParams layoutParams = dialog.scrollView.getLayoutParams();
        layoutParams.height = 100;
        // The terms text gets the tallest scroll area, 400 dip, and scrolls inside it when it is
        // longer.
        layoutParams.height = Utils.convertDipToPixels(context, 400);
        dialog.scrollView.setLayoutParams(layoutParams);

        dialog.titleTextView.setVisibility(View.GONE);
        dialog.contentTextView.setText(context.getString(R.string.terms_personal_data));
        dialog.button1.setText(context.getString(R.string.button_ok));
        dialog.button1.setBackground(AppCompatResources.getDrawable(context, R.drawable.tan_button));
        dialog.button2.setVisibility(View.GONE);


        return dialog;
    }

    /**
     * Runs once, during the first show(). The no-title feature has to be requested before
     * setContentView, or the window throws. bind() comes last because it looks up the ids in the
     * inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_home);

        ButterKnife.bind(this);
    }

    /**
     * The listener hears the click before dismiss(), so it still sees the dialog showing and can
     * read the clicked view.
     */
    @OnClick(R.id.home_dialog_btn_1)
    public void onClick(View v) {
        getListener().onJLDDialogFirstButtonClicked(v);
        this.dismiss();
    }

    /**
     * Mirrors onClick for the second button: the listener callback runs first, then the dialog is
     * dismissed.
     */
    @OnClick(R.id.home_dialog_btn_2)
    public void onSecondButtonClick(View v) {
        getListener().onJLDDialogSecondButtonClicked(v);
        this.dismiss();
    }

    public JLDDialogListener getListener() {
        return listener;
    }

    /**
     * The handlers read this field at click time, so a new listener gets every click after this
     * call.
     */
    public void setListener(JLDDialogListener listener) {
        this.listener = listener;
    }
}

package app.ui4;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import app.compat.ContextHelper;
import app.ui2.AppConfig;
import app.ui2.Colors;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/**
 * Callers set the public fields before the first show, because onCreate reads them once to build
 * the view. A button appears only when both its text and its action are set, and a click goes
 * through ErrorDialogButtonListener to the matching ActionReceiver.
 */
public final class ErrorDialog extends Dialog {
    public final FragmentActivity activity;
    /**
     * Defaults to true and controls both outside-touch and back-button cancelling in onCreate.
     */
    public boolean cancelable = true;
    /**
     * A value of 0 means no icon, and the icon view is then hidden.
     */
    public int iconRes;
    public String title;
    public String message;
    public String retryText;
    public int retryIcon;
    public ActionReceiver retryAction;
    public String exitText;
    public int exitIcon;
    public ActionReceiver exitAction;

    public ErrorDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutResources.custom_dialog_layout);
        // A transparent window background leaves only the layout's card visible, with no default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(cancelable);
        // Fills the screen width while the height fits the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(cancelable);

        CardView cardView = findViewById(ViewIds.cardView);
        cardView.setCardBackgroundColor(ContextHelper.getColor(activity, Colors.grayBG));

        ImageView iconIv = findViewById(ViewIds.iconImageView);
        if (iconRes != 0) {
            iconIv.setImageResource(iconRes);
            iconIv.setVisibility(View.VISIBLE);
        } else {
            iconIv.setVisibility(View.GONE);
        }

        TextView titleTv = findViewById(ViewIds.titleTextView);
        // A null title or message keeps the text that the layout defines.
        if (title != null) titleTv.setText(title);

        TextView msgTv = findViewById(ViewIds.descriptionTextView);
        if (message != null) msgTv.setText(message);

        MaterialButton retryBtn = findViewById(ViewIds.retryBtn);
        // The retry button is tinted even when it stays unused. Color.parseColor throws
        // IllegalArgumentException if the configured string cannot be parsed.
        retryBtn.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
        // Without both text and action, no listener is attached and visibility stays as the layout
        // sets it, so a click never reaches a null receiver.
        if (retryText != null && retryAction != null) {
            retryBtn.setText(retryText);
            if (retryIcon != 0) {
                retryBtn.setIcon(ContextHelper.getDrawable(activity, retryIcon));
            }
            retryBtn.setVisibility(View.VISIBLE);
            // Index 0 sends the click to retryAction.
            retryBtn.setOnClickListener(new ErrorDialogButtonListener(this, 0));
        }

        MaterialButton exitBtn = findViewById(ViewIds.exitBtn);
        if (exitText != null && exitAction != null) {
            exitBtn.setText(exitText);
            if (exitIcon != 0) {
                exitBtn.setIcon(ContextHelper.getDrawable(activity, exitIcon));
            }
            exitBtn.setVisibility(View.VISIBLE);
            // Index 1 sends the click to exitAction.
            exitBtn.setOnClickListener(new ErrorDialogButtonListener(this, 1));
        }
    }
}

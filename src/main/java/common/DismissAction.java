package common;

import android.view.View;

import feedback.Snack;

/** The "Close" action of the details screens' report bars (kinds 2 to 5): closes the bar. */
public final class DismissAction implements View.OnClickListener {
    public final Snack snack;
    public final int kind;

    public DismissAction(Snack snack, int kind) {
        this.snack = snack;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        snack.snackbar.dismiss();
    }
}

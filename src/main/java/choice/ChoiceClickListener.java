package choice;

import android.content.DialogInterface;

/**
 * A single-choice list's click: keeps the index chosen in holder[0] for the dialog's OK button.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int[] holder;
    public final int type;

    public ChoiceClickListener(int[] holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder[0] = which;
    }
}

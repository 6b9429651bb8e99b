/*
 * Dialog button handler whose behaviour is fixed by the action code given at construction. Code 0,
 * and any code not listed, dismisses the dialog. Code 1 calls an empty helper, so the dialog stays
 * as it is.
 */
package app.list;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener{
    public final int action;

    public DismissDialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(action){
            case 0 -> {
                dialogInterface.dismiss();
            }
            case 1 ->{
                ignore(dialogInterface,i);
            }
            default -> {
                dialogInterface.dismiss();
            }
        }

    }
    private void ignore(DialogInterface dialogInterface, int i) {

    }
}

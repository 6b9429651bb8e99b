// A dialog's Cancel (app code that R8 put under this Flutterwave name): closes the dialog.
package com.flutterwave.raveandroid.account;

import android.content.DialogInterface;

public final class a_2 implements DialogInterface.OnClickListener {
    public final int variant;

    public a_2(int variant) {
        this.variant = variant;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

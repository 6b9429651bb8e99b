// Stands in for an R8-merged app lambda (com.razorpay.K_2): kind 1 is the track dialog's dismiss listener, with nothing to do.
package com.razorpay;

import android.content.DialogInterface;

public final class K_2 implements DialogInterface.OnDismissListener {
    public final int kind;

    public K_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}

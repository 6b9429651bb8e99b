package com.zenvovel.ads.appopen.modules;

import android.app.Activity;
import android.app.Dialog;

import app.common.InfoDialogHolder;
import payment.UpgradeHandler;

/**
 * Merged runnable. Kinds 12 and 15 close a payment screen once its upgrade message has been seen
 * (PayPal through the e_2 holder, UddoktaPay); kind 14 shows the info dialog. (bKash's kind 17
 * comes with app.ui2.PaymentJavascriptBridge, which does not build yet.)
 */
public final class d_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((Activity) ((com.google.gson.internal.e_2) owner).c).finish();
                return;
            case 14:
                ((Dialog) ((InfoDialogHolder) owner).target).show();
                return;
            default:
                ((Activity) ((UpgradeHandler) owner).activity).finish();
        }
    }
}

/*
 * Handles clicks on the subscription details screen, with mode choosing the action. In mode 0, a
 * non-zero paymentMode opens a custom payment screen; otherwise it shows a dialog of payment
 * cards, each given a new instance of this class with its own mode. Modes 1 to 6 and the default
 * each open one payment activity, passing planId under the key id. Cards that have a status field
 * are shown or hidden from that field when the dialog is built.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.lanrino.online.CustomPaymentActivity;
import com.lanrino.online.FlutterwavePaymentGatway;
import com.lanrino.online.PaypalPaymentGatway;
import com.lanrino.online.PaytmPaymentGatway;
import com.lanrino.online.Razorpay_Payment_gatway;
import com.lanrino.online.SubscriptionDetails;
import com.lanrino.online.UPI;
import com.lanrino.online.UddoktaPayActivity;
import com.lanrino.online.bKashActivity;

import app.dialog.CustomDialog;

public final class SubscriptionClickListener implements View.OnClickListener {
    /**
     * 0 opens the chooser and 1 to 6 each map to one activity. 7, used for the last card, falls to
     * the default branch together with any other unlisted value.
     */
    public final int mode;
    public final SubscriptionDetails activity;

    public SubscriptionClickListener(SubscriptionDetails subscriptionDetails, int i) {
        this.mode = i;
        this.activity = subscriptionDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscriptionDetails subscriptionDetails = this.activity;
        switch (this.mode) {
            case 0: {
                // Any non-zero paymentMode skips the dialog entirely and goes straight to the
                // custom payment screen.
                if (subscriptionDetails.paymentMode != 0) {
                    Intent intent = new Intent(subscriptionDetails, CustomPaymentActivity.class);
                    // This branch uses the key ID in capitals, while the other branches use id.
                    intent.putExtra("ID", subscriptionDetails.planId);
                    subscriptionDetails.startActivity(intent);
                    return;
                }
                CustomDialog customDialog = new CustomDialog(subscriptionDetails);
                customDialog.setContentView(R.layout.payment_dialog);
                // A ColorDrawable of 0 is transparent, leaving the layout's own background
                // visible.
                customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                CardView cardView = (CardView) customDialog.findViewById(R.id.razorPay);
                // Statuses are read once, when the dialog is built, so later changes to these
                // fields do not update a dialog that is already open.
                int razorpayStatus = subscriptionDetails.razorpayStatus;
                // Only a status of exactly 1 shows the card (0 is View.VISIBLE). A status of 0 or
                // any other value hides it (8 is View.GONE), so a status of 2 hides it too.
                if (razorpayStatus == 0) {
                    cardView.setVisibility(8);
                } else if (razorpayStatus != 1) {
                    cardView.setVisibility(8);
                } else {
                    cardView.setVisibility(0);
                }
                // The listener is set even when the card is hidden. A gone view takes no taps, so
                // the listener only matters when the card is shown.
                cardView.setOnClickListener(new SubscriptionClickListener(subscriptionDetails, 1));
                CardView cardView2 = (CardView) customDialog.findViewById(R.id.paypalPayment);
                int paypalStatus = subscriptionDetails.paypalStatus;
                if (paypalStatus == 0) {
                    cardView2.setVisibility(8);
                } else if (paypalStatus != 1) {
                    cardView2.setVisibility(8);
                } else {
                    cardView2.setVisibility(0);
                }
                cardView2.setOnClickListener(new SubscriptionClickListener(subscriptionDetails, 2));
                ((CardView) customDialog.findViewById(R.id.upi)).setOnClickListener(new SubscriptionClickListener(subscriptionDetails, 3));
                ((CardView) customDialog.findViewById(R.id.paytm)).setOnClickListener(new SubscriptionClickListener(subscriptionDetails, 4));
                // The two cards just above read no status field, so they keep their layout
                // visibility and always get listeners for modes 3 and 4.
                CardView cardView3 = (CardView) customDialog.findViewById(R.id.flutterwave);
                int flutterwaveStatus = subscriptionDetails.flutterwaveStatus;
                if (flutterwaveStatus == 0) {
                    cardView3.setVisibility(8);
                } else if (flutterwaveStatus != 1) {
                    cardView3.setVisibility(8);
                } else {
                    cardView3.setVisibility(0);
                }
                cardView3.setOnClickListener(new SubscriptionClickListener(subscriptionDetails, 5));
                CardView cardView4 = (CardView) customDialog.findViewById(R.id.uddoktaPay);
                int uddoktaPayStatus = subscriptionDetails.uddoktaPayStatus;
                if (uddoktaPayStatus == 0) {
                    cardView4.setVisibility(8);
                } else if (uddoktaPayStatus != 1) {
                    cardView4.setVisibility(8);
                } else {
                    cardView4.setVisibility(0);
                }
                cardView4.setOnClickListener(new SubscriptionClickListener(subscriptionDetails, 6));
                CardView cardView5 = (CardView) customDialog.findViewById(R.id.bKash);
                int bkashStatus = subscriptionDetails.bkashStatus;
                if (bkashStatus == 0) {
                    cardView5.setVisibility(8);
                } else if (bkashStatus != 1) {
                    cardView5.setVisibility(8);
                } else {
                    cardView5.setVisibility(0);
                }
                cardView5.setOnClickListener(new SubscriptionClickListener(subscriptionDetails, 7));
                // No card listener dismisses the dialog, so it stays open behind the payment
                // activity that is started.
                customDialog.show();
                return;
            }
            case 1: {
                int requestCode = SubscriptionDetails.requestCode;
                subscriptionDetails.getClass();
                // Each provider branch builds the same kind of intent: the target activity plus
                // planId under id, started without asking for a result.
                Intent intent2 = new Intent(subscriptionDetails, Razorpay_Payment_gatway.class);
                intent2.putExtra("id", subscriptionDetails.planId);
                subscriptionDetails.startActivity(intent2);
                return;
            }
            case 2: {
                int requestCode = SubscriptionDetails.requestCode;
                subscriptionDetails.getClass();
                Intent intent3 = new Intent(subscriptionDetails, PaypalPaymentGatway.class);
                intent3.putExtra("id", subscriptionDetails.planId);
                subscriptionDetails.startActivity(intent3);
                return;
            }
            case 3: {
                int requestCode = SubscriptionDetails.requestCode;
                subscriptionDetails.getClass();
                Intent intent4 = new Intent(subscriptionDetails, UPI.class);
                intent4.putExtra("id", subscriptionDetails.planId);
                subscriptionDetails.startActivity(intent4);
                return;
            }
            case 4: {
                int requestCode = SubscriptionDetails.requestCode;
                subscriptionDetails.getClass();
                Intent intent5 = new Intent(subscriptionDetails, PaytmPaymentGatway.class);
                intent5.putExtra("id", subscriptionDetails.planId);
                subscriptionDetails.startActivity(intent5);
                return;
            }
            case 5: {
                int requestCode = SubscriptionDetails.requestCode;
                subscriptionDetails.getClass();
                Intent intent6 = new Intent(subscriptionDetails, FlutterwavePaymentGatway.class);
                intent6.putExtra("id", subscriptionDetails.planId);
                subscriptionDetails.startActivity(intent6);
                return;
            }
            case 6: {
                int requestCode = SubscriptionDetails.requestCode;
                subscriptionDetails.getClass();
                Intent intent7 = new Intent(subscriptionDetails, UddoktaPayActivity.class);
                intent7.putExtra("id", subscriptionDetails.planId);
                subscriptionDetails.startActivity(intent7);
                return;
            }
            default: {
                int requestCode = SubscriptionDetails.requestCode;
                subscriptionDetails.getClass();
                // Reached by mode 7 and by any other value not listed above.
                Intent intent8 = new Intent(subscriptionDetails, bKashActivity.class);
                intent8.putExtra("id", subscriptionDetails.planId);
                subscriptionDetails.startActivity(intent8);
                return;
            }
        }
    }
}

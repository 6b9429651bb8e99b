/*
 * Runs the subscription and payment flow end to end under Robolectric. Each test starts an
 * ApiServer, signs in as user 1 through the shared preferences, and drives the app's own
 * activities: plan list, plan details, gateway chooser, each gateway screen, manual payment and
 * history. It waits on the main looper through idleUntil. Paid or unpaid outcomes are judged on
 * the server side, either by comparing the history fetched with get before and after, or by
 * reading the server's data() object. The static test hooks on Checkout, BrowserSwitch and
 * PaymentPage outlive a single test, so start clears all three and stop clears Checkout's again.
 */
package com.lanrino.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;
import app.ui2.Launch;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.razorpay.Checkout;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionGatewayTest {

    /** A one-pixel PNG, the receipt the image picker gives. */
    static final byte[] RECEIPT = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /**
     * Made fresh for every test in start and stopped in stop; tests both read and edit its data()
     * JSON directly, so changes never carry over to the next test.
     */
    ApiServer server;

    @Before
    public void start() throws Exception {
        // The server the app's requests reach; the history checks below read back through the same
        // base URL that get uses.
        server = Launch.pointedServer();
        // signed in as the data file's user 1
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("UserData", "{\"ID\":1}").commit();
        // These static hooks keep their values between tests in one JVM, so each is nulled here;
        // paidAnswerSendsTheUpgradeToTheServerStandIn sets Checkout's to a payment id to make the
        // checkout answer as paid.
        Checkout.testPaidAnswer = null;
        browser.BrowserSwitch.pending = null;
        payments.PaymentPage.testPaidAnswer = null;
    }

    @After
    public void stop() {
        // Only Checkout's hook is cleared here; BrowserSwitch.pending and PaymentPage's hook are
        // reset in start before the next test.
        Checkout.testPaidAnswer = null;
        server.stop();
    }

    /** A GET to the server stand-in as the app's screens send it; waits for Volley's delivery. */
    String get(String path) throws InterruptedException {
        // Holds either the response string or the RequestError; null means nothing was delivered
        // yet, which is exactly what idleUntil polls for.
        AtomicReference<Object> answer = new AtomicReference<>();
        // Sent through the app's own request queue and request class, so it carries the same
        // headers and base URL as the screens' requests.
        network.RequestManager.getQueue(RuntimeEnvironment.getApplication()).add(new app.ui2.ApiKeyRequest2(0, app.ui2.AppConfig.apiBaseUrl + path,
                new app.network.ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        answer.set(response);
                    }
                },
                new app.network.ErrorListener() {
                    @Override
                    public void onErrorResponse(app.network.RequestError error) {
                        answer.set(error);
                    }
                }, 0));
        idleUntil(() -> answer.get() != null);
        // String.valueOf turns a RequestError into its toString instead of failing, so a failed
        // request still yields a string that before/after comparisons can use.
        return String.valueOf(answer.get());
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Callers re-check the awaited condition with an assert afterwards, so a condition that
        // never came true shows up there.
        Launch.settle(done, 5000);
    }

    /** Opens the Razorpay screen for plan 1; it reads the plan, opens the checkout and closes on its answer. */
    Razorpay_Payment_gatway openRazorpay() throws InterruptedException {
        // The gateway screens take the plan under the key "id", while SubscriptionDetails takes
        // "ID".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Razorpay_Payment_gatway.class).putExtra("id", 1);
        Razorpay_Payment_gatway gateway = Robolectric.buildActivity(Razorpay_Payment_gatway.class, intent).setup().get();
        // The screen finishes itself once the checkout answers, so isFinishing is the sign that
        // the whole run is over.
        idleUntil(gateway::isFinishing);
        return gateway;
    }

    @Test
    public void planListShowsTheServersPlansAndOpensOnesDetails() throws Exception {
        SubscriptionList list = Robolectric.buildActivity(SubscriptionList.class).setup().get();
        androidx.recyclerview.widget.RecyclerView plans = list.findViewById(app.ui2.ViewIds.Subscription_Plan_List_RecyclerView);
        idleUntil(() -> plans.getAdapter() != null);
        // The server's data holds two plans, so the adapter must show two rows.
        assertEquals(2, plans.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out; without these
        // two calls getChildAt(0) would be null.
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 1920);
        plans.getChildAt(0).findViewById(app.ui2.ViewIds.Subscription_Item).performClick();
        // Robolectric records the started intent instead of launching it, so the next screen's
        // class and extras can be checked here.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SubscriptionDetails.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("ID", 0));
    }

    @Test
    public void eachOtherGatewayTheChooserOpensEndsUnpaid() throws Exception {
        // Snapshot of user 1's history; it must match at the end, which proves that none of the
        // five gateways recorded a payment.
        String before = get("getSubscriptionHistory/1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubscriptionDetails.class).putExtra("ID", 1);
        SubscriptionDetails details = Robolectric.buildActivity(SubscriptionDetails.class, open).setup().get();
        // razorpayStatus turns 1 once the payment settings have arrived, and the chooser is only
        // tapped after that.
        idleUntil(() -> details.razorpayStatus == 1);
        details.findViewById(app.ui2.ViewIds.Subscription_Btn).performClick();
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        int[] cards = {app.ui2.R.id.razorPay, app.ui2.R.id.upi, app.ui2.R.id.paytm, app.ui2.R.id.flutterwave, app.ui2.R.id.uddoktaPay};
        Class<?>[] screens = {Razorpay_Payment_gatway.class, UPI.class, PaytmPaymentGatway.class,
                FlutterwavePaymentGatway.class, UddoktaPayActivity.class};
        // cards[i] and screens[i] are paired by index, e.g. the upi card must start UPI; each tap
        // starts exactly one screen, and getNextStartedActivity takes it off the recorded list.
        for (int i = 0; i < cards.length; i++) {
            android.view.View card = chooser.findViewById(cards[i]);
            assertEquals(android.view.View.VISIBLE, card.getVisibility());
            card.performClick();
            Intent next = shadowOf(details).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // asSubclass narrows Class<?> so that buildActivity accepts it; the recorded intent is
            // passed on so the screen sees the chooser's extras.
            android.app.Activity gateway = Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), next).setup().get();
            idleUntil(gateway::isFinishing);
            // The class name is the assertion message, so a failure names the gateway that did not
            // close.
            assertTrue(screens[i].getName(), gateway.isFinishing());
        }
        assertEquals(before, get("getSubscriptionHistory/1"));
    }

    /** Opens the PayPal screen for plan 1 and waits until its order is made and the checkout page "opened". */
    org.robolectric.android.controller.ActivityController<PaypalPaymentGatway> openPaypal() throws Exception {
        Intent toPaypal = new Intent(RuntimeEnvironment.getApplication(), PaypalPaymentGatway.class).putExtra("id", 1);
        org.robolectric.android.controller.ActivityController<PaypalPaymentGatway> paypal =
                Robolectric.buildActivity(PaypalPaymentGatway.class, toPaypal).setup();
        // pending is set once the checkout page has been handed to the browser; start nulls it, so
        // a previous test cannot satisfy this wait.
        idleUntil(() -> browser.BrowserSwitch.pending != null);
        assertEquals("Monthly", paypal.get().planName);
        // The order id comes back from the server's order call, and its prefix shows that call was
        // answered.
        assertTrue(paypal.get().orderId.startsWith("ORDER"));
        return paypal;
    }

    @Test
    public void paypalOrderIsMadeButTheCheckoutEndsUnpaid() throws Exception {
        String before = get("getSubscriptionHistory/1");
        org.robolectric.android.controller.ActivityController<PaypalPaymentGatway> paypal = openPaypal();
        // back from the page: the capture is refused as not approved and the screen closes
        paypal.pause().resume();
        idleUntil(paypal.get()::isFinishing);
        assertTrue(paypal.get().isFinishing());
        assertEquals(before, get("getSubscriptionHistory/1"));
    }

    @Test
    public void paypalPaidAnswerSendsTheUpgradeToTheServerStandIn() throws Exception {
        // Makes the server treat the order as approved, so the capture on resume succeeds.
        server.payPalPaid = true;
        org.robolectric.android.controller.ActivityController<PaypalPaymentGatway> paypal = openPaypal();
        paypal.pause().resume();
        // the upgrade's answer shows, and the screen closes 2 s later
        idleUntil(() -> {
            // idleFor moves the main looper clock 100 ms on each poll; a plain idle would never
            // run the delayed finish, e.g. 20 polls reach the 2 s delay.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return paypal.get().isFinishing();
        });
        assertTrue(paypal.get().isFinishing());
        // The history now holds the plan's name, so the upgrade reached the server.
        assertTrue(get("getSubscriptionHistory/1").contains("\"name\":\"Monthly\""));
    }

    /** Opens plan 1's details and taps Subscribe once the payment settings are in; gives the screen it starts. */
    Intent subscribeToPlan1(int paymentMode) throws InterruptedException {
        // SubscriptionDetails reads the plan under "ID".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubscriptionDetails.class).putExtra("ID", 1);
        SubscriptionDetails details = Robolectric.buildActivity(SubscriptionDetails.class, open).setup().get();
        idleUntil(() -> details.razorpayStatus == 1);
        // paymentMode comes from the server's payment settings: the tests here use 0, where
        // Subscribe opens the chooser, and 1, which
        // manualPaymentIsSentWithItsReceiptAndKeptForReview sets before calling.
        assertEquals(paymentMode, details.paymentMode);
        details.findViewById(app.ui2.ViewIds.Subscription_Btn).performClick();
        // In mode 0 the tap only opens the chooser, so its bKash card must also be tapped before
        // any screen starts.
        if (paymentMode == 0) {
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.ui2.R.id.bKash).performClick();
        }
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void bkashOpensItsPageWithItsMerchantSettingsAndEndsUnpaid() throws Exception {
        String before = get("getSubscriptionHistory/1");
        Intent next = subscribeToPlan1(0);
        assertEquals(bKashActivity.class.getName(), next.getComponent().getClassName());
        bKashActivity bkash = Robolectric.buildActivity(bKashActivity.class, next).setup().get();
        // The shadow WebView records every loadUrl call, so the page address and the scripts sent
        // to it can be read back.
        org.robolectric.shadows.ShadowWebView page = shadowOf((android.webkit.WebView) bkash.findViewById(app.ui2.ViewIds.webView));
        // The wait also ends if the screen closes instead of loading; assertFalse then reports
        // that case.
        idleUntil(() -> page.getLastLoadedUrl() != null || bkash.isFinishing());
        assertFalse(bkash.isFinishing());
        // the payment settings' environment 0 is the sandbox page
        assertTrue(page.getLastLoadedUrl().endsWith("/payment_sandbox.php"));
        // the page has loaded (the host's part): its client hands it the merchant settings and the plan, then presses pay
        page.getWebViewClient().onPageFinished(bkash.webView, page.getLastLoadedUrl());
        // The client's settings and plan scripts also go through loadUrl, so the last one recorded
        // is the pay-button call that comes after them.
        assertEquals("javascript:clickPayButton()", page.getLastLoadedUrl());
        assertEquals(android.view.View.VISIBLE, bkash.webView.getVisibility());
        // nothing on the page pays: back closes the screen and the account stays as it was
        bkash.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(bkash.isFinishing());
        assertEquals(before, get("getSubscriptionHistory/1"));
    }

    @Test
    public void bkashPaymentReportedByItsPageUpgradesWithThePlan() throws Exception {
        // subscribeToPlan1(0) gives the intent for the bKash screen, and it is built straight from
        // that intent.
        bKashActivity bkash = Robolectric.buildActivity(bKashActivity.class, subscribeToPlan1(0)).setup().get();
        // paymentJson is filled once the settings and the plan are in, which is when the page
        // could report a payment.
        idleUntil(() -> bkash.paymentJson != null);
        // Count of upgrades before the report; the wait below needs it to grow by at least one.
        int upgrades = server.data().getAsJsonArray("upgrades").size();
        // the page's script reports the payment (the host's part) on its own thread, through the bridge the screen gave it
        java.util.concurrent.Executors.newSingleThreadExecutor()
                .submit(() -> new app.ui2.PaymentJavascriptBridge(bkash).onPaymentSuccess("P1", "S1", "T1")).get();
        idleUntil(() -> server.data().getAsJsonArray("upgrades").size() > upgrades);
        // After a reported payment the payment view is hidden.
        assertEquals(android.view.View.GONE, bkash.paymentView.getVisibility());
        // The history row carries the plan's name, amount 5 and time 30, all taken from plan 1.
        assertTrue(get("getSubscriptionHistory/1").contains("\"name\":\"Monthly\",\"amount\":\"5\",\"time\":\"30\""));
    }

    @Test
    public void manualPaymentIsSentWithItsReceiptAndKeptForReview() throws Exception {
        String before = get("getSubscriptionHistory/1");
        // Switches the server's payment settings to mode 1 before the details screen reads them.
        server.data().getAsJsonObject("payment_settings").addProperty("paymentMode", 1);
        Intent next = subscribeToPlan1(1);
        assertEquals(CustomPaymentActivity.class.getName(), next.getComponent().getClassName());
        CustomPaymentActivity manual = Robolectric.buildActivity(CustomPaymentActivity.class, next).setup().get();
        android.widget.TextView details = manual.findViewById(app.ui2.ViewIds.paymentDetails);
        android.widget.TextView amount = manual.findViewById(app.ui2.ViewIds.payableAmountValue);
        // Waits for both the spinner's payment types and the payable amount, since they arrive
        // separately.
        idleUntil(() -> manual.paymentTypeSpinner.getItems() != null && amount.length() > 0);
        // The amount is shown as the currency, a space, then the plan's amount of 5.
        assertEquals("USD 5", amount.getText().toString());
        assertEquals("Account 0000 1111 2222, Stand-in Bank", details.getText().toString());
        // the second payment type, picked from the spinner's list, shows its own details
        manual.paymentTypeSpinner.expand();
        manual.paymentTypeSpinner.getListView().performItemClick(null, 0, 0);
        assertEquals("Mobile wallet", manual.paymentTypeSpinner.getItems().get(manual.paymentTypeSpinner.getSelectedIndex()));
        assertTrue(details.getText().toString().startsWith("Send to 01700-000000"));

        // no receipt yet: nothing is sent
        manual.findViewById(app.ui2.ViewIds.paymentSubmit).performClick();
        assertEquals("Add the payment receipt first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the receipt comes from the image picker (the host plays the picker)
        manual.findViewById(app.ui2.ViewIds.addImageCard).performClick();
        // getNextStartedActivityForResult keeps the request code, so receiveResult below can send
        // the answer back to the same request.
        Intent picker = shadowOf(manual).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The bytes are written to a real file in the app's files dir so that the file Uri handed
        // back can actually be read.
        java.io.File receipt = new java.io.File(manual.getFilesDir(), "receipt.png");
        java.nio.file.Files.write(receipt.toPath(), RECEIPT);
        shadowOf(manual).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(receipt)));

        manual.findViewById(app.ui2.ViewIds.paymentSubmit).performClick();
        idleUntil(manual::isFinishing);
        assertTrue(manual.isFinishing());
        assertEquals("Payment Submitted, Waiting For Review", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Exactly one manual payment is kept, which shows that the first, receipt-less submit sent
        // nothing.
        JsonArray kept = server.data().getAsJsonArray("custom_payments");
        assertEquals(1, kept.size());
        com.google.gson.JsonObject payment = kept.get(0).getAsJsonObject();
        assertEquals("1", payment.get("user_id").getAsString());
        assertEquals("Mobile wallet", payment.get("payment_type").getAsString());
        // The kept details equal the text on screen, which is the mobile wallet's text shown after
        // the spinner change.
        assertEquals(details.getText().toString(), payment.get("payment_details").getAsString());
        assertEquals("Monthly", payment.get("subscription_name").getAsString());
        assertEquals("5", payment.get("subscription_amount").getAsString());
        // The receipt travels as base64, so it is decoded here and compared byte for byte with
        // what was written.
        assertArrayEquals(RECEIPT, java.util.Base64.getDecoder().decode(payment.get("uploaded_image").getAsString()));
        assertEquals("pending", payment.get("status").getAsString());
        // waiting for review is no upgrade
        assertEquals(before, get("getSubscriptionHistory/1"));
    }

    @Test
    public void accountTabReachesTheHistoryWhenSignedInAndSignInOtherwise() throws Exception {
        android.content.SharedPreferences shared = RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        // The same preferences file and key that start writes, now with a name and email for the
        // account tab.
        shared.edit().putString("UserData", "{\"ID\":1,\"Name\":\"Demo User\",\"Email\":\"demo@example.com\"}").commit();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // bottomNavigationView is a static field on Home, so it is reached through the class.
        Home.bottomNavigationView.setSelectedItemId(app.ui2.ViewIds.account);
        // Idling lets the tab switch finish before the account view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(app.ui2.ViewIds.upgradeToPremiumLinearLayout).performClick();
        assertEquals(Subscription.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // With UserData removed, the user counts as signed out, and the same tap leads to
        // LoginSignup instead.
        shared.edit().remove("UserData").commit();
        home.findViewById(app.ui2.ViewIds.upgradeToPremiumLinearLayout).performClick();
        assertEquals(LoginSignup.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gatewayRunEndsUnpaidAndTheAccountStaysAsItWas() throws Exception {
        String before = get("getSubscriptionHistory/1");
        Razorpay_Payment_gatway gateway = openRazorpay();
        // The key comes from the payment settings, the user id from UserData, and the plan name
        // from plan 1.
        assertEquals("rzp_test_standin", gateway.keyId);
        assertEquals(1, gateway.userId);
        assertEquals("Monthly", gateway.name);
        assertTrue(gateway.isFinishing());
        // Gives any request still in flight a moment before the history is read again.
        Thread.sleep(100);
        assertEquals(before, get("getSubscriptionHistory/1"));
    }

    @Test
    public void paidAnswerSendsTheUpgradeToTheServerStandIn() throws Exception {
        // A non-null answer makes the checkout report a payment under this id.
        Checkout.testPaidAnswer = "pay_test_1";
        Razorpay_Payment_gatway gateway = openRazorpay();
        assertTrue(gateway.isFinishing());
        // the history screen shows the upgrade as its one row
        Subscription history = Robolectric.buildActivity(Subscription.class).setup().get();
        // The table may first hold other views, so the wait is for a LinearLayout at index 0.
        idleUntil(() -> history.dataTable.getChildCount() > 0
                && history.dataTable.getChildAt(0) instanceof android.widget.LinearLayout);
        android.widget.LinearLayout table = (android.widget.LinearLayout) history.dataTable.getChildAt(0);
        // The table's child at index 2 is the list of history rows, and it must hold just the one
        // upgrade.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) table.getChildAt(2)).getAdapter().getItemCount());
    }
}

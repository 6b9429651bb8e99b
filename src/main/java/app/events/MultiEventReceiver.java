/*
 * Routes each broadcast to a handler chosen by the mode fixed at construction, casting the shared
 * target to the type that handler expects. The handlers push OTP text from incoming SMS into
 * checkout web pages and act on SMS Retriever results. Others react to connectivity changes by
 * starting an instance-ID sync or updating a network type, drive password, radio, proceed and
 * net-banking helpers from event-name extras, or update device capabilities. The no-argument
 * constructor selects mode 4 with a null target. register() subscribes to connectivity changes,
 * and mode 4 unregisters itself and clears target once a connected network appears.
 */
package app.events;

import alerts.AlertEvent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.support.v4.media.g_2;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import capabilities.Capabilities;

import com.adcolony.sdk.Y0_2;
import com.adcolony.sdk.Y_2;
import com.google.android.gms.common.api.Status;
import com.google.firebase.iid.FirebaseInstanceId;
import com.paytm.pgsdk.PaytmPGActivity;
import com.razorpay.o_2;
import com.razorpay.s0_2;

import drawables.Ids;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.actions.m_2;
import easypay.appinvoke.actions.n_2;
import easypay.appinvoke.actions.q_2;

import instanceid.InstanceIdState;

import java.util.ArrayList;
import java.util.Map;

import logging.DebugLogger;

import network.DecodeState;
import network.NetworkTypeCallback;
import network.Util;

import password.PasswordHelper;

import radio.RadioHelper;

import reporting.ErrorReporter;

import strings.UrlBuilder;

import tasks.UiRunnable;

public final class MultiEventReceiver extends BroadcastReceiver {
    /**
     * Picks the branch in onReceive. Values 0 to 12 have their own cases, and any other value
     * falls to the capability-update default.
     */
    public final int mode;
    /**
     * Its runtime type must match what the current mode casts to, or onReceive throws
     * ClassCastException. Mode 4 sets it to null after starting a sync, so later broadcasts return
     * early.
     */
    public Object target;

    /**
     * Mode 4 with a null target makes onReceive ignore broadcasts until target is assigned.
     * register() dereferences target, so it must be set first.
     */
    public MultiEventReceiver() {

        this.mode = 4;

    }

    public MultiEventReceiver(Object obj, int mode) {

        this.mode = mode;
        this.target = obj;
    }

    public final void onReceive(Context context, Intent intent) {
        NetworkInfo activeNetworkInfo;
        // Serves as the SMS text accumulator in modes 1 and 7 and holds the event name in modes 6,
        // 8, 9 and 10.
        String str = "";
        // Only mode 12 reads i, as the network type it reports.
        int i = 1;
        switch (mode) {
            case 0:
                CapabilitiesMonitor capabilitiesMonitor = (CapabilitiesMonitor) target;
                // Any broadcast triggers a refresh, whatever its action.
                capabilitiesMonitor.refresh();
                return;
            case 1:
                PaytmPGActivity paytmPGActivity = (PaytmPGActivity) target;
                try {
                    DebugLogger.debug(this, "Otp message received");
                    // Only SMS_RECEIVED intents are read; a null intent or null action returns
                    // without work.
                    if (!(intent == null || intent.getAction() == null || !intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED"))) {
                        // A long SMS arrives as several PDUs whose bodies are appended in order,
                        // so each pass hands l the text received so far. With parts "A" and "B",
                        // the first pass uses "A" and the second "AB".
                        for (SmsMessage messageBody : android.provider.Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(str);
                            stringBuilder.append(messageBody.getMessageBody());
                            str = stringBuilder.toString();
                            DebugLogger.debug(this, "Calling checkSms from broadcast receiver");
                            int pgState = PaytmPGActivity.p;
                            // The script acts only if the page has an element with id inp. It
                            // focuses that element, then sets its value in a zero-delay timeout.
                            paytmPGActivity.f.loadUrl("javascript:if(document.getElementById('inp')){document.getElementById('inp').focus();setTimeout(function(){document.getElementById('inp').value='" + paytmPGActivity.l(str) + "'},0);}");
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.getInstance().log(e.getMessage());
                    e.printStackTrace();
                    DebugLogger.debug(e, "EXCEPTION");
                    return;
                }
            case 2:
                // Only the screen-off action dismisses the target; other actions are ignored.
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((androidx.mediarouter.app.e_2) target).dismiss();
                    return;
                }
                return;
            case 3:
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    BaseBundle extras = intent.getExtras();
                    Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    // The received event is recorded before the status is checked, so it is logged
                    // for timeouts and failures too.
                    o_2.z(com.razorpay.a_2.AUTO_READ_OTP_SMS_RETRIEVER_API_RECEIVED_SMS);
                    int i2 = status.getStatusCode();
                    // Status code 0 is success and 15 is timeout in the common status codes. A
                    // timeout records one more event, and other failures return silently.
                    if (i2 != 0) {
                        if (i2 == 15) {
                            o_2.z(com.razorpay.a_2.AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT);
                            return;
                        }
                        return;
                    }
                    Intent intent2 = (Intent) extras.get("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                    s0_2 stringResources = (s0_2) target;
                    // Without a consent intent the message text sits in the extras. It is wrapped
                    // in a new intent and delivered through n as if request 1001 had returned
                    // RESULT_OK (-1).
                    if (intent2 == null) {
                        String str2 = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        Intent intent3 = new Intent();
                        intent3.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", str2);
                        stringResources.n(1001, -1, intent3);
                        return;
                    }
                    ComponentName callingActivity = stringResources.a.getCallingActivity();
                    // The consent screen is launched only when the hosting activity was started
                    // from the same package and its local class name contains CheckoutActivity.
                    // Otherwise the broadcast is dropped.
                    if (callingActivity != null && callingActivity.getPackageName().equals(stringResources.a.getPackageName()) && stringResources.a.getLocalClassName().contains("CheckoutActivity")) {
                        try {
                            // Its result returns under request code 1001, the same code the
                            // direct-message path above uses.
                            stringResources.a.startActivityForResult(intent2, 1001);
                            o_2.z(com.razorpay.a_2.AUTO_READ_OTP_SMS_RETRIEVER_API_SHOWED_ONE_TIME_CONSENT);
                            return;
                        } catch (ActivityNotFoundException e2) {
                            o_2.w("AutoReadOtpHelper", "S0", e2.getLocalizedMessage());
                            return;
                        }
                    }
                    return;
                }
                return;
            case 4:
                Y_2 syncTarget = (Y_2) target;
                // A null target means the sync already started and the receiver detached, so later
                // broadcasts do nothing.
                if (syncTarget != null) {
                    // A missing ConnectivityManager is treated like having no active network.
                    ConnectivityManager connectivityManager = (ConnectivityManager) syncTarget.b().getSystemService("connectivity");
                    if (connectivityManager != null) {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } else {
                        activeNetworkInfo = null;
                    }
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        if (Log.isLoggable("FirebaseInstanceId", 3)) {
                            Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.");
                        }
                        // Once connected, the sync starts with zero delay. The receiver then
                        // unregisters itself and drops target, so it fires once per registration.
                        FirebaseInstanceId.c(syncTarget, 0L);
                        syncTarget.b().unregisterReceiver(this);
                        target = null;
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // The download-complete action matches case-insensitively; every other action
                // takes the TTL path below.
                if ("com.drc.paytm_example.EASYPAY_SINGLE_BANK_CONFIG_DOWNLOADED".equalsIgnoreCase(intent.getAction())) {
                    ((EasypayBrowserFragment) target).v();
                    return;
                }
                EasypayBrowserFragment easypayBrowserFragment = (EasypayBrowserFragment) target;
                easypayBrowserFragment.getClass();
                try {
                    // Only the first list entry is read. Its ttl string, for example "3600", is
                    // parsed to 3600L and saved under easypay_configuration_ttl. An empty list, a
                    // non-numeric ttl or any other exception is printed and ignored.
                    ArrayList B = easypayBrowserFragment.B();
                    if (!(B == null || B.get(0) == null || ((Map) B.get(0)).get("ttl") == null)) {
                        long parseLong = Long.parseLong((String) ((Map) B.get(0)).get("ttl"));
                        easypayBrowserFragment.r = easypayBrowserFragment.g.getSharedPreferences("com.paytm.com.paytm.pgsdk.easypay.appinvoke.PREFERENCE_FILE_KEY", 0).edit();
                        easypayBrowserFragment.r.putLong("easypay_configuration_ttl", parseLong);
                        easypayBrowserFragment.r.apply();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
                return;
            case 6:
                BaseBundle extras2 = intent.getExtras();
                // Broadcasts without extras or without eventName are ignored, and unknown names
                // reach default and do nothing.
                if (extras2 != null) {
                    str = extras2.getString("eventName");
                    if (str != null) {
                        n_2 netBanking = (n_2) target;
                        switch (str) {
                            // This case and activateNetBankingHelper run the same steps: pass
                            // data0 to i, then log activated with the config id.
                            case "activatePasswordHelper":
                                netBanking.i(extras2.getString("data0"));
                                netBanking.j.logEvent("activated", (String) netBanking.k.get("id"));
                                return;
                            case "nbLoginSubmit":
                                n_2.b(netBanking, (String) netBanking.k.get("submitLogin"), "submitLogin");
                                return;
                            case "activateNetBankingHelper":
                                netBanking.i(extras2.getString("data0"));
                                netBanking.j.logEvent("activated", (String) netBanking.k.get("id"));
                                return;
                            case "confirmhelper":
                                netBanking.getClass();
                                // Shows the net-banking layout and hides four other views. A null
                                // view makes it return quietly, and any views already changed stay
                                // changed.
                                try {
                                    netBanking.h.findViewById(Ids.layout_netbanking).setVisibility(0);
                                    netBanking.c.setVisibility(8);
                                    netBanking.d.setVisibility(8);
                                    netBanking.g.setVisibility(8);
                                    netBanking.f.setVisibility(8);
                                    return;
                                } catch (NullPointerException unused) {
                                    return;
                                }
                            case "nbConfirmSubmit":
                                netBanking.getClass();
                                // A Handler built without a looper binds to the looper of the
                                // thread running onReceive. The task is posted after 100 ms, and
                                // only when the config holds a non-empty confirmJs.
                                Handler handler = new Handler();
                                if (!TextUtils.isEmpty((CharSequence) netBanking.k.get("confirmJs"))) {
                                    handler.postDelayed(new m_2(netBanking, 1), 100L);
                                }
                                return;
                            case "userIdInputHelper":
                                String str6 = "negtbanking userid";
                                netBanking.j.logEvent(str6, (String) netBanking.k.get("id"));
                                return;
                            case "submitPassword":
                                // Dispatches a synthetic bubbling click on the first element named
                                // 'null', then passes "false" to i.
                                netBanking.i.loadUrl("javascript:(function(){l=document.getElementsByName('null');e=document.createEvent('HTMLEvents');e.initEvent('click',true,true);l[0].dispatchEvent(e);})()");
                                netBanking.i("false");
                                return;
                            default:
                                return;
                        }
                    }
                }
                return;
            case 7:
                try {
                    DebugLogger.debug(this, "Otp message received");
                    // Unlike mode 1, the null check comes before the cast. Any intent with an
                    // action sets n to true, even if it is not an SMS.
                    if (intent == null) {
                        return;
                    }
                    q_2 otpReader = (q_2) target;
                    if (intent.getAction() != null) {
                        otpReader.n = true;
                    }
                    if (!(intent.getAction() == null || !intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED"))) {
                        // Each pass gives i the text accumulated so far together with that PDU's
                        // displayed sender.
                        for (SmsMessage smsMessage : android.provider.Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                            String originatingAddress = smsMessage.getDisplayOriginatingAddress();
                            StringBuilder stringBuilder2 = new StringBuilder();
                            stringBuilder2.append(str);
                            stringBuilder2.append(smsMessage.getMessageBody());
                            str = stringBuilder2.toString();
                            DebugLogger.debug(this, "Calling checkSms from broadcast receiver");
                            otpReader.i(str, originatingAddress);
                        }
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    DebugLogger.debug(e4, "EXCEPTION");
                    return;
                }
            case 8:
                BaseBundle extras3 = intent.getExtras();
                str = extras3.getString("eventName");
                // getClass() works as a null check. Missing extras or a missing eventName throw
                // NullPointerException out of onReceive, where mode 6 would ignore them.
                str.getClass();
                PasswordHelper passwordHelper = (PasswordHelper) target;
                switch (str) {
                    case "togglePassword":
                        // Flips the stored flag: false becomes true and the field shows plain
                        // text, and true becomes false and the field masks again. The flag must
                        // already hold a Boolean, or the cast or unboxing throws.
                        boolean booleanValue = ((Boolean) passwordHelper.passwordVisible).booleanValue();
                        passwordHelper.passwordVisible = Boolean.valueOf(!booleanValue);
                        if (!booleanValue) {
                            ((TextView) passwordHelper.passwordView).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            return;
                        }
                        ((TextView) passwordHelper.passwordView).setTransformationMethod(PasswordTransformationMethod.getInstance());
                        return;
                    case "submitPassword":
                        ((WebView) passwordHelper.webView).loadUrl(UrlBuilder.concat("javascript:", UrlBuilder.join("(function(){l=document.getElementsByName('" + ((String) passwordHelper.fieldName), "');e=document.createEvent('HTMLEvents');e.initEvent('click',true,true);l[0].dispatchEvent(e);})()")));
                        return;
                    case "activatePasswordHelper":
                        extras3.getString("data0");
                        passwordHelper.getClass();
                        ((EasypayBrowserFragment) passwordHelper.fragment).logEvent("activated", (String) ((Map) passwordHelper.config).get("id"));
                        return;
                    default:
                        return;
                }
            case 9:
                // A missing eventName or missing extras throw NullPointerException here as well.
                str = intent.getExtras().getString("eventName");
                str.getClass();
                Y0_2 proceedHelper = (Y0_2) target;
                // proceedProceedHelper injects the autoSubmitForm script, which runs only if the
                // page defines it, and logs proceeded. If g holds a receiver, that receiver is
                // first unregistered from the activity. activateProceedHelper posts UiRunnable(2)
                // to the UI thread and logs activated, and other names are ignored.
                if (!str.equals("proceedProceedHelper")) {
                    if (str.equals("activateProceedHelper")) {
                        ((Activity) proceedHelper.b).runOnUiThread(new UiRunnable(2));
                        ((EasypayBrowserFragment) proceedHelper.d).logEvent("activated", (String) ((Map) proceedHelper.f).get("id"));
                    }
                } else if (((MultiEventReceiver) proceedHelper.g) != null) {
                    ((Activity) proceedHelper.b).unregisterReceiver((MultiEventReceiver) proceedHelper.g);
                    ((WebView) proceedHelper.c).loadUrl("javascript:if(typeof(autoSubmitForm) != 'undefined'){Android.showLog('activating proceedhelper0'); autoSubmitForm();}");
                    ((EasypayBrowserFragment) proceedHelper.d).logEvent("proceeded", (String) ((Map) proceedHelper.f).get("id"));
                    return;
                } else {
                    ((WebView) proceedHelper.c).loadUrl("javascript:if(typeof(autoSubmitForm) != 'undefined'){Android.showLog('activating proceedhelper0'); autoSubmitForm();}");
                    ((EasypayBrowserFragment) proceedHelper.d).logEvent("proceeded", (String) ((Map) proceedHelper.f).get("id"));
                    return;
                }
                return;
            case 10:
                BaseBundle extras4 = intent.getExtras();
                str = extras4.getString("eventName");
                str.getClass();
                RadioHelper radioHelper = (RadioHelper) target;
                switch (str) {
                    case "submit":
                        // Both boxes are checked independently and in order. With both ticked,
                        // submitOption receives "0" and then "1"; with neither ticked, nothing is
                        // submitted.
                        if (((CheckBox) radioHelper.firstOption).isChecked()) {
                            radioHelper.submitOption("0");
                        }
                        if (((CheckBox) radioHelper.secondOption).isChecked()) {
                            radioHelper.submitOption("1");
                        }
                        return;
                    case "selectRadioOption":
                        String string = extras4.getString("data0");
                        radioHelper.getClass();
                        // Exactly "1" picks selectedOption1 and the config's value1, and any other
                        // data0 picks selectedOption2 and value2. A missing data0 throws
                        // NullPointerException.
                        boolean equals = string.equals("1");
                        String str8 = "selectedOption2";
                        EasypayBrowserFragment easypayBrowserFragment2 = (EasypayBrowserFragment) radioHelper.fragment;
                        Map map = (Map) radioHelper.config;
                        String str9 = "value1";
                        easypayBrowserFragment2.logEvent(equals ? "selectedOption1" : str8, (String) map.get("id"));
                        ((WebView) radioHelper.webView).loadUrl(UrlBuilder.concat("javascript:", g_2.m("if(typeof(autoSelectRadio) != 'undefined'){autoSelectRadio('", (String) (equals ? map.get(str9) : map.get("value2")), "');}")));
                        return;
                    case "activateRadioHelper":
                        String str10 = "activated";
                        ((EasypayBrowserFragment) radioHelper.fragment).logEvent(str10, (String) ((Map) radioHelper.config).get("id"));
                        return;
                    default:
                        return;
                }
            case 11:
                ((AlertEvent) target).handleBroadcast();
                return;
            case 12:
                // No ConnectivityManager, or a SecurityException while reading network state,
                // reports type 0.
                ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager2 != null) {
                    try {
                        NetworkInfo activeNetworkInfo2 = connectivityManager2.getActiveNetworkInfo();
                        // Without a connected network the type stays 1.
                        if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnected()) {
                            int type = activeNetworkInfo2.getType();
                            // Wi-Fi (1) maps to 2, WiMAX (6) to 5 and Ethernet (9) to 7. Any type
                            // besides the mobile ones (0, 4, 5) maps to 8, and mobile types are
                            // refined by subtype below.
                            if (type == 1) {
                                i = 2;
                            } else if (type == 6) {
                                i = 5;
                            } else if (type == 9) {
                                i = 7;
                            } else if (type != 0 && type != 4 && type != 5) {
                                i = 8;
                            } else {
                                // Subtypes follow TelephonyManager's network type constants. GPRS
                                // and EDGE (1, 2) give 3, the listed middle group gives 4, LTE
                                // (13) gives 5, IWLAN (18) gives 2, NR (20) gives 9 on API 29 or
                                // later and 0 before, and unlisted values give 6. For example,
                                // type 0 with subtype 13 yields 5.
                                switch (activeNetworkInfo2.getSubtype()) {
                                    case 1:
                                    case 2:
                                        i = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        i = 4;
                                        break;
                                    case 13:
                                        i = 5;
                                        break;
                                    case 18:
                                        i = 2;
                                        break;
                                    case 20:
                                        i = Util.sdkInt >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        i = 6;
                                        break;
                                }
                            }
                        }
                    } catch (SecurityException unused2) {
                        i = 0;
                    }
                } else {
                    i = 0;
                }
                DecodeState decodeState = (DecodeState) target;
                // Below API 31, or for any result other than 5, the value is stored directly.
                if (Util.sdkInt < 31 || i != 5) {
                    DecodeState.updateNetworkType(decodeState, i);
                    return;
                }
                try {
                    // On API 31 and later a result of 5 goes to a NetworkTypeCallback that holds
                    // the DecodeState and is registered on the main executor. If the phone service
                    // or the registration throws, 5 is stored as is.
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    telephonyManager.getClass();
                    NetworkTypeCallback networkTypeCallback = new NetworkTypeCallback(decodeState);
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), networkTypeCallback);
                    telephonyManager.unregisterTelephonyCallback(networkTypeCallback);
                    return;
                } catch (RuntimeException unused3) {
                    DecodeState.updateNetworkType(decodeState, 5);
                    return;
                }
            default:
                // The sticky broadcast replayed at registration is skipped, so only later changes
                // update the monitor, using capabilities parsed from the intent.
                if (!isInitialStickyBroadcast()) {
                    CapabilitiesMonitor capabilitiesMonitor2 = (CapabilitiesMonitor) target;
                    CapabilitiesMonitor.update(capabilitiesMonitor2, Capabilities.fromIntent(context, intent));
                    return;
                }
                return;
        }
    }

    /**
     * Requires target to be set, since the receiver registers through target's b(). It pairs with
     * mode 4, which unregisters on the first connected broadcast.
     */
    public void register() {
        InstanceIdState state = FirebaseInstanceId.i;
        if (Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ((Y_2) target).b().registerReceiver(this, intentFilter);
    }
}

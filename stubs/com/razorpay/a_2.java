// Stands in for Razorpay's analytics event names (not served).
package com.razorpay;

public enum a_2 {
    AUTO_READ_OTP_SMS_RETRIEVER_API_RECEIVED_SMS,
    AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT,
    AUTO_READ_OTP_SMS_RETRIEVER_API_SHOWED_ONE_TIME_CONSENT
}

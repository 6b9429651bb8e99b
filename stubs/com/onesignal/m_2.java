// Stands in for the OneSignal push SDK's client (not served); nothing is sent.
package com.onesignal;

public class m_2 {
}

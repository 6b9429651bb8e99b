// Stands in for Flutterwave's RavePayInitializer (not served); its fields are reached by name.
package com.flutterwave.raveandroid;

public class RavePayInitializer {
}

// Stands in for Play services FIDO's Transport (not served); a(name) is its renamed fromString.
package com.google.android.gms.fido.common;

import app.fido.TransportException;

public enum Transport {
    BLUETOOTH_CLASSIC("bt"),
    BLUETOOTH_LOW_ENERGY("ble"),
    NFC("nfc"),
    USB("usb"),
    INTERNAL("internal"),
    HYBRID("cable");

    private final String value;

    Transport(String value) {
        this.value = value;
    }

    public static Transport a(String name) throws TransportException {
        for (Transport transport : values()) {
            if (transport.value.equals(name)) {
                return transport;
            }
        }
        // Throws the app's TransportException, where the library throws its own
        // UnsupportedTransportException.
        throw new TransportException("Transport " + name + " not supported");
    }

    @Override
    public String toString() {
        return this.value;
    }
}

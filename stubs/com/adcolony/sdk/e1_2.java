// Stands in for an AdColony SDK class (not served); only its type is used.
package com.adcolony.sdk;

public class e1_2 {
}

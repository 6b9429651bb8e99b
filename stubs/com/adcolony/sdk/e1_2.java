// Stand-in for an AdColony internal (renamed) that a scheduler holder keeps.
package com.adcolony.sdk;

public class e1_2 {
}

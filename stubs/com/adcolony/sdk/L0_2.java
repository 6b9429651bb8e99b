// Stand-in for an AdColony event (renamed).
package com.adcolony.sdk;

public class L0_2 {
}

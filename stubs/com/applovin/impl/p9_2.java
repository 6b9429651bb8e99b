// Stand-in for an AppLovin ad-load internal (renamed).
package com.applovin.impl;

public class p9_2 {
}

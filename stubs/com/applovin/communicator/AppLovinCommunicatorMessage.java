// Stand-in for AppLovin's AppLovinCommunicatorMessage.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}

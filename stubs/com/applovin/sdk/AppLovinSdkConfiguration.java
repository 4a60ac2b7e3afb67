// Stand-in for the AppLovin MAX SDK's configuration; nothing reads it.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}

// Stand-in for the AppLovin MAX SDK's loaded ad; it carries no content.
package com.applovin.mediation;

public class MaxAd {
}

// Stand-in for the Google Mobile Ads SDK's initialisation status; nothing reads it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

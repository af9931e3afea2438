// Stand-in for Google's ads SDK, which is not served here: just what the app calls.
package com.google.android.gms.ads;

/** Why an ad did not load; with the stand-in, always that there is no ad server. */
public class LoadAdError {
}

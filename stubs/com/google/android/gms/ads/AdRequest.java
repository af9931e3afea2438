// Stand-in for Google's ads SDK, which is not served here: just what the app calls.
package com.google.android.gms.ads;

/** An ad request; it carries nothing, since there is no ad server. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// A stand-in for the ad SDK's AdRequest: built empty, it asks no ad server for anything.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Play services' availability check: this device always has them.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Context;

public class GoogleApiAvailability {
    public static GoogleApiAvailability getInstance() { return new GoogleApiAvailability(); }
    /**
     * Reports SUCCESS for any context, whereas Play services checks the device.
     */
    public int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SUCCESS; }
    public boolean isUserResolvableError(int code) { return false; }
    public boolean showErrorDialogFragment(Activity activity, int code, int requestCode) { return false; }
    public String getErrorString(int code) { return "Error " + code; }
}

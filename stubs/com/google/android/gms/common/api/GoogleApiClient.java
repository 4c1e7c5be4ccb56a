// Stand-in for Google Play services' GoogleApiClient (only declared by the app).
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}

// Stand-in for Firebase's @IgnoreExtraProperties (Gson ignores unknown properties anyway).
package com.google.firebase.database;

public @interface IgnoreExtraProperties {
}

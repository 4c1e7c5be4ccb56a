// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException: the email is in use.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends Exception {
}

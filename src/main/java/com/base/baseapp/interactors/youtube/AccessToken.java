/*
 * Holds a single package-visible access_token string.
 */
package com.base.baseapp.interactors.youtube;

public class AccessToken {
    String access_token;
}

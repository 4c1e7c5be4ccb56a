/*
 * Callback contract that delivers a Steam user name to a waiting caller.
 */
package com.base.baseapp.interactors;

public interface SteamListener
{
    void steamUserCalback(final String userName);
}

/*
 * Marker supertype shared by the app's presenters; it declares no methods.
 */
package com.base.baseapp.presenters;

public interface Presenter
{
}

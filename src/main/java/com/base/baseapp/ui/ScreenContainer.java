/*
 * Contract for the shell around an activity: installing its layout, switching the back button, and
 * exposing the drawer.
 */
package com.base.baseapp.ui;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

public interface ScreenContainer
{
    ViewGroup bind(AppCompatActivity activity);

    void enableBackButton(boolean enable);

    DrawerLayout getDrawerLayout();
}

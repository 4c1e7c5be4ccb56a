package com.base.baseapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.base.baseapp.ui.activities.LoginActivity;
import com.base.baseapp.ui.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
    @Before
    public void setUp()
    {
        TestData.reset();
    }

    @Test
    public void signedOutStartOpensLogin()
    {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestData.idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

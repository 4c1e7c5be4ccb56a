/*
 * Process-wide registry that keeps at most one presenter per class, stored and fetched again with
 * that class as the key.
 */
package com.base.baseapp;

import com.base.baseapp.presenters.Presenter;

import java.util.HashMap;
import java.util.Map;

public class PresenterHolder
{
    private static final PresenterHolder sInstance = new PresenterHolder();

    private final Map<Class<?>, Presenter> mPresenters = new HashMap<>();

    public static PresenterHolder getInstance()
    {
        return sInstance;
    }

    public <T extends Presenter> T getPresenter(Class<T> type)
    {
        // Gives null when no presenter was put for the class; putting a second one for the same
        // class replaces the first.
        return type.cast(mPresenters.get(type));
    }

    public <T extends Presenter> void putPresenter(Class<T> type, T presenter)
    {
        mPresenters.put(type, presenter);
    }
}

/*
 * Base class for the app's screens. It wraps each screen's layout in a shared ScreenContainer and
 * decides whether the toolbar home button opens the navigation drawer or goes back. Subclasses
 * supply their content through getLayout. onCreate must run before setChild, because setChild uses
 * the container.
 */
package com.base.baseapp.ui.activities;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.base.baseapp.R;
import com.base.baseapp.ui.ScreenContainer;
import com.base.baseapp.ui.ScreenContainerImpl;
import com.base.baseapp.ui.activities.discover.DiscoverActivity;
import com.base.baseapp.ui.activities.profile.ProfileActivity;

public abstract class BaseActivity extends AppCompatActivity
{

    private boolean         isChild;
    private ScreenContainer screenContainer;
    private ViewGroup       mainFrame;

    protected void setChild(boolean isChild)
    {
        this.isChild = isChild;
        screenContainer.enableBackButton(isChild);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.screenContainer = createScreenContainer();
        mainFrame = screenContainer.bind(this);
        // The subclass layout is inflated into the container's frame before ButterKnife.bind, so
        // the views it binds already exist.
        getLayoutInflater().inflate(getLayout(), mainFrame);
        ButterKnife.bind(this);
    }

    private ScreenContainer createScreenContainer()
    {
        // isChild is still false here, because setChild cannot run before onCreate creates the
        // container.
        return new ScreenContainerImpl(getApplicationContext(),isChild);
    }

    public abstract Integer getLayout();


    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        // Show the menu item that belongs to this screen
        if (this instanceof DiscoverActivity)
        {
            menu.findItem(R.id.menu_search).setVisible(true);
        }
        else if (this instanceof ProfileActivity && !isChild)
        {
            menu.findItem(R.id.action_edit).setVisible(true);
        }
        else
        {
            // Any screen other than Discover or a top-level Profile is switched to child mode
            // here, so its home button goes back instead of opening the drawer.
            isChild = true;
            screenContainer.enableBackButton(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        boolean result;

        switch (item.getItemId())
        {
            case android.R.id.home:

                // Child screens go back; top-level screens open the drawer from the start edge.
                if (isChild)
                {
                    onBackPressed();
                }
                else
                {
                    screenContainer.getDrawerLayout().openDrawer(GravityCompat.START);
                }
                result = true;
                break;
            default: {
                result = super.onOptionsItemSelected(item);
                break;
            }
        }

        return result;

    }
}

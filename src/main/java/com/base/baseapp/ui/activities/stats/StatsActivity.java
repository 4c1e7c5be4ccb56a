/*
 * Base for the per-network stats screens. Each subclass supplies a layout and model class through
 * its constructor, and a database path through path(). onCreate reads the passed profile's network
 * info into mInfo before calling path(), so subclasses can build the path from it. The base class
 * registers itself for one read of stats/<path>. If data exists it is deserialised into the model
 * class and handed to setStats; otherwise the main frame is replaced by a "no stats" message. The
 * protected helpers image, text, rows and url fill views and remember the profile URL for
 * onUrlClicked.
 */
package com.base.baseapp.ui.activities.stats;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.base.baseapp.ui.activities.BaseActivity;
import com.base.baseapp.ui.activities.WebPageActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

/** Loads stats/<path()> once for setStats, or shows a message when none are stored. */
public abstract class StatsActivity<T> extends BaseActivity implements ValueEventListener
{
    /**
     * Set in onCreate before path() is called; the subclass path() methods dereference it.
     */
    NetworkInfo mInfo;
    private final int      mLayout;
    private final Class<T> mType;
    /**
     * Last URL shown via url(); read by onUrlClicked.
     */
    private String         mUrl;

    StatsActivity(int layout, Class<T> type)
    {
        mLayout = layout;
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setChild(true);
        mInfo = ((UserProfile) getIntent().getParcelableExtra("userProfile")).getNetworkInfo();
        // A one-time read; later changes in the database do not refresh the screen.
        FirebaseDatabase.getInstance().getReference("stats/" + path()).addListenerForSingleValueEvent(this);
    }

    @Override
    public Integer getLayout()
    {
        return mLayout;
    }

    /** network/id */
    abstract String path();

    public abstract void setStats(T stats);

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        if (snapshot.exists())
        {
            // Deserialises the whole snapshot into the subclass's model class, for example
            // StatsSteam.
            setStats(snapshot.getValue(mType));
            return;
        }
        TextView message = new TextView(this);
        message.setText(R.string.stats_none);
        ViewGroup frame = findViewById(R.id.main_frame);
        // Removes the whole layout under main_frame so only the message remains.
        frame.removeAllViews();
        frame.addView(message);
    }

    @Override
    public void onCancelled(DatabaseError error)
    {
    }

    void image(ImageView view, String url)
    {
        Picasso.with(this).load(TextUtils.isEmpty(url) ? null : url).into(view);
    }

    /**
     * Adds one plain TextView per item and returns how many were added: three games give 3; a null
     * array adds nothing and returns 0.
     */
    int rows(ViewGroup container, String[] items)
    {
        for (int i = 0; items != null && i < items.length; i++)
        {
            TextView row = new TextView(this);
            row.setText(items[i]);
            container.addView(row);
        }
        return items == null ? 0 : items.length;
    }

    void text(TextView view, Object value)
    {
        // Lets numeric and other boxed fields go straight to a TextView, for example 42 becomes
        // "42"; null clears the text.
        view.setText(value == null ? null : value.toString());
    }

    /**
     * Shows the URL and remembers it for onUrlClicked; a later call replaces the earlier URL.
     */
    void url(TextView view, String url)
    {
        mUrl = url;
        view.setText(url);
    }

    void onUrlClicked(View view)
    {
        // Does nothing until a URL has been set by url().
        if (mUrl != null)
        {
            startActivity(new Intent(this, WebPageActivity.class).putExtra("webUrl", mUrl));
        }
    }
}

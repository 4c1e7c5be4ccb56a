/*
 * Binds a StatsActivityTwitch's cover, live label, name, count, photo and last-played views from a
 * view tree into the activity's fields, and routes clicks on the URL text view to onUrlClicked
 * along with the clicked view. unbind reverses this: it nulls every field, detaches the listener,
 * and throws if the binding was already cleared.
 */
package com.base.baseapp.ui.activities.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class StatsActivityTwitch_ViewBinding implements Unbinder {
    private StatsActivityTwitch target;

    /**
     * Kept so unbind can remove the listener from the exact view it was set on.
     */
    private View urlView;

    @UiThread
    public StatsActivityTwitch_ViewBinding(StatsActivityTwitch target) {
        // Searches the window's decor view, so setContentView must have run before this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatsActivityTwitch_ViewBinding(final StatsActivityTwitch target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the quoted field.
        target.mCoverPhoto = Utils.findRequiredViewAsType(source, R.id.img_cover_photo_twitch, "field 'mCoverPhoto'", ImageView.class);
        target.mLiveLabel = Utils.findRequiredViewAsType(source, R.id.live_label_container, "field 'mLiveLabel'", RelativeLayout.class);
        target.mDisplayNameView = Utils.findRequiredViewAsType(source, R.id.tv_display_name_twitch, "field 'mDisplayNameView'", TextView.class);
        target.mSubscribersView = Utils.findRequiredViewAsType(source, R.id.tv_steam_friends, "field 'mSubscribersView'", TextView.class);
        target.mTotalViewsView = Utils.findRequiredViewAsType(source, R.id.tv_steam_badges, "field 'mTotalViewsView'", TextView.class);
        target.mProfilePhotoView = Utils.findRequiredViewAsType(source, R.id.imageView_profile_photo_twtich, "field 'mProfilePhotoView'", ImageView.class);
        target.mLastPlayedView = Utils.findRequiredViewAsType(source, R.id.tv_last_played, "field 'mLastPlayedView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_twitch_url, "field 'mUrlView' and method 'onUrlClicked'");
        target.mUrlView = Utils.castView(view, R.id.tv_twitch_url, "field 'mUrlView'", TextView.class);
        urlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view, which can only be urlView, is passed on to onUrlClicked.
                target.onUrlClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StatsActivityTwitch target = this.target;
        // A null target means unbind already ran, so a repeat call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCoverPhoto = null;
        target.mLiveLabel = null;
        target.mDisplayNameView = null;
        target.mSubscribersView = null;
        target.mTotalViewsView = null;
        target.mProfilePhotoView = null;
        target.mLastPlayedView = null;
        target.mUrlView = null;

        // Detaching the listener ends the anonymous class's reference to the activity.
        urlView.setOnClickListener(null);
        urlView = null;
    }
}

/*
 * Binds a StatsActivityYoutube's photo, name, cover, subscriber, upload and view counts, and its
 * video thumbnail container into the activity's fields, then sends debounced clicks on the channel
 * URL text view to onUrlClicked. unbind nulls all eight fields, removes the click listener and
 * throws if called after the binding is cleared.
 */
package com.base.baseapp.ui.activities.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class StatsActivityYoutube_ViewBinding implements Unbinder {
    private StatsActivityYoutube target;

    /**
     * The channel URL view that gets the listener, held so unbind can clear it.
     */
    private View urlView;

    @UiThread
    public StatsActivityYoutube_ViewBinding(StatsActivityYoutube target) {
        // The decor view is the search root, so the layout must be in the window first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatsActivityYoutube_ViewBinding(final StatsActivityYoutube target, View source) {
        this.target = target;

        // Each required lookup throws, citing the quoted field, if the id is absent or the view is
        // not of the given class.
        target.mProfilePhotoView = Utils.findRequiredViewAsType(source, R.id.imageView_profile_photo_youtube, "field 'mProfilePhotoView'", ImageView.class);
        target.mDisplayNameView = Utils.findRequiredViewAsType(source, R.id.tv_display_name_youtube, "field 'mDisplayNameView'", TextView.class);
        target.mCoverPhotoView = Utils.findRequiredViewAsType(source, R.id.img_cover_photo_youtube, "field 'mCoverPhotoView'", ImageView.class);
        target.mSubscribersView = Utils.findRequiredViewAsType(source, R.id.tv_youtube_subscribers, "field 'mSubscribersView'", TextView.class);
        target.mUploadsView = Utils.findRequiredViewAsType(source, R.id.tv_youtube_uploads, "field 'mUploadsView'", TextView.class);
        target.mTotalViewsView = Utils.findRequiredViewAsType(source, R.id.tv_youtube_views, "field 'mTotalViewsView'", TextView.class);
        target.mVideosContainer = Utils.findRequiredViewAsType(source, R.id.youtube_thumbnail_container, "field 'mVideosContainer'", LinearLayout.class);
        View view;
        // Fetched as a plain View so it can both fill mChannelUrlView and carry the listener.
        view = Utils.findRequiredView(source, R.id.tv_youtube_url, "field 'mChannelUrlView' and method 'onUrlClicked'");
        target.mChannelUrlView = Utils.castView(view, R.id.tv_youtube_url, "field 'mChannelUrlView'", TextView.class);
        urlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view, which can only be urlView, is passed through to onUrlClicked.
                target.onUrlClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StatsActivityYoutube target = this.target;
        // Nulling target first makes any later unbind throw at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProfilePhotoView = null;
        target.mDisplayNameView = null;
        target.mCoverPhotoView = null;
        target.mSubscribersView = null;
        target.mUploadsView = null;
        target.mTotalViewsView = null;
        target.mVideosContainer = null;
        target.mChannelUrlView = null;

        // Without this, the view would keep the listener and, through it, the activity.
        urlView.setOnClickListener(null);
        urlView = null;
    }
}

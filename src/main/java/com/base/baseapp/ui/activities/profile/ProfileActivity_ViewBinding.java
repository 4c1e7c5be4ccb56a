/*
 * Binds a profile activity's layout views into the activity's fields and wires two click handlers,
 * then releases all of them on unbind. The one-argument constructor finds the window's decor view
 * and hands it to the two-argument one. That constructor looks up every view before it attaches
 * any listener. unbind clears the target first, then the fields, then the listeners. The binding
 * must be created after the layout is set, and unbind may run only once, since a second call
 * throws.
 */
package com.base.baseapp.ui.activities.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;
import com.google.android.flexbox.FlexboxLayout;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null here marks the binding as already released.
   */
  private ProfileActivity target;

  private View followersContainerView;

  private View followingContainerView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view is the window's root, so every id in the content layout is reachable from it,
    // but only once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message if the id is absent or the
    // view has another class. A layout mismatch therefore fails here, at bind time, rather than as
    // a later null.
    target.mProfileDescriptionView = Utils.findRequiredViewAsType(source, R.id.profile_bio, "field 'mProfileDescriptionView'", TextView.class);
    target.mHashtagsContainer = Utils.findRequiredViewAsType(source, R.id.tags_container, "field 'mHashtagsContainer'", FlexboxLayout.class);
    target.mProfileDisplayName = Utils.findRequiredViewAsType(source, R.id.profile_display_name, "field 'mProfileDisplayName'", TextView.class);
    target.mProfileLocation = Utils.findRequiredViewAsType(source, R.id.profile_location, "field 'mProfileLocation'", TextView.class);
    target.mProfileFollowersCount = Utils.findRequiredViewAsType(source, R.id.profile_followers_count, "field 'mProfileFollowersCount'", TextView.class);
    target.mProfileFollowingCount = Utils.findRequiredViewAsType(source, R.id.profile_following_count, "field 'mProfileFollowingCount'", TextView.class);
    target.mProfilePhotoView = Utils.findRequiredViewAsType(source, R.id.imageView_profile_photo, "field 'mProfilePhotoView'", ImageView.class);
    target.mProfileCoverView = Utils.findRequiredViewAsType(source, R.id.img_cover_photo, "field 'mProfileCoverView'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.privateLabel = Utils.findRequiredViewAsType(source, R.id.private_label, "field 'privateLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followers_container, "method 'onFollowersClicked'");
    followersContainerView = view;
    // The debouncing listener drops further clicks until the re-enable step posted by the previous
    // click has run, so a quick double tap calls onFollowersClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.following_container, "method 'onFollowingClicked'");
    followingContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above and throws, instead
    // of calling setOnClickListener on container fields that are already null.
    this.target = null;

    target.mProfileDescriptionView = null;
    target.mHashtagsContainer = null;
    target.mProfileDisplayName = null;
    target.mProfileLocation = null;
    target.mProfileFollowersCount = null;
    target.mProfileFollowingCount = null;
    target.mProfilePhotoView = null;
    target.mProfileCoverView = null;
    target.mListView = null;
    target.privateLabel = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    followersContainerView.setOnClickListener(null);
    followersContainerView = null;
    followingContainerView.setOnClickListener(null);
    followingContainerView = null;
  }
}

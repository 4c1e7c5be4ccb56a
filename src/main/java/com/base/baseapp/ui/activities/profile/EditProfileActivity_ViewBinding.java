/*
 * Connects EditProfileActivity's fields to views in its layout and routes four clickable views to
 * the activity: the cover photo, the profile photo image, the networks label and the submit
 * button. The constructor looks each view up by id and keeps the clickable ones in this class.
 * unbind then nulls the activity's fields and detaches those listeners. unbind may be called once
 * per binding.
 */
package com.base.baseapp.ui.activities.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

import mabbas007.tagsedittext.TagsEditText;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View coverPhotoView;

  private View profilePhotoView;

  private View networksLabelView;

  private View nextButtonView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // The decor view is the search root, so the activity's layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast throw IllegalStateException naming the field and method if the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_cover_photo, "field 'mCoverPhoto' and method 'coverPhotoClicked'");
    target.mCoverPhoto = Utils.castView(view, R.id.img_cover_photo, "field 'mCoverPhoto'", ImageView.class);
    coverPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coverPhotoClicked(p0);
      }
    });
    target.addBackgroundLabel = Utils.findRequiredViewAsType(source, R.id.add_background_label, "field 'addBackgroundLabel'", TextView.class);
    // Here the container is bound only as a field. The click handler sits on the ImageView inside
    // it, so other parts of the container get no listener from this binding, unlike in
    // CreateProfileActivity_ViewBinding.
    target.profilePhotoContainer = Utils.findRequiredViewAsType(source, R.id.profile_photo_container, "field 'profilePhotoContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView_profile_photo, "field 'mProfilePhoto' and method 'profilePhotoClicked'");
    target.mProfilePhoto = Utils.castView(view, R.id.imageView_profile_photo, "field 'mProfilePhoto'", ImageView.class);
    profilePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profilePhotoClicked(p0);
      }
    });
    target.mUsernameField = Utils.findRequiredViewAsType(source, R.id.edit_text_usernmae, "field 'mUsernameField'", EditText.class);
    target.mLocationField = Utils.findRequiredViewAsType(source, R.id.edit_text_location, "field 'mLocationField'", EditText.class);
    target.mHashtagsField = Utils.findRequiredViewAsType(source, R.id.edit_text_hastags, "field 'mHashtagsField'", TagsEditText.class);
    target.mUserBioField = Utils.findRequiredViewAsType(source, R.id.edit_text_bio, "field 'mUserBioField'", EditText.class);
    // The networks label is a RelativeLayout. Clicks on it call showLinkNetworks with the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.networks_label, "field 'mNetworksLabel' and method 'showLinkNetworks'");
    target.mNetworksLabel = Utils.castView(view, R.id.networks_label, "field 'mNetworksLabel'", RelativeLayout.class);
    networksLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLinkNetworks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mNextButton' and method 'submit'");
    target.mNextButton = Utils.castView(view, R.id.btn_submit, "field 'mNextButton'", Button.class);
    nextButtonView = view;
    // The submit button calls submit through the debouncing listener, so a quick double tap does
    // not reach submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws. The reference to the activity is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverPhoto = null;
    target.addBackgroundLabel = null;
    target.profilePhotoContainer = null;
    target.mProfilePhoto = null;
    target.mUsernameField = null;
    target.mLocationField = null;
    target.mHashtagsField = null;
    target.mUserBioField = null;
    target.mNetworksLabel = null;
    target.mNextButton = null;
    target.mProgressBar = null;

    // Each of the four listeners captures target. Removing them stops a view that outlives the
    // activity from holding on to the activity.
    coverPhotoView.setOnClickListener(null);
    coverPhotoView = null;
    profilePhotoView.setOnClickListener(null);
    profilePhotoView = null;
    networksLabelView.setOnClickListener(null);
    networksLabelView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}

/*
 * Connects CreateProfileActivity's fields to views in its layout. It routes clicks on the cover
 * photo, the profile photo container and the submit button to the activity's handler methods. The
 * constructor looks up every view and keeps the three clickable ones in fields of this class so
 * that unbind can later detach their listeners. unbind nulls the activity's view fields and
 * removes those listeners, and may run once per binding.
 */
package com.base.baseapp.ui.activities.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

import mabbas007.tagsedittext.TagsEditText;

public class CreateProfileActivity_ViewBinding implements Unbinder {
  private CreateProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The activity's own field
   * for it is cleared separately.
   */
  private View coverPhotoView;

  private View profilePhotoContainerView;

  private View nextButtonView;

  @UiThread
  public CreateProfileActivity_ViewBinding(CreateProfileActivity target) {
    // The whole window is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProfileActivity_ViewBinding(final CreateProfileActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps because this view also needs a listener. Both steps throw
    // IllegalStateException naming the field and method if the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.img_cover_photo, "field 'mCoverPhoto' and method 'coverPhotoClicked'");
    target.mCoverPhoto = Utils.castView(view, R.id.img_cover_photo, "field 'mCoverPhoto'", ImageView.class);
    coverPhotoView = view;
    // DebouncingOnClickListener debounces clicks, so a rapid double tap reaches coverPhotoClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coverPhotoClicked(p0);
      }
    });
    target.addBackgroundLabel = Utils.findRequiredViewAsType(source, R.id.add_background_label, "field 'addBackgroundLabel'", TextView.class);
    // The listener goes on the container FrameLayout, not on the photo ImageView bound below. Taps
    // anywhere in the container reach profilePhotoClicked.
    view = Utils.findRequiredView(source, R.id.profile_photo_container, "field 'profilePhotoContainer' and method 'profilePhotoClicked'");
    target.profilePhotoContainer = Utils.castView(view, R.id.profile_photo_container, "field 'profilePhotoContainer'", FrameLayout.class);
    profilePhotoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profilePhotoClicked(p0);
      }
    });
    target.mProfilePhoto = Utils.findRequiredViewAsType(source, R.id.imageView_profile_photo, "field 'mProfilePhoto'", ImageView.class);
    target.mUsernameField = Utils.findRequiredViewAsType(source, R.id.edit_text_usernmae, "field 'mUsernameField'", EditText.class);
    target.mEmailField = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'mEmailField'", EditText.class);
    target.mLocationField = Utils.findRequiredViewAsType(source, R.id.edit_text_location, "field 'mLocationField'", EditText.class);
    target.mHashtagsField = Utils.findRequiredViewAsType(source, R.id.edit_text_hastags, "field 'mHashtagsField'", TagsEditText.class);
    target.mUserBioField = Utils.findRequiredViewAsType(source, R.id.edit_text_bio, "field 'mUserBioField'", EditText.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.profile_linear_layout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mNextButton' and method 'nextBtnClicked'");
    target.mNextButton = Utils.castView(view, R.id.btn_submit, "field 'mNextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtnClicked(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateProfileActivity target = this.target;
    // Calling unbind twice throws. The binding drops its reference to the activity before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverPhoto = null;
    target.addBackgroundLabel = null;
    target.profilePhotoContainer = null;
    target.mProfilePhoto = null;
    target.mUsernameField = null;
    target.mEmailField = null;
    target.mLocationField = null;
    target.mHashtagsField = null;
    target.mUserBioField = null;
    target.linearLayout = null;
    target.mNextButton = null;
    target.mProgressBar = null;

    // Each listener captures target. Removing them stops a view that outlives the activity from
    // keeping the activity reachable.
    coverPhotoView.setOnClickListener(null);
    coverPhotoView = null;
    profilePhotoContainerView.setOnClickListener(null);
    profilePhotoContainerView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}

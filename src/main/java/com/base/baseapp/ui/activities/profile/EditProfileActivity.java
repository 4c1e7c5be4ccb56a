/*
 * Lets the signed-in user edit their own profile, passed in as a parcelable "userProfile" extra.
 * onCreate fills the fields and photos from that object, and picked photos are written back into
 * it as content URIs. On resume it reloads the user's network info into it. submit copies the
 * edited fields into the same object and hands it to the presenter. The presenter answers through
 * onProfileSaved, which publishes the result application-wide and closes the screen.
 */
package com.base.baseapp.ui.activities.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.callbacks.ProfileListener;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.base.baseapp.interactors.UserHelper;
import com.base.baseapp.presenters.profile.EditProfilePresenter;
import com.base.baseapp.presenters.profile.EditProfilePresenterImpl;
import com.base.baseapp.ui.FieldValidator;
import com.base.baseapp.ui.activities.BaseActivity;
import com.base.baseapp.ui.activities.NetworkWebView;
import com.base.baseapp.ui.views.profile.EditProfileView;

import java.util.ArrayList;
import java.util.List;

import mabbas007.tagsedittext.TagsEditText;

public class EditProfileActivity extends BaseActivity implements EditProfileView
{
    /**
     * Request codes for the system content picker; onActivityResult uses them to tell which photo
     * was chosen.
     */
    private static final int PICK_COVER   = 1;
    private static final int PICK_PROFILE = 2;

    ImageView      mCoverPhoto;
    TextView       addBackgroundLabel;
    FrameLayout    profilePhotoContainer;
    ImageView      mProfilePhoto;
    EditText       mUsernameField;
    EditText       mLocationField;
    TagsEditText   mHashtagsField;
    EditText       mUserBioField;
    RelativeLayout mNetworksLabel;
    Button         mNextButton;
    ProgressBar    mProgressBar;

    /**
     * Created in onCreate and used only by submit, which passes this activity and the edited
     * profile to saveProfile.
     */
    private EditProfilePresenter mPresenter;
    /**
     * Single working copy of the profile; photo picks, network reloads and submit all mutate this
     * object in place.
     */
    private UserProfile          mUserProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setChild(true);
        mPresenter = new EditProfilePresenterImpl(this);
        // Assumes the launching intent always carries a UserProfile; every line below dereferences
        // it.
        mUserProfile = getIntent().getParcelableExtra("userProfile");
        mUsernameField.setText(mUserProfile.getUsername());
        mLocationField.setText(mUserProfile.getLocation());
        mUserBioField.setText(mUserProfile.getBio());
        if (mUserProfile.getHashtags() != null)
        {
            // Hashtags are stored with a leading "#" but the tag editor shows them bare, so "#fps"
            // becomes "fps". The replace strips every "#" in a tag, not only the first.
            List<String> tags = new ArrayList<>();
            for (String tag : mUserProfile.getHashtags())
            {
                tags.add(tag.replace("#", ""));
            }
            mHashtagsField.setTags(tags.toArray(new String[0]));
        }
        showPhotos();
    }

    /**
     * Shared by onCreate and onActivityResult so the images and the "add background" label always
     * reflect the current URLs.
     */
    private void showPhotos()
    {
        ProfileActivity.loadImage(mCoverPhoto, mUserProfile.getCoverPhotoUrl());
        ProfileActivity.loadImage(mProfilePhoto, mUserProfile.getProfilePicUrl());
        // The label is shown only when there is no cover URL (null or empty), inviting the user to
        // add one.
        addBackgroundLabel.setVisibility(TextUtils.isEmpty(mUserProfile.getCoverPhotoUrl()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public Integer getLayout()
    {
        return R.layout.activity_edit_profile;
    }

    void coverPhotoClicked(View view)
    {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_COVER);
    }

    void profilePhotoClicked(View view)
    {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PROFILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or picks with no returned intent leave the profile unchanged.
        if (resultCode == RESULT_OK && data != null)
        {
            // Any request code other than PICK_COVER is treated as a profile-picture pick.
            if (requestCode == PICK_COVER)
            {
                // Stores the picked content URI string as the URL. Nothing is uploaded here;
                // upload, if any, is left to the presenter on submit.
                mUserProfile.setCoverPhotoUrl(data.getDataString());
            }
            else
            {
                mUserProfile.setProfilePicUrl(data.getDataString());
            }
            showPhotos();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Refetches the user each time the screen resumes, for example after returning from
        // linking or unlinking a network, so the list in showLinkNetworks reflects the latest
        // links.
        UserHelper.getUser(mUserProfile.getUserId(), new ProfileListener()
        {
            @Override
            public void profileCallback(UserProfile profile)
            {
                // A missing network block is replaced with an empty NetworkInfo, so later reads
                // get a non-null object once this callback has run.
                NetworkInfo info = profile.getNetworkInfo() == null ? new NetworkInfo() : profile.getNetworkInfo();
                mUserProfile.setNetworkInfo(info);
                ((BaseApplication) getApplication()).getmUserProfile().setNetworkInfo(info);
            }
        });
    }

    void showLinkNetworks(View view)
    {
        // Builds a dialog whose first "linked" entries are already-linked networks and whose
        // remaining entries offer to link Twitch or Steam. For example, with only Steam linked,
        // linked = 1, networks becomes [Steam, Twitch], and items becomes [Steam, the link label
        // for Twitch].
        final List<String> networks = mUserProfile.getNetworkInfo().retrieveNetworkNames();
        // Captured before any additions, so it marks the boundary between linked entries and link
        // offers.
        final int linked = networks.size();
        List<String> items = new ArrayList<>(networks);
        for (String network : new String[]{"Twitch", "Steam"})
        {
            // The match is case-sensitive, so this skip works only when the stored names use the
            // same capitalisation as these literals.
            if (!networks.contains(network))
            {
                networks.add(network);
                items.add(getString(R.string.link_network, network));
            }
        }
        new AlertDialog.Builder(this).setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Indices at or past the boundary are link offers. They open NetworkWebView with
                // "loginExtra". Lower indices open LinkSettingsActivity with "network". Both
                // receive the lower-cased name, for example "twitch".
                boolean link = which >= linked;
                startActivity(new Intent(EditProfileActivity.this, link ? NetworkWebView.class : LinkSettingsActivity.class)
                        .putExtra(link ? "loginExtra" : "network", networks.get(which).toLowerCase())
                        .putExtra("userProfile", mUserProfile.getUserId()));
            }
        }).show();
    }

    void submit(View view)
    {
        // An empty username stops the save; the validator handles any feedback on the field.
        if (!FieldValidator.validateRequired(mUsernameField))
        {
            return;
        }
        // The previous tags are kept before being overwritten so the presenter gets both the old
        // and the new set.
        List<String> oldHashtags = mUserProfile.getHashtags();
        List<String> hashtags = new ArrayList<>();
        for (String tag : mHashtagsField.getTags())
        {
            // Restores the stored "#" prefix stripped in onCreate, so "fps" is saved as "#fps".
            hashtags.add("#" + tag);
        }
        // Only the username is trimmed; location and bio are saved exactly as typed.
        mUserProfile.setUsername(mUsernameField.getText().toString().trim());
        mUserProfile.setLocation(mLocationField.getText().toString());
        mUserProfile.setBio(mUserBioField.getText().toString());
        mUserProfile.setHashtags(hashtags);
        // The progress bar is shown here and not hidden in this class; on success onProfileSaved
        // finishes the activity.
        mProgressBar.setVisibility(View.VISIBLE);
        mPresenter.saveProfile(this, mUserProfile, oldHashtags);
    }

    @Override
    public void onProfileSaved(UserProfile profile)
    {
        ((BaseApplication) getApplication()).setmUserProfile(profile);
        finish();
    }
}

/*
 * Finishes sign-up after a Twitch or Steam login; loginExtra picks the network and which username
 * extra to read. Cover and profile images can be picked, are previewed, and are kept as content
 * URI strings. Next checks username and email, creates the auth account, and then writes the
 * profile, hashtag index and network link in one multi-path update. When that completes, it posts
 * each hashtag as trending, stores the profile in the application and opens the profile screen. If
 * account creation fails, the button is enabled again and the error is shown on the email field.
 */
package com.base.baseapp.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.base.baseapp.entities.networks.Steam;
import com.base.baseapp.entities.networks.Twitch;
import com.base.baseapp.interactors.ApiClient;
import com.base.baseapp.interactors.UserHelper;
import com.base.baseapp.ui.FieldValidator;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mabbas007.tagsedittext.TagsEditText;

public class CreateProfileActivity extends AppCompatActivity
{
    /**
     * Request codes tell onActivityResult which image the picker answered for.
     */
    private static final int REQUEST_COVER_PHOTO   = 1;
    private static final int REQUEST_PROFILE_PHOTO = 2;

    ImageView    mCoverPhoto;
    TextView     addBackgroundLabel;
    FrameLayout  profilePhotoContainer;
    ImageView    mProfilePhoto;
    EditText     mUsernameField;
    EditText     mEmailField;
    EditText     mLocationField;
    TagsEditText mHashtagsField;
    EditText     mUserBioField;
    LinearLayout linearLayout;
    Button       mNextButton;
    ProgressBar  mProgressBar;

    /**
     * "twitch" selects Twitch; any other value is handled as Steam.
     */
    private String mNetwork;
    private String mNetworkId;
    private String mCoverPhotoUrl;
    private String mProfilePicUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_profile);
        ButterKnife.bind(this);
        mNetwork = getIntent().getStringExtra("loginExtra");
        // loginExtra must be present, since equals is called on it directly.
        mNetworkId = getIntent().getStringExtra(mNetwork.equals("twitch") ? "twitchUsername" : "steamUsername");
    }

    public void coverPhotoClicked(View view)
    {
        pickImage(REQUEST_COVER_PHOTO);
    }

    public void profilePhotoClicked(View view)
    {
        pickImage(REQUEST_PROFILE_PHOTO);
    }

    private void pickImage(int requestCode)
    {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the earlier choice.
        if (resultCode != RESULT_OK || data == null)
        {
            return;
        }
        // Any request code other than the cover code is treated as the profile photo.
        boolean cover = requestCode == REQUEST_COVER_PHOTO;
        if (cover)
        {
            // The content URI string is what gets saved into the profile's cover URL.
            mCoverPhotoUrl = data.getData().toString();
            addBackgroundLabel.setVisibility(View.GONE);
        }
        else
        {
            mProfilePicUrl = data.getData().toString();
        }
        // Picasso shows the pick scaled to fill and cropped in the matching image view.
        Picasso.with(this).load(data.getData()).fit().centerCrop().into(cover ? mCoverPhoto : mProfilePhoto);
    }

    public void nextBtnClicked(View view)
    {
        if (!FieldValidator.validateRequired(mUsernameField, mEmailField))
        {
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        // The button stays disabled through the whole flow; only a failed account creation enables
        // it again.
        mNextButton.setEnabled(false);
        UserHelper.createAccount(text(mEmailField)).addOnCompleteListener(this, new OnCompleteListener<AuthResult>()
        {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task)
            {
                if (task.isSuccessful())
                {
                    // On success the spinner stays up, and writeProfile ends by finishing the
                    // activity.
                    writeProfile(task.getResult().getUser().getUid());
                    return;
                }
                mProgressBar.setVisibility(View.GONE);
                mNextButton.setEnabled(true);
                // An email collision gets a fixed message; any other failure shows the exception's
                // own text.
                mEmailField.setError(task.getException() instanceof FirebaseAuthUserCollisionException
                        ? getString(R.string.error_email_used) : task.getException().getMessage());
            }
        });
    }

    private void writeProfile(final String uid)
    {
        NetworkInfo networkInfo = new NetworkInfo();
        if (mNetwork.equals("twitch"))
        {
            Twitch twitch = new Twitch();
            twitch.setUsername(mNetworkId);
            twitch.setIsDefault(true);
            networkInfo.setTwitchInfo(twitch);
        }
        else
        {
            Steam steam = new Steam();
            steam.setId(mNetworkId);
            steam.setIsDefault(true);
            networkInfo.setSteamInfo(steam);
        }
        final UserProfile profile = new UserProfile(text(mUsernameField), text(mEmailField), networkInfo);
        profile.setUserId(uid);
        profile.setLocation(text(mLocationField));
        profile.setBio(text(mUserBioField));
        profile.setCoverPhotoUrl(mCoverPhotoUrl);
        profile.setProfilePicUrl(mProfilePicUrl);

        // Each key is a path from the database root, and updateChildren applies all of them as one
        // update. Example: tags "pc" and "rpg" for uid "u1" write hashtags/%23pc/u1 and
        // hashtags/%23rpg/u1, and the profile stores ["#pc", "#rpg"].
        Map<String, Object> updates = new HashMap<>();
        final List<String> hashtags = new ArrayList<>();
        for (String tag : mHashtagsField.getTags())
        {
            hashtags.add("#" + tag);
            // %23 is the URL encoding of "#".
            updates.put("hashtags/%23" + tag + "/" + uid, true);
        }
        profile.setHashtags(hashtags);
        updates.put("users/" + uid, profile);
        // Links the network id to the new uid, as twitch/<username> or steam/<id>.
        updates.put(mNetwork + "/" + mNetworkId, uid);

        FirebaseDatabase.getInstance().getReference().updateChildren(updates)
                .addOnCompleteListener(this, new OnCompleteListener<Void>()
                {
                    @Override
                    public void onComplete(@NonNull Task<Void> task)
                    {
                        for (String tag : hashtags)
                        {
                            // Each tag is posted with its "#" prefix, and the call's result goes
                            // to ApiClient.IGNORE.
                            ApiClient.getLoginService(CreateProfileActivity.this).addTrendingHastag(tag).enqueue(ApiClient.IGNORE);
                        }
                        ((BaseApplication) getApplication()).setmUserProfile(profile);
                        // Like the drawer's profile entry, this passes the uid string under
                        // userProfile.
                        startActivity(new Intent(CreateProfileActivity.this, ProfileActivity.class).putExtra("userProfile", uid));
                        finish();
                    }
                });
    }

    private static String text(EditText field)
    {
        // Surrounding whitespace is trimmed from every value read from a field.
        return field.getText().toString().trim();
    }
}

/*
 * Settings screen working on the application-wide current profile. It toggles the privacy flag
 * both in memory and in the database, signs out, and opens fixed web pages and other settings
 * screens. Account deletion runs in a fixed order: a single multi-path database update, then
 * deletion of the Firebase Auth user, then the same logout path.
 */
package com.base.baseapp.ui.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.base.baseapp.ui.activities.BaseActivity;
import com.base.baseapp.ui.activities.LoginActivity;
import com.base.baseapp.ui.activities.UserListActivity;
import com.base.baseapp.ui.activities.WebPageActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

public class SettingsActivity extends BaseActivity
{
    View privateSwitch;

    /**
     * Same object as the application-wide profile, so setIsPrivate is immediately visible to other
     * screens.
     */
    private UserProfile mUserProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Assumes a profile has already been stored in the application; the next line dereferences
        // it.
        mUserProfile = ((BaseApplication) getApplication()).getmUserProfile();
        ((Switch) privateSwitch).setChecked(mUserProfile.getIsPrivate());
        ((Switch) privateSwitch).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                mUserProfile.setIsPrivate(isChecked);
                // Writes only the isPrivate child, so other user fields are untouched.
                FirebaseDatabase.getInstance().getReference("users/" + mUserProfile.getUserId() + "/isPrivate").setValue(isChecked);
            }
        });
    }

    @Override
    public Integer getLayout()
    {
        return R.layout.activity_settings;
    }

    void logout(View view)
    {
        // Signs out first, then clears the cached profile, then starts LoginActivity with NEW_TASK
        // and CLEAR_TASK, which removes every existing activity from the back stack.
        FirebaseAuth.getInstance().signOut();
        ((BaseApplication) getApplication()).setmUserProfile(null);
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    void onBlockListClicked(View view)
    {
        startActivity(new Intent(this, UserListActivity.class).putExtra(UserListActivity.VIEW_TYPE, UserListActivity.BLOCK_LIST));
    }

    void onDeleteClicked(final View view)
    {
        // Null values in updateChildren delete those paths. users/<uid> plus the twitch/<username>
        // and steam/<id> nodes are removed in one call.
        Map<String, Object> updates = new HashMap<>();
        updates.put("users/" + mUserProfile.getUserId(), null);
        NetworkInfo info = mUserProfile.getNetworkInfo();
        if (info != null && info.getTwitchInfo() != null)
        {
            updates.put("twitch/" + info.getTwitchInfo().getUsername(), null);
        }
        if (info != null && info.getSteamInfo() != null)
        {
            updates.put("steam/" + info.getSteamInfo().getId(), null);
        }
        // The auth account is deleted only after the database update completes, so the user is
        // still signed in while their data is removed.
        FirebaseDatabase.getInstance().getReference().updateChildren(updates).addOnCompleteListener(new OnCompleteListener<Void>()
        {
            @Override
            public void onComplete(Task<Void> task)
            {
                // onComplete runs whether the database write succeeded or failed, and logout
                // likewise runs whatever the auth deletion's outcome.
                FirebaseAuth.getInstance().getCurrentUser().delete().addOnCompleteListener(new OnCompleteListener<Void>()
                {
                    @Override
                    public void onComplete(Task<Void> task)
                    {
                        logout(view);
                    }
                });
            }
        });
    }

    private void openPage(String page)
    {
        // Appends the page name, for example "terms", to a fixed base address and opens it in
        // WebPageActivity.
        startActivity(new Intent(this, WebPageActivity.class).putExtra("webUrl", "https://app.example/" + page));
    }

    void onPrivacyPolicyContainer(View view)
    {
        openPage("privacy");
    }

    void onTermsClicked(View view)
    {
        openPage("terms");
    }

    void onMerchClicked(View view)
    {
        openPage("merch");
    }

    void onSupportClicked(View view)
    {
        openPage("support");
    }

    void onNotificaitonsClicked(View view)
    {
        startActivity(new Intent(this, NotificationSettingsActivity.class));
    }
}

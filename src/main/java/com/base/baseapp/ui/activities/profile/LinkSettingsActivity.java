/*
 * Manages a single linked-network entry under a user's record in the Firebase Realtime Database.
 * onCreate reads the entry once to learn the account key and the current visibility. Only after
 * that read does it enable the switch, whose changes write straight to the entry's "visible"
 * child. onUnlinkNetworkClicked deletes the entry and, for Twitch and Steam, also the top-level
 * node keyed by the account.
 */
package com.base.baseapp.ui.activities.profile;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.ui.activities.BaseActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/** Shows, hides or unlinks the "network" extra's entry (e.g. twitch) of the "userProfile" uid. */
public class LinkSettingsActivity extends BaseActivity
{
    Switch   visibilitySwitch;
    TextView unlinkLabelView;

    private String            mNetwork;
    /**
     * Account key read from the entry: the Twitch username, or the "id" for other networks. It
     * stays null until the read completes or if the field is absent.
     */
    private String            mAccount;
    private DatabaseReference mEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setChild(true);
        mNetwork = getIntent().getStringExtra("network");
        // Path for network "twitch" and uid U: users/U/networkInfo/twitchInfo.
        mEntry = FirebaseDatabase.getInstance().getReference("users/" + getIntent().getStringExtra("userProfile")
                + "/networkInfo/" + mNetwork + "Info");
        mEntry.addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot snapshot)
            {
                mAccount = (String) snapshot.child(mNetwork.equals("twitch") ? "username" : "id").getValue();
                // A missing "visible" value counts as visible; only an explicit false unchecks the
                // switch.
                visibilitySwitch.setChecked(!Boolean.FALSE.equals(snapshot.child("visible").getValue()));
                // The listener is attached after the initial setChecked, so loading the stored
                // state does not write it back.
                visibilitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean checked)
                    {
                        mEntry.child("visible").setValue(checked);
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError error)
            {
            }
        });
    }

    @Override
    public Integer getLayout()
    {
        return R.layout.activity_link_settings;
    }

    void onUnlinkNetworkClicked()
    {
        mEntry.removeValue();
        // Before the read completes mAccount is null, so only the user's entry is removed.
        if (mAccount != null && (mNetwork.equals("twitch") || mNetwork.equals("steam")))
        {
            // Removes the top-level node, for example twitch/<username> or steam/<id>, kept for
            // that linked account.
            FirebaseDatabase.getInstance().getReference(mNetwork + "/" + mAccount).removeValue();
        }
        finish();
    }
}

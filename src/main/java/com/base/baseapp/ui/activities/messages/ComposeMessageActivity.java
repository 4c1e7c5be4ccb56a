/*
 * Shows conversation previews in a list and lets the user start a conversation with someone they
 * follow; both paths open ConversationActivity through openConversation. onCreate obtains a
 * MessagesPresenter, reusing one kept in PresenterHolder when present. setMessages, the
 * MessagesView callback, fills the list and maps taps back to previews. The floating button runs a
 * one-time database read of followed users and offers them in a picker dialog.
 */
package com.base.baseapp.ui.activities.messages;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.PresenterHolder;
import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.messages.MessagePreview;
import com.base.baseapp.presenters.messages.MessagePresenterImpl;
import com.base.baseapp.presenters.messages.MessagesPresenter;
import com.base.baseapp.ui.activities.BaseActivity;
import com.base.baseapp.ui.views.messages.MessagesView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class ComposeMessageActivity extends BaseActivity implements MessagesView{

    @BindView(R.id.fab)
    FloatingActionButton mComposeMessageBtn;


    private MessagesPresenter mPresenter;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getApplicationContext();

        getSupportActionBar().setTitle("Messages");

        mPresenter = createPresenter();
    }

    /**
     * If PresenterHolder already has a presenter, it is pointed at this new activity, so a
     * recreated activity keeps the same presenter. Otherwise a new one is built and stored for the
     * next instance. The field is set here, and the caller sets it again with the same value.
     */
    private MessagesPresenter createPresenter() {
        mPresenter = PresenterHolder.getInstance().getPresenter(MessagesPresenter.class);
        if (mPresenter != null) {
            mPresenter.setView(this);
        } else {
            mPresenter = new MessagePresenterImpl(this, this);
            PresenterHolder.getInstance().putPresenter(MessagesPresenter.class, mPresenter);
        }
        return mPresenter;
    }

    @OnClick(R.id.fab)
    public void submit(View view){
        String uid = ((BaseApplication) getApplication()).getmUserProfile().getUserId();
        // Selects users whose followers map has this user's id set to true, which are the users
        // this user follows. The listener fires once with the current data and is not kept
        // attached.
        FirebaseDatabase.getInstance().getReference("users").orderByChild("followers/" + uid).equalTo(true)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // followed and names are filled in the same order, so the dialog index
                        // which picks the matching profile. For example, tapping the second name
                        // opens followed.get(1). With no matches, the dialog shows no items.
                        final List<UserProfile> followed = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        for (DataSnapshot child : dataSnapshot.getChildren()) {
                            UserProfile profile = child.getValue(UserProfile.class);
                            followed.add(profile);
                            names.add(profile.getUsername());
                        }
                        new AlertDialog.Builder(ComposeMessageActivity.this)
                                .setTitle(R.string.messages_pick)
                                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        openConversation(followed.get(which));
                                    }
                                })
                                .show();
                    }

                    // On a failed read nothing happens and no dialog appears.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }

    private void openConversation(UserProfile recipient) {
        Intent intent = new Intent(this, ConversationActivity.class);
        // The recipient and the back-stack flag travel as intent extras under these string keys.
        // The receiving activity has to use the same names.
        intent.putExtra("userProfile", recipient);
        intent.putExtra("msgActivityBackStack", true);
        startActivity(intent);
    }


    @Override
    public Integer getLayout() {
        return R.layout.activity_messages;
    }

    @Override
    public void setMessages(List<MessagePreview> messages) {
        // Each row is username, colon, space, message. For example, username u with message hi
        // shows as "u: hi". An empty list leaves the ListView with no rows.
        List<String> rows = new ArrayList<>();
        for (MessagePreview preview : messages) {
            rows.add(preview.getUsername() + ": " + preview.getMessage());
        }
        ListView list = findViewById(R.id.messages_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions match indexes in messages because rows was built in the same
                // order. The recipient profile carries only the id, username and picture URL taken
                // from the preview.
                MessagePreview preview = messages.get(position);
                UserProfile recipient = new UserProfile();
                recipient.setUserId(preview.getUserId());
                recipient.setUsername(preview.getUsername());
                recipient.setProfilePicUrl(preview.getProfilePicUrl());
                openConversation(recipient);
            }
        });
    }
}

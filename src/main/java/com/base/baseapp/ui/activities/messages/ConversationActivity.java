/*
 * Opens a live query on a messages node whose key is the two user ids joined by an underscore in
 * lexical order, so both people read the same node. Every change rebuilds the list as "username:
 * text" rows in timestamp order. Sending posts the message as JSON to the backend, and a failed or
 * unsuccessful response shows a toast. The listener is added in onCreate and removed in onDestroy.
 */
package com.base.baseapp.ui.activities.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.messages.Message;
import com.base.baseapp.interactors.ApiClient;
import com.base.baseapp.ui.activities.BaseActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The messages between the signed-in user and the "userProfile" extra, and a field to send one. */
public class ConversationActivity extends BaseActivity implements ValueEventListener, View.OnClickListener,
        Callback<ResponseBody>
{
    private UserProfile mMe;
    private UserProfile mOther;
    private EditText    mText;
    private Query       mMessagesQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setChild(true);
        mMe = ((BaseApplication) getApplication()).getmUserProfile();
        // A UserProfile parcelable is required under userProfile; it is dereferenced on the next
        // line.
        mOther = getIntent().getParcelableExtra("userProfile");
        getSupportActionBar().setTitle(mOther.getUsername());
        mText = findViewById(R.id.conversation_text);
        findViewById(R.id.conversation_send).setOnClickListener(this);
        String a = mMe.getUserId();
        String b = mOther.getUserId();
        mMessagesQuery = FirebaseDatabase.getInstance().getReference("messages")
                .child(a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a).orderByChild("timestamp");
        mMessagesQuery.addValueEventListener(this);
    }

    @Override
    protected void onDestroy()
    {
        // Removing the listener stops snapshot callbacks into a destroyed activity.
        mMessagesQuery.removeEventListener(this);
        super.onDestroy();
    }

    @Override
    public Integer getLayout()
    {
        return R.layout.activity_conversation;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        List<String> rows = new ArrayList<>();
        for (DataSnapshot child : dataSnapshot.getChildren())
        {
            Message message = child.getValue(Message.class);
            // Any sender id that is not mine is labelled with the other user's name.
            UserProfile sender = mMe.getUserId().equals(message.getSenderId()) ? mMe : mOther;
            rows.add(sender.getUsername() + ": " + message.getMessage());
        }
        ListView list = findViewById(R.id.conversation_list);
        // Each change replaces the adapter with one built from the full snapshot.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onCancelled(DatabaseError databaseError)
    {
    }

    /** Send: the backend stores the message and both previews; the listener then shows it. */
    @Override
    public void onClick(View view)
    {
        String text = mText.getText().toString().trim();
        // Input that is empty after trimming is not sent.
        if (!text.isEmpty())
        {
            mText.setText("");
            // The device clock supplies the message's time.
            Message message = new Message(mMe.getUserId(), mOther.getUserId(), text, System.currentTimeMillis());
            ApiClient.getLoginService(this).SendMessage(new Gson().toJson(message)).enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
    {
        if (!response.isSuccessful())
        {
            // Non-success HTTP codes reuse the failure path, with a null throwable that onFailure
            // does not read.
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t)
    {
        Toast.makeText(this, R.string.message_not_sent, Toast.LENGTH_LONG).show();
    }

    /** Opened from a notification (msgActivityBackStack false), back leads to the Messages screen. */
    @Override
    public void onBackPressed()
    {
        // The extra defaults to true, so only an explicit false opens the messages screen before
        // this one finishes.
        if (!getIntent().getBooleanExtra("msgActivityBackStack", true))
        {
            startActivity(new Intent(this, ComposeMessageActivity.class));
        }
        super.onBackPressed();
    }
}

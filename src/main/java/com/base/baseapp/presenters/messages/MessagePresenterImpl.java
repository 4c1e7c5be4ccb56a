/*
 * Subscribes to the signed-in user's previews node, sorted by timestamp, and on every change
 * rebuilds the whole list and passes it to the view. setView stores the view and then
 * re-subscribes, dropping any earlier listener, so there is only one active query per presenter.
 */
package com.base.baseapp.presenters.messages;

import android.content.Context;

import com.base.baseapp.entities.messages.MessagePreview;
import com.base.baseapp.ui.views.messages.MessagesView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/** Follows users/<signed-in uid>/previews and hands them to the view, newest first. */
public class MessagePresenterImpl implements MessagesPresenter, ValueEventListener
{
    private MessagesView mView;
    private Query        mPreviews;

    /**
     * The subscription is made through setView, so the presenter starts listening as soon as it is
     * built.
     */
    public MessagePresenterImpl(Context context, MessagesView view)
    {
        setView(view);
    }

    @Override
    public void setView(MessagesView view)
    {
        mView = view;
        // A held presenter may outlive a sign-out, so the path is taken anew for whoever is signed in.
        if (mPreviews != null)
        {
            mPreviews.removeEventListener(this);
        }
        // A user must be signed in: getCurrentUser() is dereferenced for the uid with no check.
        mPreviews = FirebaseDatabase.getInstance().getReference("users")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid() + "/previews").orderByChild("timestamp");
        mPreviews.addValueEventListener(this);
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        List<MessagePreview> previews = new ArrayList<>();
        for (DataSnapshot child : dataSnapshot.getChildren())
        {
            // Inserting at index 0 reverses the ascending timestamp order: children with
            // timestamps 1, 2, 3 give [3, 2, 1].
            previews.add(0, child.getValue(MessagePreview.class));
        }
        mView.setMessages(previews);
    }

    @Override
    public void onCancelled(DatabaseError databaseError)
    {
    }
}

/*
 * Binds a list of UserProfile rows in a RecyclerView, each with a photo, a name and an optional
 * follow button. A row tap goes to the listener's onClick. A follow tap works out the relation
 * between the signed-in profile, taken from BaseApplication at every bind, and the row's user,
 * then calls UserHelper to unfollow, request or follow. It then rebinds that row and calls
 * onFollowChanged, so other lists of the same people can refresh. refill() swaps in a whole new
 * list and redraws every row.
 */
package com.base.baseapp.ui.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.interactors.UserHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder>
{
    public interface UserListClickListener
    {
        void onClick(UserProfile profile);

        // a follow button was tapped; a screen with more lists of the same people refreshes them here
        default void onFollowChanged()
        {
        }
    }

    private final Context               mContext;
    /**
     * refill() replaces this list reference rather than copying it; it must be non-null whenever
     * the list is drawn, because getItemCount reads its size.
     */
    private       List<UserProfile>     mProfiles;
    private final boolean               mVertical;
    private final boolean               mShowFollowBtn;
    private final UserListClickListener mListener;

    // vertical false: a horizontal list, whose rows take only their content's width
    public UserListAdapter(Context context, List<UserProfile> profiles, boolean vertical,
                           boolean showFollowBtn, UserListClickListener listener)
    {
        mContext = context;
        mProfiles = profiles;
        mVertical = vertical;
        mShowFollowBtn = showFollowBtn;
        mListener = listener;
    }

    public void refill(List<UserProfile> profiles)
    {
        mProfiles = profiles;
        notifyDataSetChanged();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View row = LayoutInflater.from(mContext).inflate(R.layout.row_user, parent, false);
        // Vertical rows keep the width from row_user. Horizontal rows switch to WRAP_CONTENT after
        // inflation. This works only because inflating with the parent, without attaching, gives
        // the row layout params to change.
        if (!mVertical)
        {
            row.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new UserViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position)
    {
        final UserProfile profile = mProfiles.get(position);
        // The signed-in profile is read afresh at every bind, so a changed follow state shows on
        // the next rebind; it may be null, and then the follow button is hidden.
        UserProfile me = ((BaseApplication) mContext.getApplicationContext()).getmUserProfile();
        holder.name.setText(profile.getUsername());
        String url = profile.getProfilePicUrl();
        // An empty or null URL is passed as null, because Picasso refuses an empty path string but
        // accepts null and loads nothing.
        Picasso.with(mContext).load(TextUtils.isEmpty(url) ? null : url).into(holder.photo);
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mListener.onClick(profile);
            }
        });

        // The button shows only if the adapter was built with showFollowBtn, someone is signed in
        // and the row is someone else. For example, with the signed-in id uid-a, the row uid-a
        // hides the button and the row uid-b shows it.
        boolean showBtn = mShowFollowBtn && me != null && !me.getUserId().equals(profile.getUserId());
        holder.follow.setVisibility(showBtn ? View.VISIBLE : View.GONE);
        // Returning here leaves any earlier click listener on a recycled button, but the button is
        // GONE, so it cannot be tapped.
        if (!showBtn)
        {
            return;
        }
        holder.follow.setText(followState(me, profile));
        holder.follow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The state is computed again at the tap rather than captured at bind, so a change
                // made since the last bind counts. Following or Requested undoes the relation, a
                // private user gets a request, and anyone else gets a direct follow.
                if (followState(me, profile) != R.string.btn_follow)
                {
                    UserHelper.unfollow(mContext, profile);
                }
                else if (profile.getIsPrivate())
                {
                    UserHelper.requestFollow(mContext, profile);
                }
                else
                {
                    UserHelper.follow(mContext, profile);
                }
                // Rebinding this row makes the button read the new state; getAdapterPosition gives
                // the row's current index even if rows moved after the bind.
                notifyItemChanged(holder.getAdapterPosition());
                mListener.onFollowChanged();
            }
        });
    }

    // what the follow button shows, read afresh at each bind and each tap
    private static int followState(UserProfile me, UserProfile them)
    {
        // Following wins over Requested: if my following map holds their id, the result is
        // Following even if a request remains. Otherwise it is Requested when their requested map
        // holds my id, and Follow in any other case.
        return me.getFollowing().containsKey(them.getUserId()) ? R.string.btn_following
                : them.getRequested().containsKey(me.getUserId()) ? R.string.btn_requested : R.string.btn_follow;
    }

    @Override
    public int getItemCount()
    {
        return mProfiles.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not search the row each
     * time.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder
    {
        final ImageView photo;
        final TextView  name;
        final Button    follow;

        UserViewHolder(View row)
        {
            super(row);
            photo = row.findViewById(R.id.user_photo);
            name = row.findViewById(R.id.user_name);
            follow = row.findViewById(R.id.user_follow);
        }
    }
}

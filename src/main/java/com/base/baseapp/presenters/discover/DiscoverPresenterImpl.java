/*
 * Feeds the discover screen three user lists: a username prefix search from the database, and
 * suggested and trending users from the backend service. Database results arrive through a
 * single-value listener. Backend answers go through UsersCallback, which parses a JSON array of
 * profiles and passes it to the suggested or trending view method. setView replaces the view, and
 * each answer goes to whichever view is set when it arrives.
 */
package com.base.baseapp.presenters.discover;

import android.content.Context;

import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.interactors.ApiClient;
import com.base.baseapp.interactors.youtube.LoginService;
import com.base.baseapp.ui.views.discover.DiscoverView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverPresenterImpl implements DiscoverPresenter
{
    private final LoginService mService;
    private DiscoverView       mView;

    public DiscoverPresenterImpl(Context context, DiscoverView view)
    {
        // Shares the cached LoginService, whose callbacks run on the main thread.
        mService = ApiClient.getLoginService(context);
        mView = view;
    }

    @Override
    public void getProfiles(final String username)
    {
        FirebaseDatabase.getInstance().getReference("users").orderByChild("username")
                .startAt(username).endAt(username + "\uf8ff")
                .addListenerForSingleValueEvent(new ValueEventListener()
                {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot)
                    {
                        List<UserProfile> profiles = new ArrayList<>();
                        // Each child is mapped straight to a UserProfile in query order; no
                        // matches give an empty list.
                        for (DataSnapshot child : dataSnapshot.getChildren())
                        {
                            profiles.add(child.getValue(UserProfile.class));
                        }
                        mView.showSearchResults(profiles);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError)
                    {
                        // A cancelled query shows an empty result list.
                        mView.showSearchResults(new ArrayList<UserProfile>());
                    }
                });
    }

    @Override
    public void getSuggested(final String uid)
    {
        // Suggested and trending share one callback class; the flag picks which view method gets
        // the list.
        mService.getSuggestedUser(uid).enqueue(new UsersCallback(true));
    }

    @Override
    public void getTrending()
    {
        mService.getTrendingUsers().enqueue(new UsersCallback(false));
    }

    @Override
    public void setView(DiscoverView view)
    {
        // Requests still running report to the new view, because mView is read only when their
        // answers arrive.
        mView = view;
    }

    /** Hands a JSON array of users to the view; a failure gives an empty list. */
    private class UsersCallback implements Callback<ResponseBody>
    {
        /**
         * true sends results to showSuggested, false to showTrending.
         */
        private final boolean mSuggested;

        UsersCallback(boolean suggested)
        {
            mSuggested = suggested;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            List<UserProfile> profiles = new ArrayList<>();
            try
            {
                // A non-success status keeps the empty list, so the view is still called.
                if (response.isSuccessful())
                {
                    // Gson reads the body as a list of UserProfile, so the body must be a JSON
                    // array.
                    profiles = new Gson().fromJson(response.body().string(), new TypeToken<List<UserProfile>>() {}.getType());
                }
            }
            catch (IOException e)
            {
                // a broken answer shows as no users
            }
            // Reached for success and error statuses alike, so every response ends in one view
            // call.
            show(profiles);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
            // To the view, a network failure looks the same as an empty answer.
            show(new ArrayList<UserProfile>());
        }

        private void show(List<UserProfile> profiles)
        {
            if (mSuggested)
            {
                mView.showSuggested(profiles);
            }
            else
            {
                mView.showTrending(profiles);
            }
        }
    }
}

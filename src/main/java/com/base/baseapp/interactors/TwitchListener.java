/*
 * Receives a Twitch account built once the Twitch API names the token's user.
 */
package com.base.baseapp.interactors;

import com.base.baseapp.entities.networks.Twitch;

public interface TwitchListener
{
    void twitchUserCallback(Twitch twitchInfo);
}

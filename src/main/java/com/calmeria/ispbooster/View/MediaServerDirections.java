/*
 * Builds the navigation action from the media server screen to the media player, pairing the
 * action resource id with a required non-null "websiteUrl" argument. The static factory calls the
 * private constructor, which stores the URL in a HashMap. getArguments copies the URL into a new
 * Bundle for the navigation component, and setWebsiteUrl can replace it later under the same null
 * check.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

import java.util.HashMap;

public class MediaServerDirections {
    public static ActionMediaServerToMediaPlayer actionMediaServerToMediaPlayer(String websiteUrl) {
        return new ActionMediaServerToMediaPlayer(websiteUrl);
    }

    public static class ActionMediaServerToMediaPlayer implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionMediaServerToMediaPlayer(String websiteUrl) {
            if (websiteUrl != null) {
                arguments.put("websiteUrl", websiteUrl);
                return;
            }
            throw new IllegalArgumentException("Argument \"websiteUrl\" is marked as non-null but was passed a null value.");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ActionMediaServerToMediaPlayer.class != obj.getClass()) {
                return false;
            }
            ActionMediaServerToMediaPlayer actionMediaServerToMediaPlayer = (ActionMediaServerToMediaPlayer) obj;
            if (arguments.containsKey("websiteUrl") != actionMediaServerToMediaPlayer.arguments.containsKey("websiteUrl")) {
                return false;
            }
            // Compares the URLs null-safely and then the action ids, so two actions match only
            // when both the URL and the action agree.
            if (getWebsiteUrl() == null ? actionMediaServerToMediaPlayer.getWebsiteUrl() != null : !getWebsiteUrl().equals(actionMediaServerToMediaPlayer.getWebsiteUrl())) {
                return false;
            }
            return getActionId() == actionMediaServerToMediaPlayer.getActionId();
        }

        public int getActionId() {
            return R.id.action_media_server_to_mediaPlayer;
        }

        /**
         * Builds a new Bundle on each call and includes the URL only when the key is present.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("websiteUrl")) {
                bundle.putString("websiteUrl", (String) arguments.get("websiteUrl"));
            }
            return bundle;
        }

        public String getWebsiteUrl() {
            return (String) arguments.get("websiteUrl");
        }

        public int hashCode() {
            // Combines the URL hash and the action id as (urlHash + 31) * 31 + actionId; for
            // example, hash 97 and id 5 give 128 * 31 + 5 = 3973, with int overflow wrapping.
            return (((getWebsiteUrl() != null ? getWebsiteUrl().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public ActionMediaServerToMediaPlayer setWebsiteUrl(String websiteUrl) {
            if (websiteUrl != null) {
                arguments.put("websiteUrl", websiteUrl);
                return this;
            }
            throw new IllegalArgumentException("Argument \"websiteUrl\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return "ActionMediaServerToMediaPlayer(actionId=" + getActionId() + "){websiteUrl=" + getWebsiteUrl() + "}";
        }
    }
}

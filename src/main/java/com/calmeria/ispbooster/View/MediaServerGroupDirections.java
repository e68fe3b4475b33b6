/*
 * Builds the navigation action from the media server group screen to the media server screen,
 * carrying an integer "mediaId" argument along with the action resource id. The static factory
 * stores the id, boxed, in a HashMap. getArguments writes it into a new Bundle under the same key
 * that MediaServerArgs.fromBundle reads.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

import java.util.HashMap;

public class MediaServerGroupDirections {
    public static ActionMediaServerGroupToMediaServer actionMediaServerGroupToMediaServer(int mediaId) {
        return new ActionMediaServerGroupToMediaServer(mediaId);
    }

    public static class ActionMediaServerGroupToMediaServer implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionMediaServerGroupToMediaServer(int mediaId) {
            arguments.put("mediaId", Integer.valueOf(mediaId));
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ActionMediaServerGroupToMediaServer.class != obj.getClass()) {
                return false;
            }
            ActionMediaServerGroupToMediaServer actionMediaServerGroupToMediaServer = (ActionMediaServerGroupToMediaServer) obj;
            // Equal only when both objects hold the key, the ids match and the action ids match.
            return arguments.containsKey("mediaId") == actionMediaServerGroupToMediaServer.arguments.containsKey("mediaId") && getMediaId() == actionMediaServerGroupToMediaServer.getMediaId() && getActionId() == actionMediaServerGroupToMediaServer.getActionId();
        }

        public int getActionId() {
            return R.id.action_mediaServerGroup_to_media_server;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("mediaId")) {
                bundle.putInt("mediaId", ((Integer) arguments.get("mediaId")).intValue());
            }
            return bundle;
        }

        public int getMediaId() {
            return ((Integer) arguments.get("mediaId")).intValue();
        }

        public int hashCode() {
            // Computes (mediaId + 31) * 31 + actionId; for example, mediaId 2 and action id 10
            // give 33 * 31 + 10 = 1033.
            return ((getMediaId() + 31) * 31) + getActionId();
        }

        /**
         * Replaces the id with no null check, since an int cannot be null, and returns the action
         * so calls can be chained.
         */
        public ActionMediaServerGroupToMediaServer setMediaId(int mediaId) {
            arguments.put("mediaId", Integer.valueOf(mediaId));
            return this;
        }

        public String toString() {
            return "ActionMediaServerGroupToMediaServer(actionId=" + getActionId() + "){mediaId=" + getMediaId() + "}";
        }
    }
}

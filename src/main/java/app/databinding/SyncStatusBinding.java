/*
 * Holds typed references to the views of a sync-status layout: name and email texts, last-synced
 * and sync-data texts, no-connection and sync-paused texts and icons, logout icons, and several
 * background and divider views. The static bind method looks up fifteen child views by id under
 * the given view, in a fixed order. Only when all are found does it build an instance whose root
 * is that view cast to ConstraintLayout. If a lookup fails, it stops there and throws a
 * NullPointerException naming that id's resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

/**
 * Not data-bound: there are no variables, dirty flags or rebinds, only view references fixed at
 * construction.
 */
public final class SyncStatusBinding implements ViewBinding {
    public final View buttonBackground;
    public final TextView emailText;
    public final View lastSyncBackground;
    public final TextView lastSyncedText;
    public final ImageView logoutIcon;
    public final ImageView logoutNoIcon;
    public final TextView nameText;
    public final TextView noConnectionText;
    public final View noInternetBackground;
    public final View dividerOne;
    public final ConstraintLayout rootLayout;
    public final View dividerTwo;
    public final View syncIcon;
    public final View syncPausedIcon;
    public final TextView syncDataText;
    public final TextView syncPausedText;


    /**
     * Takes the root plus fifteen child views positionally, and bind passes them in the matching
     * order. Several arguments share the type View or TextView, so a swapped pair compiles but
     * wires the wrong view.
     */
    public SyncStatusBinding(ConstraintLayout rootLayout, ImageView logoutIcon, ImageView logoutNoIcon, View syncIcon, View syncPausedIcon, TextView emailText, TextView lastSyncedText, TextView nameText, TextView noConnectionText, TextView syncDataText, TextView syncPausedText, View dividerOne, View dividerTwo, View buttonBackground, View noInternetBackground, View lastSyncBackground) {
        this.rootLayout = rootLayout;
        this.logoutIcon = logoutIcon;
        this.logoutNoIcon = logoutNoIcon;
        this.syncIcon = syncIcon;
        this.syncPausedIcon = syncPausedIcon;
        this.emailText = emailText;
        this.lastSyncedText = lastSyncedText;
        this.nameText = nameText;
        this.noConnectionText = noConnectionText;
        this.syncDataText = syncDataText;
        this.syncPausedText = syncPausedText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.buttonBackground = buttonBackground;
        this.noInternetBackground = noInternetBackground;
        this.lastSyncBackground = lastSyncBackground;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Precondition: view must be the inflated root of this layout and a ConstraintLayout. The
     * lookups run in a fixed nested order, and the first null ends the chain without trying the
     * ids after it.
     */
    public static SyncStatusBinding bind(View view) {
        // Holds the id currently looked up so a missing view can be reported.
        int id = R.id.iv_logout;
        // Example: if tv_email is absent, the four lookups before it succeed, id is left at
        // R.id.tv_email, and every enclosing if falls through to the throw. The message then names
        // that id.
        ImageView logoutIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (logoutIcon != null) {
            id = R.id.iv_logout_no;
            ImageView logoutNoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (logoutNoIcon != null) {
                id = R.id.iv_sync;
                // syncIcon and syncPausedIcon, like the last five views, are kept as plain View,
                // so no cast can fail for them.
                View syncIcon = ViewBindings.findChildViewById(view, id);
                if (syncIcon != null) {
                    id = R.id.iv_sync_paused;
                    View syncPausedIcon = ViewBindings.findChildViewById(view, id);
                    if (syncPausedIcon != null) {
                        id = R.id.tv_email;
                        TextView emailText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (emailText != null) {
                            id = R.id.tv_last_synced;
                            TextView lastSyncedText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (lastSyncedText != null) {
                                id = R.id.tv_name;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (nameText != null) {
                                    id = R.id.tv_no_connection;
                                    TextView noConnectionText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (noConnectionText != null) {
                                        id = R.id.tv_sync_data;
                                        TextView syncDataText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (syncDataText != null) {
                                            id = R.id.tv_sync_paused;
                                            TextView syncPausedText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (syncPausedText != null) {
                                                id = R.id.v7;
                                                View dividerOne = ViewBindings.findChildViewById(view, id);
                                                if (dividerOne != null) {
                                                    id = R.id.v8;
                                                    View dividerTwo = ViewBindings.findChildViewById(view, id);
                                                    if (dividerTwo != null) {
                                                        id = R.id.v_bg_btn;
                                                        View buttonBackground = ViewBindings.findChildViewById(view, id);
                                                        if (buttonBackground != null) {
                                                            id = R.id.v_bg_btn_no_internet;
                                                            View noInternetBackground = ViewBindings.findChildViewById(view, id);
                                                            if (noInternetBackground != null) {
                                                                id = R.id.v_last;
                                                                View lastSyncBackground = ViewBindings.findChildViewById(view, id);
                                                                if (lastSyncBackground != null) {
                                                                    // Reached only when all fifteen lookups are
                                                                    // non-null. If the root is another type, the cast of
                                                                    // view throws ClassCastException instead of the
                                                                    // NullPointerException below.
                                                                    return new SyncStatusBinding((ConstraintLayout) view, logoutIcon, logoutNoIcon, syncIcon, syncPausedIcon, emailText, lastSyncedText, nameText, noConnectionText, syncDataText, syncPausedText, dividerOne, dividerTwo, buttonBackground, noInternetBackground, lastSyncBackground);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. id still holds the last id assigned, which is
        // the one whose lookup returned null, and getResourceName turns it into a readable
        // package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(id)));
    }
}

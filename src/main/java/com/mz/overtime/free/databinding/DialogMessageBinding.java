/*
 * Wraps a layout rooted in a LinearLayout, giving field access to four TextViews, a plain View,
 * and the root itself under a second name. inflate produces the tree and hands it to bind. bind
 * looks up the five child ids in order and throws a NullPointerException naming the first one that
 * is missing. The root field is taken by cast rather than by id, so it can never trigger the
 * missing-view error.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class DialogMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns it by casting the root rather
     * than by searching for an id.
     */
    @NonNull
    public final LinearLayout llMessageRoot;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final View viewSpace;

    private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMessageRoot,
            @NonNull TextView textMessage, @NonNull TextView textTitle, @NonNull TextView tvLeft,
            @NonNull TextView tvRight, @NonNull View viewSpace) {
        this.rootView = rootView;
        this.llMessageRoot = llMessageRoot;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done afterwards with addView so that bind always starts from the inflated
        // root. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.O0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout itself is the message root
            LinearLayout llMessageRoot = (LinearLayout) rootView;

            // The cast just above runs before any id is set. A root that is not a LinearLayout
            // therefore fails there with ClassCastException, not with the missing-view message.
            id = R.id.vb;
            TextView textMessage = rootView.findViewById(id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.yb;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.nh;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.yh;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.Wj;
            // Fetched as a plain View, so any widget type under this id satisfies the lookup.
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            return new DialogMessageBinding((LinearLayout) rootView, llMessageRoot, textMessage, textTitle, tvLeft,
                    tvRight, viewSpace);
        }
        // Reached only through a break, with id holding the first child id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the nine views of a dialog layout whose root is a RelativeLayout, so
 * callers reach each view through a field instead of repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind resolves every child by id in a fixed order and constructs
 * the object only once all eight lookups succeed, so every public field is non-null afterwards.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.CustomNumTextView;

public final class DialogHomeGoldCoinsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageGetTip;

    @NonNull
    public final ImageView ivBgLight;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout layoutGetCoin;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Typed as the app's CustomNumTextView, so the view under this id must be that class or a
     * subclass; a plain TextView there makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final CustomNumTextView textContent;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvGetCoin;

    private DialogHomeGoldCoinsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageGetTip,
            @NonNull ImageView ivBgLight, @NonNull ImageView ivClose, @NonNull RelativeLayout layoutGetCoin,
            @NonNull RelativeLayout rlTop, @NonNull CustomNumTextView textContent, @NonNull TextView textTitle,
            @NonNull TextView tvGetCoin) {
        this.rootView = rootView;
        this.imageGetTip = imageGetTip;
        this.ivBgLight = ivBgLight;
        this.ivClose = ivClose;
        this.layoutGetCoin = layoutGetCoin;
        this.rlTop = rlTop;
        this.textContent = textContent;
        this.textTitle = textTitle;
        this.tvGetCoin = tvGetCoin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeGoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeGoldCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout params, but attaching is always false so that inflate
        // returns the inflated root rather than the parent. Attaching is then done by addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.L0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeGoldCoinsBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so on any break out of the labelled block the error
        // names exactly the first missing view. Views after it are never searched.
        int id;
        missingId: {
            id = R.id.f4;
            ImageView imageGetTip = rootView.findViewById(id);
            if (imageGetTip == null) {
                break missingId;
            }

            id = R.id.x4;
            ImageView ivBgLight = rootView.findViewById(id);
            if (ivBgLight == null) {
                break missingId;
            }

            id = R.id.B4;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.W5;
            RelativeLayout layoutGetCoin = rootView.findViewById(id);
            if (layoutGetCoin == null) {
                break missingId;
            }

            id = R.id.e9;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.nb;
            CustomNumTextView textContent = rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.yb;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.gh;
            TextView tvGetCoin = rootView.findViewById(id);
            if (tvGetCoin == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new DialogHomeGoldCoinsBinding((RelativeLayout) rootView, imageGetTip, ivBgLight, ivClose,
                    layoutGetCoin, rlTop, textContent, textTitle, tvGetCoin);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

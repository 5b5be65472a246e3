/*
 * Binds a two-view layout whose root is a LinearLayout, holding an ImageView and a TextView.
 * inflate builds the view tree and delegates to bind. bind looks both children up by id and throws
 * a NullPointerException naming the first id that is absent, so a constructed instance always has
 * both fields set.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class DialogHourlyWageTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView tvContent;

    private DialogHourlyWageTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTriangle,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivTriangle = ivTriangle;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHourlyWageTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHourlyWageTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView so that bind always receives the inflated root. A true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.M0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHourlyWageTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order. If this one is missing, the second view is never
            // searched and the reported id is this one.
            id = R.id.B5;
            ImageView ivTriangle = rootView.findViewById(id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.Vg;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if bind is handed a view that is not a
            // LinearLayout.
            return new DialogHourlyWageTipsBinding((LinearLayout) rootView, ivTriangle, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

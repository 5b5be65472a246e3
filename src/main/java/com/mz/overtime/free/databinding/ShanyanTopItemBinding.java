/*
 * Binds a RelativeLayout-rooted layout, R.layout.d3, to a LinearLayout held in shanyanDmeoRelative
 * and a TextView held in tvTitle. Both inflate overloads finish in bind. bind requires both
 * children and throws a NullPointerException naming the first missing id.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class ShanyanTopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although the name says otherwise, this field is typed LinearLayout, which is the class that
   * bind expects to find at R.id.W9.
   */
  @NonNull
  public final LinearLayout shanyanDmeoRelative;

  @NonNull
  public final TextView tvTitle;

  private ShanyanTopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout shanyanDmeoRelative, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shanyanDmeoRelative = shanyanDmeoRelative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root whether or not it was attached, because root is the inflated view
    // itself and not the parent.
    return bind(root);
  }

  @NonNull
  public static ShanyanTopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.W9;
      LinearLayout shanyanDmeoRelative = rootView.findViewById(id);
      if (shanyanDmeoRelative == null) {
        break missingId;
      }

      id = R.id.Nh;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShanyanTopItemBinding((RelativeLayout) rootView, shanyanDmeoRelative, tvTitle);
    }
    // This missingId is a String local that reuses the name of the block label; Java keeps labels
    // and variables in separate namespaces, so both compile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

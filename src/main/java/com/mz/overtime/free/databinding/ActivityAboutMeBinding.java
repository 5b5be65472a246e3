/*
 * Holds direct references to the views of one inflated layout so callers skip repeated lookups.
 * Either inflate overload inflates the layout and hands the tree to bind. bind finds each required
 * child by id and throws on the first one absent; otherwise it passes all of them to the private
 * constructor. bind can also be called on a tree inflated elsewhere, but its root must be a
 * ConstraintLayout because bind casts it. Fields never change after construction.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.setting.widget.KeyValueView;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityAboutMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final KeyValueView kvEmail;

  @NonNull
  public final KeyValueView kvQq;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check.
   */
  private ActivityAboutMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull KeyValueView kvEmail, @NonNull KeyValueView kvQq,
      @NonNull TopTitleBarView titleBer, @NonNull TextView tvAppName,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.kvEmail = kvEmail;
    this.kvQq = kvQq;
    this.titleBer = titleBer;
    this.tvAppName = tvAppName;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent; the
    // parent, when given, still supplies layout parameters, and addView below attaches only on
    // request.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.E4;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.G5;
      KeyValueView kvEmail = rootView.findViewById(id);
      if (kvEmail == null) {
        break missingId;
      }

      id = R.id.H5;
      KeyValueView kvQq = rootView.findViewById(id);
      if (kvQq == null) {
        break missingId;
      }

      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.Hg;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.Rh;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even
      // after all six children were found.
      return new ActivityAboutMeBinding((ConstraintLayout) rootView, ivLogo, kvEmail, kvQq,
          titleBer, tvAppName, tvVersionName);
    }
    // getResourceName turns the int id into a readable package:type/entry name; an id with no
    // resource entry makes it throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout R.layout.S to typed references for its four image views, a plain top view and a
 * title text. Both inflate methods lead into bind, which checks each required id in turn and
 * throws on the first one that is missing. An instance therefore exists only when all six child
 * views were found under a LinearLayout root.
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

public final class ActivityPermissionSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendarSwitch;

  @NonNull
  public final ImageView ivFileStorage;

  @NonNull
  public final ImageView ivPhoneStatusSwitch;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  private ActivityPermissionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalendarSwitch,
      @NonNull ImageView ivFileStorage, @NonNull ImageView ivPhoneStatusSwitch,
      @NonNull View topView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCalendarSwitch = ivCalendarSwitch;
    this.ivFileStorage = ivFileStorage;
    this.ivPhoneStatusSwitch = ivPhoneStatusSwitch;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root; when attachToParent
    // is true it is added by hand, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.S, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id naming that view; later ids are not
    // checked.
    missingId: {
      id = R.id.N4;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.P4;
      ImageView ivCalendarSwitch = rootView.findViewById(id);
      if (ivCalendarSwitch == null) {
        break missingId;
      }

      id = R.id.a5;
      ImageView ivFileStorage = rootView.findViewById(id);
      if (ivFileStorage == null) {
        break missingId;
      }

      id = R.id.r5;
      ImageView ivPhoneStatusSwitch = rootView.findViewById(id);
      if (ivPhoneStatusSwitch == null) {
        break missingId;
      }

      id = R.id.Xb;
      // Typed as plain View, so any view class carrying R.id.Xb satisfies this lookup.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.uj;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // here.
      return new ActivityPermissionSettingsBinding((LinearLayout) rootView, ivBack,
          ivCalendarSwitch, ivFileStorage, ivPhoneStatusSwitch, topView, tvTitle);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

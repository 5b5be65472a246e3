/*
 * Gives typed access to the views of layout R.layout.T: two image views, a relative layout, three
 * RightArrowTextView rows, a TopTitleBarView, a text label and a divider. Callers inflate through
 * either inflate overload or pass an existing root to bind; all paths end in bind. bind looks up
 * each id in a fixed order and builds the binding only when all nine are present. If one is
 * missing it throws NullPointerException naming that id. getRoot returns the LinearLayout the
 * views were found under.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.RightArrowTextView;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RightArrowTextView rtBirthDay;

  @NonNull
  public final RightArrowTextView rtGender;

  @NonNull
  public final RightArrowTextView rtNickName;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final View viewDivider;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlAvatar,
      @NonNull RightArrowTextView rtBirthDay, @NonNull RightArrowTextView rtGender,
      @NonNull RightArrowTextView rtNickName, @NonNull TopTitleBarView titleBer,
      @NonNull TextView tvAvatar, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.rlAvatar = rlAvatar;
    this.rtBirthDay = rtBirthDay;
    this.rtGender = rtGender;
    this.rtNickName = rtNickName;
    this.titleBer = titleBer;
    this.tvAvatar = tvAvatar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-generated layout params; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root, which bind expects; a
    // true attachToParent is handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block keeping its id in id, so only the first missing view in
    // this order is reported; for example, with R.id.C4 and R.id.Nj both absent, the message names
    // R.id.C4.
    missingId: {
      id = R.id.v4;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.C4;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.Y8;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.i9;
      RightArrowTextView rtBirthDay = rootView.findViewById(id);
      if (rtBirthDay == null) {
        break missingId;
      }

      id = R.id.j9;
      RightArrowTextView rtGender = rootView.findViewById(id);
      if (rtGender == null) {
        break missingId;
      }

      id = R.id.k9;
      RightArrowTextView rtNickName = rootView.findViewById(id);
      if (rtNickName == null) {
        break missingId;
      }

      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.Kg;
      TextView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.Nj;
      // Declared as plain View, so whatever view class the layout uses for R.id.Nj is accepted.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast means a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, ivAvatar, ivImage, rlAvatar,
          rtBirthDay, rtGender, rtNickName, titleBer, tvAvatar, viewDivider);
    }
    // Maps the numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

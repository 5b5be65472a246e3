/*
 * Binds a dialog layout rooted in a RelativeLayout to six required children: two ImageViews, a
 * LinearLayout, a nested RelativeLayout, a TextView and a CustomNumTextView. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds each child in turn and
 * builds the binding only when none is missing; otherwise it throws naming the first absent id.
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
import com.mz.overtime.free.widget.CustomNumTextView;

public final class DialogCompleteTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgLight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final CustomNumTextView tvRewardCoin;

  /**
   * The constructor is private, so bind is the only way to create a binding, and that keeps every
   * public field non-null.
   */
  private DialogCompleteTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgLight,
      @NonNull ImageView ivClose, @NonNull LinearLayout llReward, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvGetCoin, @NonNull CustomNumTextView tvRewardCoin) {
    this.rootView = rootView;
    this.ivBgLight = ivBgLight;
    this.ivClose = ivClose;
    this.llReward = llReward;
    this.rlTop = rlTop;
    this.tvGetCoin = tvGetCoin;
    this.tvRewardCoin = tvRewardCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.G0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteTaskBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it survives a break and carries the id of the
    // failed lookup to the error message after the block.
    int id;
    missingId: {
      id = R.id.x4;
      ImageView ivBgLight = (ImageView) rootView.findViewById(id);
      if (ivBgLight == null) {
        break missingId;
      }

      id = R.id.B4;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.E6;
      LinearLayout llReward = (LinearLayout) rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.e9;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.gh;
      TextView tvGetCoin = (TextView) rootView.findViewById(id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.xh;
      // The cast assumes the view at this id is a CustomNumTextView. Any other view type there
      // throws ClassCastException rather than the missing-view exception.
      CustomNumTextView tvRewardCoin = (CustomNumTextView) rootView.findViewById(id);
      if (tvRewardCoin == null) {
        break missingId;
      }

      return new DialogCompleteTaskBinding((RelativeLayout) rootView, ivBgLight, ivClose, llReward,
          rlTop, tvGetCoin, tvRewardCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the first three lookups succeed and the rlTop lookup returns null, id still
    // equals R.id.e9, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

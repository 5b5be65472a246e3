/*
 * Binds layout R.layout.U0 to final typed fields: two image views, an inner RelativeLayout and two
 * text views under a RelativeLayout root. An instance comes from inflate, which inflates the
 * layout and then calls bind, or from bind itself on an existing tree. bind finds the five
 * children by id in order and throws on the first one that is missing.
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

public final class DialogRecordSuccessBinding implements ViewBinding {
  /**
   * The outer root, distinct from rlTop, which is a RelativeLayout found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgLight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetCoin;

  private DialogRecordSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBgLight, @NonNull ImageView ivClose, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvContent, @NonNull TextView tvGetCoin) {
    this.rootView = rootView;
    this.ivBgLight = ivBgLight;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.tvContent = tvContent;
    this.tvGetCoin = tvGetCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.U0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSuccessBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it identifies the missing view.
    int id;
    // A null lookup leaves this block early and falls into the throw; the return inside it runs
    // only after all five views are found.
    missingId: {
      id = R.id.x4;
      ImageView ivBgLight = rootView.findViewById(R.id.x4);
      if (ivBgLight == null) {
        break missingId;
      }

      id = R.id.B4;
      ImageView ivClose = rootView.findViewById(R.id.B4);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.e9;
      RelativeLayout rlTop = rootView.findViewById(R.id.e9);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.oi;
      TextView tvContent = rootView.findViewById(R.id.oi);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.gh;
      TextView tvGetCoin = rootView.findViewById(R.id.gh);
      if (tvGetCoin == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's outermost view is a RelativeLayout.
      return new DialogRecordSuccessBinding((RelativeLayout) rootView, ivBgLight, ivClose, rlTop,
          tvContent, tvGetCoin);
    }
    // Reports the first absent view's resource name; for example, a missing ivClose reports the
    // name of R.id.B4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item layout R.layout.p1, whose root must be a LinearLayout, to four typed child views
 * held in final fields. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere. It resolves every child once, so callers read the fields instead of
 * searching the tree again. A missing child stops binding with a NullPointerException that names
 * the absent id.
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

public final class ItemGoldTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRewardCoin;

  private ItemGoldTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvBtn, @NonNull TextView tvName, @NonNull TextView tvRewardCoin) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvRewardCoin = tvRewardCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching
    // stays false here because an attaching inflate returns the parent, and bind needs the item
    // root itself.
    View view = inflater.inflate(R.layout.p1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the one-argument
      // inflate passes null together with false.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGoldTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.C4;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.Mg;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.th;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.xh;
      TextView tvRewardCoin = rootView.findViewById(id);
      if (tvRewardCoin == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemGoldTaskBinding((LinearLayout) rootView, ivImage, tvBtn, tvName,
          tvRewardCoin);
    }
    // Example: if R.id.C4 and R.id.Mg resolve but R.id.th does not, id still holds R.id.th, so the
    // message carries the name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

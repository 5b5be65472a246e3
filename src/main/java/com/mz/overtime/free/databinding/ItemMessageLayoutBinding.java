/*
 * Binds the message item R.layout.s1, rooted at a RelativeLayout, to five child views held in
 * final fields. bind resolves them in declaration order, whether reached from either inflate
 * overload or called on a view the caller already has. It fails with a NullPointerException naming
 * the first id it cannot find.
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

public final class ItemMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so bind accepts any widget class under R.id.Rj and only checks that
   * it exists.
   */
  @NonNull
  public final View viewUnRead;

  private ItemMessageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull View viewUnRead) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.viewUnRead = viewUnRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only. Adding to it is left to the step below
    // so bind always gets the item root.
    View view = inflater.inflate(R.layout.s1, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.C4 is also the image id in ItemGoldTaskBinding. Each lookup is scoped to this root,
      // so the two layouts do not conflict.
      id = R.id.C4;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.Vg;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.Wg;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.Nh;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Rj;
      View viewUnRead = rootView.findViewById(id);
      if (viewUnRead == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMessageLayoutBinding((RelativeLayout) rootView, ivImage, tvContent, tvDate,
          tvTitle, viewUnRead);
    }
    // Example: if R.id.C4 through R.id.Nh resolve but R.id.Rj does not, id is R.id.Rj here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

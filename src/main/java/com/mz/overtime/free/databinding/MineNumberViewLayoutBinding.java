/*
 * Binds a RelativeLayout-rooted layout to three fields: two TextViews and one CustomNumTextView.
 * Both inflate overloads inflate R.layout.b2 and hand the root to bind. bind finds each child by
 * id in declaration order and builds the instance only when all three exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.CustomNumTextView;

public final class MineNumberViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMineAmount;

  @NonNull
  public final CustomNumTextView tvNumber;

  @NonNull
  public final TextView tvText;

  private MineNumberViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMineAmount, @NonNull CustomNumTextView tvNumber,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvMineAmount = tvMineAmount;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNumberViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its XML layout
    // attributes are not applied; a later addView gives it the container's default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNumberViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNumberViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.oh;
      TextView tvMineAmount = rootView.findViewById(id);
      if (tvMineAmount == null) {
        break missingId;
      }

      id = R.id.vh;
      // findViewById returns the type the assignment expects, so if the view with R.id.vh is not a
      // CustomNumTextView, this line throws ClassCastException rather than reaching the null
      // check.
      CustomNumTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.Ih;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new MineNumberViewLayoutBinding((RelativeLayout) rootView, tvMineAmount, tvNumber,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a RelativeLayout root and to one ImageView and two TextViews found
 * inside it by ID, so callers can use these views without calling findViewById again. Both inflate
 * overloads lead into bind. bind looks up each child in a fixed order and either builds the holder
 * or throws. The references are final, so they never change after construction.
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

public final class ItemRvWorkdaySettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvText;

  private ItemRvWorkdaySettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvMultiple, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvMultiple = tvMultiple;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvWorkdaySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvWorkdaySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent without attaching it. Attaching is done by hand on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.C1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvWorkdaySettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id holding the first absent view. For
    // example, if C4 is found but rh is not, the exception names rh and the Ih lookup never runs.
    missingId: {
      id = R.id.C4;
      ImageView ivImage = rootView.findViewById(R.id.C4);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rh;
      TextView tvMultiple = rootView.findViewById(R.id.rh);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.Ih;
      TextView tvText = rootView.findViewById(R.id.Ih);
      if (tvText == null) {
        break missingId;
      }

      return new ItemRvWorkdaySettingLayoutBinding((RelativeLayout) rootView, ivImage, tvMultiple,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

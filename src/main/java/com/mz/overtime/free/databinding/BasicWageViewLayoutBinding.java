/*
 * Holds typed references into a RelativeLayout-rooted layout: an EditText, an ImageView and two
 * TextViews. inflate creates the tree from the layout resource and forwards it to bind. bind finds
 * each child in the order Z2, J4, ih, Ph and builds the binding only when none is missing;
 * otherwise it throws with the name of the first absent id.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class BasicWageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The EditText reference is only stored; this class reads no text from it and adds no listeners.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUnit;

  /**
   * Each argument has already passed a null check in bind, the only caller of this private
   * constructor.
   */
  private BasicWageViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView ivTips, @NonNull TextView tvKey, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivTips = ivTips;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicWageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicWageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicWageViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Z2;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.J4;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ih;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.Ph;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Construction sits inside the labeled block, so reaching it means all four lookups returned
      // non-null.
      return new BasicWageViewLayoutBinding((RelativeLayout) rootView, etValue, ivTips, tvKey,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

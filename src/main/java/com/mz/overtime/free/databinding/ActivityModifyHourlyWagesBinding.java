/*
 * Inflates R.layout.O, a ConstraintLayout root holding nine required child views: an
 * HourlyRateEditText, a RelativeLayout, a TopTitleBarView and six TextViews. The inflate overloads
 * create the view tree and pass it to bind, which resolves each ID in field order. bind either
 * returns a binding whose final fields point at those views or throws, naming the first ID not
 * found. The binding keeps no other state, and every reference is fixed at construction.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.HourlyRateEditText;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityModifyHourlyWagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HourlyRateEditText etHourlyRate;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit;

  private ActivityModifyHourlyWagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull HourlyRateEditText etHourlyRate, @NonNull RelativeLayout rlName,
      @NonNull TopTitleBarView titleBer, @NonNull TextView tvDelete, @NonNull TextView tvKey,
      @NonNull TextView tvKey2, @NonNull TextView tvName, @NonNull TextView tvSave,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etHourlyRate = etHourlyRate;
    this.rlName = rlName;
    this.titleBer = titleBer;
    this.tvDelete = tvDelete;
    this.tvKey = tvKey;
    this.tvKey2 = tvKey2;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyHourlyWagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyHourlyWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root that bind needs. addView
    // below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyHourlyWagesBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the single exit for failures. Each null result breaks here with id set
    // to the failed lookup and skips all later checks.
    missingId: {
      id = R.id.T2;
      HourlyRateEditText etHourlyRate = rootView.findViewById(id);
      if (etHourlyRate == null) {
        break missingId;
      }

      id = R.id.c9;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      // R.id.Jb is shared with titleBer in ActivityMessageCenterBinding, so the view found under
      // it here must also be a TopTitleBarView, or the assignment throws ClassCastException.
      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.Yg;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // tvKey and tvKey2 come from separate IDs, R.id.ih and R.id.jh, and both are required.
      // findViewById ignores visibility, so only presence in the tree matters.
      id = R.id.ih;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.jh;
      TextView tvKey2 = rootView.findViewById(id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.th;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zh;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.Ph;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if R.layout.O's root is not a ConstraintLayout.
      // The nine children are passed in the constructor's parameter order.
      return new ActivityModifyHourlyWagesBinding((ConstraintLayout) rootView, etHourlyRate, rlName,
          titleBer, tvDelete, tvKey, tvKey2, tvName, tvSave, tvUnit);
    }
    // For example, if every view up to tvSave is found but R.id.Ph is absent, id is R.id.Ph here
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

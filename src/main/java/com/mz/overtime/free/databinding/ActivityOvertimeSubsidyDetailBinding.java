/*
 * Holds typed, non-null references to the child views of layout R.layout.R: its edit fields, image
 * views, sections, switch view and text labels. A binding is obtained in one of two ways: one of
 * the inflate methods, which both end in bind, or bind on a root that is already inflated. bind
 * resolves every required id before the constructor runs, so a finished instance never carries a
 * null view. getRoot hands back the top-level RelativeLayout for display.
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
import com.mz.overtime.free.ui.subsidyanddeduction.widget.CustomEditText;
import com.mz.overtime.free.ui.subsidyanddeduction.widget.OvertimeSwitchView;
import com.mz.overtime.free.widget.HourlyRateEditText;

public final class ActivityOvertimeSubsidyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HourlyRateEditText etSubsidyAmount;

  @NonNull
  public final CustomEditText etSubsidyName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout layoutSubsidyAmount;

  @NonNull
  public final RelativeLayout layoutSubsidyName;

  @NonNull
  public final RelativeLayout layoutSubsidyTime;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final OvertimeSwitchView switchView;

  @NonNull
  public final TextView tvDailySubsidy;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubsidyAmount;

  @NonNull
  public final TextView tvSubsidyUnit;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, which has already found every view; the constructor
   * only stores what it is given.
   */
  private ActivityOvertimeSubsidyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HourlyRateEditText etSubsidyAmount, @NonNull CustomEditText etSubsidyName,
      @NonNull ImageView ivBack, @NonNull ImageView ivTips,
      @NonNull RelativeLayout layoutSubsidyAmount, @NonNull RelativeLayout layoutSubsidyName,
      @NonNull RelativeLayout layoutSubsidyTime, @NonNull LinearLayout layoutTitle,
      @NonNull OvertimeSwitchView switchView, @NonNull TextView tvDailySubsidy,
      @NonNull TextView tvSave, @NonNull TextView tvSubsidyAmount,
      @NonNull TextView tvSubsidyUnit, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.etSubsidyAmount = etSubsidyAmount;
    this.etSubsidyName = etSubsidyName;
    this.ivBack = ivBack;
    this.ivTips = ivTips;
    this.layoutSubsidyAmount = layoutSubsidyAmount;
    this.layoutSubsidyName = layoutSubsidyName;
    this.layoutSubsidyTime = layoutSubsidyTime;
    this.layoutTitle = layoutTitle;
    this.switchView = switchView;
    this.tvDailySubsidy = tvDailySubsidy;
    this.tvSave = tvSave;
    this.tvSubsidyAmount = tvSubsidyAmount;
    this.tvSubsidyUnit = tvSubsidyUnit;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object passed to bind, cast to RelativeLayout there, so it is the layout's
    // top-level view and not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityOvertimeSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from a parent; the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOvertimeSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs; the parent is still passed so the root receives layout params
    // generated by it.
    View root = inflater.inflate(R.layout.R, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvertimeSubsidyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that returns null breaks out while id still holds the failing id, so
    // the code after the block can report it. Lookups run in a fixed order, so if both R.id.e3 and
    // R.id.zj are absent, only R.id.e3 is named.
    missingId: {
      id = R.id.d3;
      HourlyRateEditText etSubsidyAmount = rootView.findViewById(id);
      if (etSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.e3;
      CustomEditText etSubsidyName = rootView.findViewById(id);
      if (etSubsidyName == null) {
        break missingId;
      }

      id = R.id.N4;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.A5;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.k6;
      RelativeLayout layoutSubsidyAmount = rootView.findViewById(id);
      if (layoutSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.m6;
      RelativeLayout layoutSubsidyName = rootView.findViewById(id);
      if (layoutSubsidyName == null) {
        break missingId;
      }

      id = R.id.n6;
      RelativeLayout layoutSubsidyTime = rootView.findViewById(id);
      if (layoutSubsidyTime == null) {
        break missingId;
      }

      id = R.id.o6;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.Ha;
      OvertimeSwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.ri;
      TextView tvDailySubsidy = rootView.findViewById(id);
      if (tvDailySubsidy == null) {
        break missingId;
      }

      id = R.id.ij;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.oj;
      TextView tvSubsidyAmount = rootView.findViewById(id);
      if (tvSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.pj;
      TextView tvSubsidyUnit = rootView.findViewById(id);
      if (tvSubsidyUnit == null) {
        break missingId;
      }

      id = R.id.zj;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the given root to be a
      // RelativeLayout; any other view type ends in ClassCastException, not the missing-view
      // error.
      return new ActivityOvertimeSubsidyDetailBinding((RelativeLayout) rootView, etSubsidyAmount,
          etSubsidyName, ivBack, ivTips, layoutSubsidyAmount, layoutSubsidyName, layoutSubsidyTime,
          layoutTitle, switchView, tvDailySubsidy, tvSave, tvSubsidyAmount, tvSubsidyUnit,
          tvTypeName);
    }
    // Turns the integer id left by the failed lookup into its resource name (package:type/entry
    // form), so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

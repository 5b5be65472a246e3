/*
 * Gives typed, non-null access to fourteen child views of a layout whose root is a
 * NestedScrollView. The inflate overloads build the tree from R.layout.b1, optionally attach it to
 * a parent, and then hand the root to bind. bind looks each child up by id in a fixed order and
 * calls the private constructor only after all of them are found, so a finished instance never
 * holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.LeftIconTextView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LeftIconTextView accountSecurity;

  @NonNull
  public final LeftIconTextView attendanceCycle;

  @NonNull
  public final LeftIconTextView feedback;

  @NonNull
  public final LeftIconTextView hoursPerMouth;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final RelativeLayout rlHourlyWorkSelect;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LeftIconTextView salarySetting;

  @NonNull
  public final LeftIconTextView setting;

  @NonNull
  public final TextView textSlogan;

  @NonNull
  public final TextView tvChangeWorkTime;

  @NonNull
  public final TextView tvKeyWorkHours;

  @NonNull
  public final TextView tvWorkValue;

  /**
   * Typed as plain View, so any view class under R.id.Xj satisfies bind; the other fields need a
   * view of their declared class or a subclass.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances come only from bind, which passes a value here only after its null check
   * has passed.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull LeftIconTextView accountSecurity, @NonNull LeftIconTextView attendanceCycle,
      @NonNull LeftIconTextView feedback, @NonNull LeftIconTextView hoursPerMouth,
      @NonNull ImageView ivCalender, @NonNull RelativeLayout rlHourlyWorkSelect,
      @NonNull RelativeLayout rlTop, @NonNull LeftIconTextView salarySetting,
      @NonNull LeftIconTextView setting, @NonNull TextView textSlogan,
      @NonNull TextView tvChangeWorkTime, @NonNull TextView tvKeyWorkHours,
      @NonNull TextView tvWorkValue, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.accountSecurity = accountSecurity;
    this.attendanceCycle = attendanceCycle;
    this.feedback = feedback;
    this.hoursPerMouth = hoursPerMouth;
    this.ivCalender = ivCalender;
    this.rlHourlyWorkSelect = rlHourlyWorkSelect;
    this.rlTop = rlTop;
    this.salarySetting = salarySetting;
    this.setting = setting;
    this.textSlogan = textSlogan;
    this.tvChangeWorkTime = tvChangeWorkTime;
    this.tvKeyWorkHours = tvKeyWorkHours;
    this.tvWorkValue = tvWorkValue;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can derive the root's layout
    // params from it; attaching is left to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.b1, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a child is missing the exception comes after
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block past the constructor, leaving id at the failing id;
    // e.g. if the first two views resolve but R.id.j3 yields null, the message names j3's resource
    // and the eleven later lookups never run.
    missingId: {
      id = R.id.n0;
      // findViewById searches rootView and its descendants and casts on assignment, so a view with
      // this id but an incompatible class throws ClassCastException here.
      LeftIconTextView accountSecurity = rootView.findViewById(id);
      if (accountSecurity == null) {
        break missingId;
      }

      id = R.id.T0;
      LeftIconTextView attendanceCycle = rootView.findViewById(id);
      if (attendanceCycle == null) {
        break missingId;
      }

      id = R.id.j3;
      LeftIconTextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.V3;
      LeftIconTextView hoursPerMouth = rootView.findViewById(id);
      if (hoursPerMouth == null) {
        break missingId;
      }

      id = R.id.z4;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.b9;
      RelativeLayout rlHourlyWorkSelect = rootView.findViewById(id);
      if (rlHourlyWorkSelect == null) {
        break missingId;
      }

      id = R.id.e9;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.v9;
      LeftIconTextView salarySetting = rootView.findViewById(id);
      if (salarySetting == null) {
        break missingId;
      }

      id = R.id.V9;
      LeftIconTextView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.xb;
      TextView textSlogan = rootView.findViewById(id);
      if (textSlogan == null) {
        break missingId;
      }

      id = R.id.Og;
      TextView tvChangeWorkTime = rootView.findViewById(id);
      if (tvChangeWorkTime == null) {
        break missingId;
      }

      id = R.id.mh;
      TextView tvKeyWorkHours = rootView.findViewById(id);
      if (tvKeyWorkHours == null) {
        break missingId;
      }

      id = R.id.Sh;
      TextView tvWorkValue = rootView.findViewById(id);
      if (tvWorkValue == null) {
        break missingId;
      }

      id = R.id.Xj;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a NestedScrollView throws
      // ClassCastException here even when every child was found.
      return new FragmentMineBinding((NestedScrollView) rootView, accountSecurity, attendanceCycle,
          feedback, hoursPerMouth, ivCalender, rlHourlyWorkSelect, rlTop, salarySetting, setting,
          textSlogan, tvChangeWorkTime, tvKeyWorkHours, tvWorkValue, viewStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout R.layout.S0, whose RelativeLayout root holds six text views and a ViewPager2, to
 * final typed fields. The inflate overloads inflate the layout and pass the tree to bind; bind
 * finds each child by id in order and constructs the object only if all seven exist. Otherwise it
 * throws, naming the first id it could not resolve.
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
import androidx.viewpager2.widget.ViewPager2;

import com.mz.overtime.free.R;

public final class DialogOvertimeRecordStandardBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; it must be a RelativeLayout for bind's cast to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvOffDay;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTodayStatus;

  @NonNull
  public final ViewPager2 vpOvertime;

  /**
   * Only called from bind, once every view has been found.
   */
  private DialogOvertimeRecordStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCurrentDate, @NonNull TextView tvOffDay,
      @NonNull TextView tvOvertime, @NonNull TextView tvSave, @NonNull TextView tvTodayStatus,
      @NonNull ViewPager2 vpOvertime) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCurrentDate = tvCurrentDate;
    this.tvOffDay = tvOffDay;
    this.tvOvertime = tvOvertime;
    this.tvSave = tvSave;
    this.tvTodayStatus = tvTodayStatus;
    this.vpOvertime = vpOvertime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvertimeRecordStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent LayoutParams; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvertimeRecordStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent requires a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.S0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvertimeRecordStandardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below knows which id failed.
    int id;
    // Breaking out of this block on any null skips the return and lands on the throw.
    missingId: {
      id = R.id.ii;
      TextView tvCancel = rootView.findViewById(R.id.ii);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.qi;
      TextView tvCurrentDate = rootView.findViewById(R.id.qi);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.Oi;
      TextView tvOffDay = rootView.findViewById(R.id.Oi);
      if (tvOffDay == null) {
        break missingId;
      }

      id = R.id.Ri;
      TextView tvOvertime = rootView.findViewById(R.id.Ri);
      if (tvOvertime == null) {
        break missingId;
      }

      id = R.id.ij;
      TextView tvSave = rootView.findViewById(R.id.ij);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView tvTodayStatus = rootView.findViewById(R.id.wj);
      if (tvTodayStatus == null) {
        break missingId;
      }

      id = R.id.dk;
      ViewPager2 vpOvertime = rootView.findViewById(R.id.dk);
      if (vpOvertime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires a RelativeLayout.
      return new DialogOvertimeRecordStandardBinding((RelativeLayout) rootView, tvCancel,
          tvCurrentDate, tvOffDay, tvOvertime, tvSave, tvTodayStatus, vpOvertime);
    }
    // Converts the numeric id to its resource name; a missing pager, for example, reports the name
    // of R.id.dk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

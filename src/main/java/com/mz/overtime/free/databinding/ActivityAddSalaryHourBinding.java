/*
 * Gives typed access to the views of one inflated layout, including an HourlyRateEditText and a
 * plain EditText. inflate produces the view tree and forwards it to bind. bind resolves eight
 * children by id, one after another. It either returns a new instance through the private
 * constructor or throws a NullPointerException carrying the resource name of the first absent id.
 * The tree's root is cast to ConstraintLayout, so a layout with any other root type fails in bind.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.HourlyRateEditText;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityAddSalaryHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to this declared type with no explicit cast; because
   * findViewById is generic, a view of another class under that id fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final HourlyRateEditText etHourlyRate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit;

  private ActivityAddSalaryHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull HourlyRateEditText etHourlyRate, @NonNull EditText etName,
      @NonNull RelativeLayout rlName, @NonNull TopTitleBarView titleBer, @NonNull TextView tvKey,
      @NonNull TextView tvKey2, @NonNull TextView tvSave, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etHourlyRate = etHourlyRate;
    this.etName = etName;
    this.rlName = rlName;
    this.titleBer = titleBer;
    this.tvKey = tvKey;
    this.tvKey2 = tvKey2;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSalaryHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSalaryHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root; the parent, when given, only
    // provides layout parameters, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSalaryHourBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The order only matters for error reporting: the first null lookup decides which id the
      // exception names, and the remaining ids are never searched.
      id = R.id.T2;
      HourlyRateEditText etHourlyRate = rootView.findViewById(id);
      if (etHourlyRate == null) {
        break missingId;
      }

      id = R.id.V2;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.c9;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups returned non-null views.
      return new ActivityAddSalaryHourBinding((ConstraintLayout) rootView, etHourlyRate, etName,
          rlName, titleBer, tvKey, tvKey2, tvSave, tvUnit);
    }
    // The message carries the resource name rather than the raw integer, so the failure names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

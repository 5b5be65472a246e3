/*
 * Gives typed access to the tvHour TextView of item_overtime_record_hour. Both inflate overloads
 * end in bind, the only place an instance is made, so a binding always holds non-null views. bind
 * throws NullPointerException naming a missing id, or ClassCastException when the root is not a
 * LinearLayout.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

/**
 * Views of one hourly-job chip in the record dialog (HomeOvertimeRecordHourAdapter).
 */
public final class ItemOvertimeRecordHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHour;

  private ItemOvertimeRecordHourBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvertimeRecordHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing can be attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvertimeRecordHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the item view, not the parent; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_overtime_record_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvertimeRecordHourBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      return new ItemOvertimeRecordHourBinding((LinearLayout) rootView, tvHour);
    }
    // getResourceName returns the full resource name, of the form package:id/tvHour, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

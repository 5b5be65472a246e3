/*
 * Binds the ten required children of a RelativeLayout-rooted layout (two EditTexts, two
 * LinearLayouts and six TextViews) to public final fields, so callers can read and edit them
 * directly. Instances come only from bind, reached directly or through either inflate overload
 * after R.layout.U2 is inflated. bind walks the ten ids in a fixed order and stops at the first
 * missing one, so a layout lacking several ids reports only the earliest in that order.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class OvertimePaySettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMultiple;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final TextView keyUnit;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyMultiple;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvMultiplier;

  /**
   * Private, so every instance passes through bind's checks; the fields it sets are final, so the
   * binding points at the same views for its whole lifetime.
   */
  private OvertimePaySettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMultiple, @NonNull EditText etResult, @NonNull TextView keyUnit,
      @NonNull LinearLayout llMultiple, @NonNull LinearLayout llResult, @NonNull TextView tvEqual,
      @NonNull TextView tvKey, @NonNull TextView tvKeyMultiple, @NonNull TextView tvMs,
      @NonNull TextView tvMultiplier) {
    this.rootView = rootView;
    this.etMultiple = etMultiple;
    this.etResult = etResult;
    this.keyUnit = keyUnit;
    this.llMultiple = llMultiple;
    this.llResult = llResult;
    this.tvEqual = tvEqual;
    this.tvKey = tvKey;
    this.tvKeyMultiple = tvKeyMultiple;
    this.tvMs = tvMs;
    this.tvMultiplier = tvMultiplier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvertimePaySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvertimePaySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.U2, parent, false);
    // Adding after inflation, instead of passing true to inflate, keeps root as the layout's own
    // top view, which bind needs for its lookups and its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvertimePaySettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id.U2 is an id resource, distinct from the R.layout.U2 inflated above even though the
      // names match.
      id = R.id.U2;
      EditText etMultiple = rootView.findViewById(id);
      if (etMultiple == null) {
        break missingId;
      }

      id = R.id.X2;
      EditText etResult = rootView.findViewById(id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView keyUnit = rootView.findViewById(id);
      if (keyUnit == null) {
        break missingId;
      }

      id = R.id.C6;
      LinearLayout llMultiple = rootView.findViewById(id);
      if (llMultiple == null) {
        break missingId;
      }

      id = R.id.D6;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ch;
      TextView tvEqual = rootView.findViewById(id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.ih;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.lh;
      TextView tvKeyMultiple = rootView.findViewById(id);
      if (tvKeyMultiple == null) {
        break missingId;
      }

      id = R.id.qh;
      TextView tvMs = rootView.findViewById(id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.sh;
      TextView tvMultiplier = rootView.findViewById(id);
      if (tvMultiplier == null) {
        break missingId;
      }

      return new OvertimePaySettingLayoutBinding((RelativeLayout) rootView, etMultiple, etResult,
          keyUnit, llMultiple, llResult, tvEqual, tvKey, tvKeyMultiple, tvMs, tvMultiplier);
    }
    // Reached only through a break, so id holds the lookup that returned null; for example, if
    // R.id.U2 and R.id.X2 resolve but R.id.F5 does not, the message carries the resource name of
    // R.id.F5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

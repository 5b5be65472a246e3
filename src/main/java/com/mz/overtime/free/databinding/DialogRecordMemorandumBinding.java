/*
 * Binds layout R.layout.T0, an EditText and three text views under a RelativeLayout root, to final
 * typed fields. The inflate overloads inflate the layout and call bind; bind resolves the four
 * children by id in order and throws for the first one it cannot find. Each field is therefore
 * non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class DialogRecordMemorandumBinding implements ViewBinding {
  /**
   * Private root exposed via getRoot; bind's cast requires a RelativeLayout here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMemorandum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private DialogRecordMemorandumBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMemorandum, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMemorandum = etMemorandum;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordMemorandumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches separately with addView; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.T0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordMemorandumBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path reports the right view.
    int id;
    // Any null lookup breaks to the throw after this block; only complete success reaches the
    // return.
    missingId: {
      id = R.id.b3;
      EditText etMemorandum = rootView.findViewById(R.id.b3);
      if (etMemorandum == null) {
        break missingId;
      }

      id = R.id.ii;
      TextView tvCancel = rootView.findViewById(R.id.ii);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.ij;
      TextView tvSave = rootView.findViewById(R.id.ij);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.uj;
      TextView tvTitle = rootView.findViewById(R.id.uj);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRecordMemorandumBinding((RelativeLayout) rootView, etMemorandum, tvCancel,
          tvSave, tvTitle);
    }
    // Lookups stop at the first null; a missing etMemorandum, for example, reports the name of
    // R.id.b3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to four views of an inflated layout: a ClearEditTextView, an EditText, an
 * ImageView and the title bar. inflate passes the new tree to bind, which looks each view up by
 * id. bind either hands all of them to the private constructor or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.ClearEditTextView;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityChangeNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clearEditText, etNickName and ivClear are separate lookups from the same root; bind does not
   * check whether one sits inside another.
   */
  @NonNull
  public final ClearEditTextView clearEditText;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TopTitleBarView titleBer;

  private ActivityChangeNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditTextView clearEditText, @NonNull EditText etNickName,
      @NonNull ImageView ivClear, @NonNull TopTitleBarView titleBer) {
    this.rootView = rootView;
    this.clearEditText = clearEditText;
    this.etNickName = etNickName;
    this.ivClear = ivClear;
    this.titleBer = titleBer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNickNameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The first failed lookup wins: if etNickName is missing, id holds R.id.W2 at the break, and
      // ivClear and titleBer are skipped.
      id = R.id.H1;
      ClearEditTextView clearEditText = rootView.findViewById(id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.W2;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.A4;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      return new ActivityChangeNickNameBinding((ConstraintLayout) rootView, clearEditText,
          etNickName, ivClear, titleBer);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException before
    // the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

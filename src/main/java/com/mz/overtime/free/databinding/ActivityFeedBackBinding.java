/*
 * Provides final-field access to seven views of an inflated layout: two EditTexts, four TextViews
 * and the title bar. inflate hands the new tree to bind, which looks up each child by id in a
 * fixed sequence. On the first missing id it throws a NullPointerException with that id's resource
 * name. Otherwise it passes all seven views and the root to the private constructor. Nothing is
 * looked up again afterwards, so each field keeps referring to the view found at bind time.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvKeyContact;

  @NonNull
  public final TextView tvShowNUmber;

  @NonNull
  public final TextView tvSubTitle1;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etSuggestion, @NonNull TopTitleBarView titleBer, @NonNull TextView tvCommit,
      @NonNull TextView tvKeyContact, @NonNull TextView tvShowNUmber,
      @NonNull TextView tvSubTitle1) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etSuggestion = etSuggestion;
    this.titleBer = titleBer;
    this.tvCommit = tvCommit;
    this.tvKeyContact = tvKeyContact;
    this.tvShowNUmber = tvShowNUmber;
    this.tvSubTitle1 = tvSubTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root; the parent, if any, only supplies
    // layout parameters, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // With both EditTexts present but tvCommit missing, id is R.id.Sg at the break, so the
      // message names it and the last three lookups are skipped.
      id = R.id.R2;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.Y2;
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.Sg;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.kh;
      TextView tvKeyContact = rootView.findViewById(id);
      if (tvKeyContact == null) {
        break missingId;
      }

      id = R.id.Bh;
      TextView tvShowNUmber = rootView.findViewById(id);
      if (tvShowNUmber == null) {
        break missingId;
      }

      id = R.id.Fh;
      TextView tvSubTitle1 = rootView.findViewById(id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, etContact, etSuggestion,
          titleBer, tvCommit, tvKeyContact, tvShowNUmber, tvSubTitle1);
    }
    // If this id has no resource name, Resources.NotFoundException is thrown in place of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

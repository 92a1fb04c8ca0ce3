/*
 * Binds the temp_fragment layout to typed fields: a ScrollView root, sixteen Button fields and one
 * EditText. Callers get a binding from one of the two inflate methods or by handing an already
 * inflated view to bind. Both inflate methods end in bind, which looks up every child by ID in a
 * fixed order and calls the private constructor only when all of them are found. A missing child
 * makes bind throw NullPointerException naming the first missing field. The binding keeps the view
 * references it was given and holds no other state.
 */
package com.tordenix.ppym.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.main.R;

/**
 * ViewBinding for the {@code temp_fragment} layout.
 * <p>
 * This automatically inflates with the correct layout configuration including
 * resource qualifiers like screen sizes, languages, and orientation.
 */
public final class TempFragmentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ScrollView, and getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button accountManage;

  @NonNull
  public final Button afterSaleOrder;

  @NonNull
  public final Button cpsOrder;

  @NonNull
  public final Button debugList;

  @NonNull
  public final Button feedback;

  @NonNull
  public final Button flutter;

  @NonNull
  public final Button h5;

  /**
   * This is the only EditText among the bound views; all other fields are Buttons.
   */
  @NonNull
  public final EditText h5Url;

  @NonNull
  public final Button linkConvert;

  @NonNull
  public final Button message;

  @NonNull
  public final Button myEarnings;

  @NonNull
  public final Button myFans;

  @NonNull
  public final Button pddmall;

  @NonNull
  public final Button rechargeOrder;

  @NonNull
  public final Button routeMine;

  @NonNull
  public final Button switchEnv;

  @NonNull
  public final Button xxOrder;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private TempFragmentBinding(@NonNull ScrollView rootView, @NonNull Button accountManage,
      @NonNull Button afterSaleOrder, @NonNull Button cpsOrder, @NonNull Button debugList,
      @NonNull Button feedback, @NonNull Button flutter, @NonNull Button h5,
      @NonNull EditText h5Url, @NonNull Button linkConvert, @NonNull Button message,
      @NonNull Button myEarnings, @NonNull Button myFans, @NonNull Button pddmall,
      @NonNull Button rechargeOrder, @NonNull Button routeMine, @NonNull Button switchEnv,
      @NonNull Button xxOrder) {
    this.rootView = rootView;
    this.accountManage = accountManage;
    this.afterSaleOrder = afterSaleOrder;
    this.cpsOrder = cpsOrder;
    this.debugList = debugList;
    this.feedback = feedback;
    this.flutter = flutter;
    this.h5 = h5;
    this.h5Url = h5Url;
    this.linkConvert = linkConvert;
    this.message = message;
    this.myEarnings = myEarnings;
    this.myFans = myFans;
    this.pddmall = pddmall;
    this.rechargeOrder = rechargeOrder;
    this.routeMine = routeMine;
    this.switchEnv = switchEnv;
    this.xxOrder = xxOrder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The returned binding contains references to the root and
   * to any views of interest from this layout.
   */
  @NonNull
  public static TempFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null root with false leaves the view unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding contains references to the root and
   * to any views of interest from this layout.
   *
   * @param root Optional parent, used to create the correct LayoutParams for the
   * inflated view and, if {@code attachToRoot} is true, to attach it to.
   *
   * @param attachToRoot Whether the inflated layout should be attached to {@code root}.
   */
  @NonNull
  public static TempFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false makes the result the layout's own root rather than the
    // parent, which bind relies on when it casts that root to ScrollView; attaching happens
    // separately below.
    @NonNull View view = inflater.inflate(R.layout.temp_fragment, root, false);
    if (attachToRoot) {
      // A caller that passes attachToRoot true must also pass a non-null root, because this call
      // dereferences it.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TempFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below, while the
    // successful return inside the block skips it. For example, if only cps_order is absent,
    // accountManage and afterSaleOrder are found first, and the message reads "Missing required
    // view with ID: cpsOrder".
    missingView: {
      Button accountManage = rootView.findViewById(R.id.account_manage);
      if (accountManage == null) {
        missingId = "accountManage";
        break missingView;
      }
      Button afterSaleOrder = rootView.findViewById(R.id.after_sale_order);
      if (afterSaleOrder == null) {
        missingId = "afterSaleOrder";
        break missingView;
      }
      Button cpsOrder = rootView.findViewById(R.id.cps_order);
      if (cpsOrder == null) {
        missingId = "cpsOrder";
        break missingView;
      }
      // This ID is written in camelCase, unlike the snake_case IDs around it, so the field name
      // and the ID match exactly here.
      Button debugList = rootView.findViewById(R.id.debugList);
      if (debugList == null) {
        missingId = "debugList";
        break missingView;
      }
      Button feedback = rootView.findViewById(R.id.feedback);
      if (feedback == null) {
        missingId = "feedback";
        break missingView;
      }
      Button flutter = rootView.findViewById(R.id.flutter);
      if (flutter == null) {
        missingId = "flutter";
        break missingView;
      }
      Button h5 = rootView.findViewById(R.id.h5);
      if (h5 == null) {
        missingId = "h5";
        break missingView;
      }
      // The lookup is typed to EditText; a view with this ID of another type fails at this
      // assignment rather than being reported as missing.
      EditText h5Url = rootView.findViewById(R.id.h5_url);
      if (h5Url == null) {
        missingId = "h5Url";
        break missingView;
      }
      Button linkConvert = rootView.findViewById(R.id.link_convert);
      if (linkConvert == null) {
        missingId = "linkConvert";
        break missingView;
      }
      Button message = rootView.findViewById(R.id.message);
      if (message == null) {
        missingId = "message";
        break missingView;
      }
      Button myEarnings = rootView.findViewById(R.id.my_earnings);
      if (myEarnings == null) {
        missingId = "myEarnings";
        break missingView;
      }
      Button myFans = rootView.findViewById(R.id.my_fans);
      if (myFans == null) {
        missingId = "myFans";
        break missingView;
      }
      Button pddmall = rootView.findViewById(R.id.pddmall);
      if (pddmall == null) {
        missingId = "pddmall";
        break missingView;
      }
      Button rechargeOrder = rootView.findViewById(R.id.recharge_order);
      if (rechargeOrder == null) {
        missingId = "rechargeOrder";
        break missingView;
      }
      Button routeMine = rootView.findViewById(R.id.route_mine);
      if (routeMine == null) {
        missingId = "routeMine";
        break missingView;
      }
      Button switchEnv = rootView.findViewById(R.id.switch_env);
      if (switchEnv == null) {
        missingId = "switchEnv";
        break missingView;
      }
      Button xxOrder = rootView.findViewById(R.id.xx_order);
      if (xxOrder == null) {
        missingId = "xxOrder";
        break missingView;
      }
      // All lookups have succeeded at this point, but the cast still throws ClassCastException if
      // the root view is not a ScrollView.
      return new TempFragmentBinding((ScrollView) rootView, accountManage, afterSaleOrder, cpsOrder, debugList, feedback, flutter, h5, h5Url, linkConvert, message, myEarnings, myFans, pddmall, rechargeOrder, routeMine, switchEnv, xxOrder);
    }
    // Reached only through a break, so missingId always holds the name of the first lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up CustomerDetailActivity's views by resource id under a root view, stores each one in the
 * matching activity field, and clears those fields again in unbind. The one-argument constructor
 * searches the window's decor view, so it only works once the content view has been set. Every
 * lookup is required: if the layout lacks any of these ids, or holds a view of another class under
 * one of them, construction throws instead of leaving a null field.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind sets it to null, and that null is also how a later unbind
   * call detects that the bindings were already cleared.
   */
  private CustomerDetailActivity target;

  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target, View source) {
    this.target = target;

    // The quoted string names the field only for the error message thrown when the view is missing
    // or of the wrong class.
    target.detailTb = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'detailTb'", MagicIndicator.class);
    target.detailVp = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'detailVp'", ViewPager.class);
    target.iconPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phoneic, "field 'iconPhoneTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneTv'", TextView.class);
    target.turnPrivateTv = Utils.findRequiredViewAsType(source, R.id.tv_turn_private, "field 'turnPrivateTv'", TextView.class);
    target.assignTv = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'assignTv'", TextView.class);
    target.turnPublicTv = Utils.findRequiredViewAsType(source, R.id.tv_turn_public, "field 'turnPublicTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'signTv'", TextView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'followTv'", TextView.class);
    target.assignPersonTv = Utils.findRequiredViewAsType(source, R.id.tv_assignperson, "field 'assignPersonTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.addpersonTv = Utils.findRequiredViewAsType(source, R.id.tv_addperson, "field 'addpersonTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelTv'", TextView.class);
    // The field name and the id differ here, so renaming either one has to be matched both here
    // and in unbind.
    target.abondonTv = Utils.findRequiredViewAsType(source, R.id.tv_abandon, "field 'abondonTv'", TextView.class);
    target.schedulePublicTv = Utils.findRequiredViewAsType(source, R.id.tv_schedule_public, "field 'schedulePublicTv'", TextView.class);
    target.publicLl = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'publicLl'", LinearLayout.class);
    target.privateLl = Utils.findRequiredViewAsType(source, R.id.ll_private, "field 'privateLl'", LinearLayout.class);
    target.scheduleLl = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'scheduleLl'", LinearLayout.class);
    // This is the only lookup without a type, so the field accepts whatever view class the layout
    // places under v_one.
    target.oneView = Utils.findRequiredView(source, R.id.v_one, "field 'oneView'");
  }

  @Override
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A repeated unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references into the view tree, so the activity must
    // not use any of these fields after unbind.
    target.detailTb = null;
    target.detailVp = null;
    target.iconPhoneTv = null;
    target.phoneTv = null;
    target.turnPrivateTv = null;
    target.assignTv = null;
    target.turnPublicTv = null;
    target.signTv = null;
    target.followTv = null;
    target.assignPersonTv = null;
    target.timeTv = null;
    target.addpersonTv = null;
    target.levelTv = null;
    target.abondonTv = null;
    target.schedulePublicTv = null;
    target.publicLl = null;
    target.privateLl = null;
    target.scheduleLl = null;
    target.oneView = null;
  }
}

/*
 * Binds the 12 views of the house picture screen to CompileHousePictureActivity fields and clears
 * them on unbind. They are two RecyclerViews, two CommonTitleLinearLayouts, a TextView, five
 * ImageViews, a RelativeLayout and one plain view. Each is found by id under a single root in the
 * constructor. Unbind nulls every field and throws if called a second time.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CommonTitleLinearLayout;

public final class CompileHousePictureActivity_ViewBinding implements Unbinder {
  private CompileHousePictureActivity target;

  public CompileHousePictureActivity_ViewBinding(CompileHousePictureActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CompileHousePictureActivity_ViewBinding(CompileHousePictureActivity target, View source) {
    this.target = target;

    // A missing id or an unexpected view class throws here, and the message names the quoted
    // field.
    target.rlBedroomPicture = Utils.findRequiredViewAsType(source, R.id.rl_bedroom_picture, "field 'rlBedroomPicture'", RecyclerView.class);
    target.rlPublicAreasPicture = Utils.findRequiredViewAsType(source, R.id.rl_public_areas_picture, "field 'rlPublicAreasPicture'", RecyclerView.class);
    target.ctlBedroomPicture = Utils.findRequiredViewAsType(source, R.id.ctl_bedroom_picture, "field 'ctlBedroomPicture'", CommonTitleLinearLayout.class);
    target.ctlPublicAreasPicture = Utils.findRequiredViewAsType(source, R.id.ctl_public_areas_picture, "field 'ctlPublicAreasPicture'", CommonTitleLinearLayout.class);
    // Same id as the save view bound for the house info screen. Each binding searches only under
    // its own root, so the two bindings do not interfere.
    target.tvSaveHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_save_house_info, "field 'tvSaveHouseInfo'", TextView.class);
    // The field ivAddVideo is tied to id iv_video. The layout must keep that id even though the
    // field name differs from it.
    target.ivAddVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivAddVideo'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.rlThumb = Utils.findRequiredViewAsType(source, R.id.rl_thumb, "field 'rlThumb'", RelativeLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.ivDeleteThumb = Utils.findRequiredViewAsType(source, R.id.iv_delete_thumb, "field 'ivDeleteThumb'", ImageView.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.vFive = Utils.findRequiredView(source, R.id.v_five, "field 'vFive'");
  }

  @Override
  public void unbind() {
    CompileHousePictureActivity target = this.target;
    // Null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBedroomPicture = null;
    target.rlPublicAreasPicture = null;
    target.ctlBedroomPicture = null;
    target.ctlPublicAreasPicture = null;
    target.tvSaveHouseInfo = null;
    target.ivAddVideo = null;
    target.ivDelete = null;
    target.ivPlay = null;
    target.rlThumb = null;
    target.ivThumb = null;
    target.ivDeleteThumb = null;
    target.vFive = null;
  }
}
